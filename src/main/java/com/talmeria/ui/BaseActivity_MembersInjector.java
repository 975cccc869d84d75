/*
 * Static setters that write the three injected dependencies directly into BaseActivity's fields.
 * BaseActivity itself never assigns them, so these calls must run before onCreate reads authPrefs
 * and translatePrefs.
 */
package com.talmeria.ui;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.helpers.AnalyticsTracker;


public final class BaseActivity_MembersInjector {
  public static void injectAnalyticsTracker(BaseActivity instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAuthSharedPrefs(BaseActivity instance, AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static void injectTranslateSharedPref(BaseActivity instance,
      TranslateSharedPref translatePrefs) {
    instance.translatePrefs = translatePrefs;
  }
}
