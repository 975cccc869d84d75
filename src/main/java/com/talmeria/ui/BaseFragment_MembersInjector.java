/*
 * Static generic setters write each dependency directly into the public fields of any BaseFragment
 * subclass, whatever its binding type. BaseFragment itself never assigns these fields.
 */
package com.talmeria.ui;

import androidx.databinding.ViewDataBinding;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.helpers.AnalyticsTracker;


/**
 * Field injection for BaseFragment. injectAnalyticsTracker fills the field named tracker.
 * translatePrefs must be set before onCreateView reads it.
 */
public final class BaseFragment_MembersInjector<DB extends ViewDataBinding> {
  /**
   * The DB type parameter only matches the fragment's binding type; nothing binding-specific
   * happens here.
   */
  public static <DB extends ViewDataBinding> void injectTranslateSharedPref(BaseFragment<DB> instance,
      TranslateSharedPref translatePrefs) {
    instance.translatePrefs = translatePrefs;
  }

  public static <DB extends ViewDataBinding> void injectAuthSharedPrefs(BaseFragment<DB> instance,
      AuthSharedPrefs authPrefs) {
    instance.authPrefs = authPrefs;
  }

  public static <DB extends ViewDataBinding> void injectAnalyticsTracker(BaseFragment<DB> instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
