/*
 * Ties the four views of the reset dialog's layout to its fields by id and clears them again. The
 * constructor looks each view up under source and throws if one is missing or of another type.
 * unbind nulls the fields and may run only once.
 */
package com.talmeria.ui.auth.newlogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PasswordResetDialog_ViewBinding implements Unbinder {
  private PasswordResetDialog target;

  public PasswordResetDialog_ViewBinding(PasswordResetDialog target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.tvResetPassword = Utils.findRequiredViewAsType(source, R.id.tvResetPassword, "field 'tvResetPassword'", TextView.class);
    target.tvPasswordResetDescription = Utils.findRequiredViewAsType(source, R.id.tvPasswordResetDescription, "field 'tvPasswordResetDescription'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordResetDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.tvResetPassword = null;
    target.tvPasswordResetDescription = null;
    target.etEmail = null;
  }
}
