/*
 * Binds LoginDialog's view fields by id from its inflated root and clears them again. The
 * constructor looks up each id with a required, type-checked lookup and assigns the view straight
 * into the dialog's package-visible field; unbind sets the same fields to null so the dialog no
 * longer holds its views. No click listeners are bound here, since LoginDialog sets its own.
 */
package com.talmeria.ui.auth.newlogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.talmeria.R;

public class LoginDialog_ViewBinding implements Unbinder {
  private LoginDialog target;

  public LoginDialog_ViewBinding(LoginDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or its view is not of the given class,
    // naming the field in the message, so a layout mismatch fails at bind time instead of
    // surfacing later as a null field.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.cvGoogleButton = Utils.findRequiredViewAsType(source, R.id.btn_google_login, "field 'cvGoogleButton'", CardView.class);
    target.cvFacebookButton = Utils.findRequiredViewAsType(source, R.id.btn_facebook_login, "field 'cvFacebookButton'", CardView.class);
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.button_facebook_login, "field 'facebookLoginButton'", LoginButton.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    target.tvZotlo = Utils.findRequiredViewAsType(source, R.id.tv_zotlo, "field 'tvZotlo'", TextView.class);
    target.btnZotlo = Utils.findRequiredViewAsType(source, R.id.btn_zotlo_login, "field 'btnZotlo'", CardView.class);
    target.showPasswordIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'showPasswordIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the check and the clearing guard against a second
    // unbind, which throws instead of clearing twice.
    LoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list needs the same
    // entry in the other.
    target.rlRoot = null;
    target.btnNext = null;
    target.tvOr = null;
    target.tvSignIn = null;
    target.etEmail = null;
    target.etPassword = null;
    target.cvGoogleButton = null;
    target.cvFacebookButton = null;
    target.facebookLoginButton = null;
    target.tvForgotPassword = null;
    target.tvZotlo = null;
    target.btnZotlo = null;
    target.showPasswordIcon = null;
  }
}
