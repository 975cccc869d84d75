/*
 * Connects SettingsReminderMainView's annotated fields to the child views with matching ids, and
 * later releases them. The constructor finds each id under a source view and stores it in the
 * target's field. unbind sets the same eleven fields back to null, and after that this binding
 * cannot be used again.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingsReminderMainView_ViewBinding implements Unbinder {
  private SettingsReminderMainView target;

  /**
   * Uses the target view itself as the search root, which suits a custom view whose children were
   * inflated into itself.
   */
  public SettingsReminderMainView_ViewBinding(SettingsReminderMainView target) {
    this(target, target);
  }

  public SettingsReminderMainView_ViewBinding(SettingsReminderMainView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has a
    // different type, so the inflated layout must contain all eleven ids with these types.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.settings_reminder_period_couple_days = Utils.findRequiredViewAsType(source, R.id.settings_reminder_period_couple_days, "field 'settings_reminder_period_couple_days'", SettingsRow.class);
    target.settings_reminder_period_end = Utils.findRequiredViewAsType(source, R.id.settings_reminder_period_end, "field 'settings_reminder_period_end'", SettingsRow.class);
    target.settings_reminder_period_start = Utils.findRequiredViewAsType(source, R.id.settings_reminder_period_start, "field 'settings_reminder_period_start'", SettingsRow.class);
    target.settings_reminder_ovulation = Utils.findRequiredViewAsType(source, R.id.settings_reminder_ovulation, "field 'settings_reminder_ovulation'", SettingsRow.class);
    target.settings_reminder_notification_product = Utils.findRequiredViewAsType(source, R.id.settings_reminder_notification_product, "field 'settings_reminder_notification_product'", SettingsRow.class);
    target.settings_reminder_notification_sweet = Utils.findRequiredViewAsType(source, R.id.settings_reminder_notification_sweet, "field 'settings_reminder_notification_sweet'", SettingsRow.class);
    target.settings_reminder_notification_reply = Utils.findRequiredViewAsType(source, R.id.settings_reminder_notification_reply, "field 'settings_reminder_notification_reply'", SettingsRow.class);
    target.settings_reminder_notification_like = Utils.findRequiredViewAsType(source, R.id.settings_reminder_notification_like, "field 'settings_reminder_notification_like'", SettingsRow.class);
  }

  @Override
  public void unbind() {
    SettingsReminderMainView target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means this binding no longer holds on to
    // the view.
    this.target = null;

    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.settings_reminder_period_couple_days = null;
    target.settings_reminder_period_end = null;
    target.settings_reminder_period_start = null;
    target.settings_reminder_ovulation = null;
    target.settings_reminder_notification_product = null;
    target.settings_reminder_notification_sweet = null;
    target.settings_reminder_notification_reply = null;
    target.settings_reminder_notification_like = null;
  }
}
