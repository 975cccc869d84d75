/*
 * Assigns the profile view's nine bound fields from views found by id: two headings, three rows,
 * the name and premium texts, the upgrade button and the avatar image. unbind clears them again. A
 * missing id or wrong view type makes construction throw, so a layout mismatch shows up when the
 * view is bound rather than on first use.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingsProfileMainView_ViewBinding implements Unbinder {
  private SettingsProfileMainView target;

  public SettingsProfileMainView_ViewBinding(SettingsProfileMainView target) {
    // Searches the target itself, matching a view that inflated its layout into itself.
    this(target, target);
  }

  public SettingsProfileMainView_ViewBinding(SettingsProfileMainView target, View source) {
    this.target = target;

    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.settings_personal = Utils.findRequiredViewAsType(source, R.id.settings_personal, "field 'settings_personal'", SettingsRow.class);
    target.settings_email = Utils.findRequiredViewAsType(source, R.id.settings_email, "field 'settings_email'", SettingsRow.class);
    target.settings_new_password = Utils.findRequiredViewAsType(source, R.id.settings_new_password, "field 'settings_new_password'", SettingsRow.class);
    target.premium_status_text = Utils.findRequiredViewAsType(source, R.id.premium_status_text, "field 'premium_status_text'", TextView.class);
    target.settings_header_user_name = Utils.findRequiredViewAsType(source, R.id.settings_header_user_name, "field 'settings_header_user_name'", TextView.class);
    // The upgrade button is bound as a TextView, so the layout element only needs to be a TextView
    // or a subclass of it.
    target.btnBePremium = Utils.findRequiredViewAsType(source, R.id.btnBePremium, "field 'btnBePremium'", TextView.class);
    target.pepstoreImageView = Utils.findRequiredViewAsType(source, R.id.pepstoreImageView, "field 'pepstoreImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsProfileMainView target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields inside the view throws NullPointerException until the
    // view is bound again.
    target.title1 = null;
    target.title2 = null;
    target.settings_personal = null;
    target.settings_email = null;
    target.settings_new_password = null;
    target.premium_status_text = null;
    target.settings_header_user_name = null;
    target.btnBePremium = null;
    target.pepstoreImageView = null;
  }
}
