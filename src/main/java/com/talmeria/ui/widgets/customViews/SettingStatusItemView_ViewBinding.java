/*
 * Binds the title, description, checkbox, root and divider views of a SettingStatusItemView into
 * its fields by id, and nulls them on unbind. Each lookup is required, so a missing id makes
 * ButterKnife throw IllegalStateException naming the field. Unbind may run once.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingStatusItemView_ViewBinding implements Unbinder {
  private SettingStatusItemView target;

  public SettingStatusItemView_ViewBinding(SettingStatusItemView target) {
    this(target, target);
  }

  public SettingStatusItemView_ViewBinding(SettingStatusItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.ivChecked, "field 'ivChecked'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    // The divider is looked up with no class check, because its field is a plain View.
    target.bottomStatusView = Utils.findRequiredView(source, R.id.bottomStatusView, "field 'bottomStatusView'");
  }

  @Override
  public void unbind() {
    SettingStatusItemView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as used up even if a later step fails.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivChecked = null;
    target.rootView = null;
    target.bottomStatusView = null;
  }
}
