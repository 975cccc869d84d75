/*
 * Binds the version text and the two link texts of a SettingsAppInfoView by id, and nulls them on
 * unbind. A missing id or a non-TextView makes ButterKnife throw IllegalStateException naming the
 * field. Unbind may run only once.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingsAppInfoView_ViewBinding implements Unbinder {
  private SettingsAppInfoView target;

  public SettingsAppInfoView_ViewBinding(SettingsAppInfoView target) {
    this(target, target);
  }

  public SettingsAppInfoView_ViewBinding(SettingsAppInfoView target, View source) {
    this.target = target;

    target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'appVersion'", TextView.class);
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacyPolicy, "field 'privacyPolicy'", TextView.class);
    target.termsOfUse = Utils.findRequiredViewAsType(source, R.id.termsOfUse, "field 'termsOfUse'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsAppInfoView target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared.
    this.target = null;

    target.appVersion = null;
    target.privacyPolicy = null;
    target.termsOfUse = null;
  }
}
