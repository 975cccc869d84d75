/*
 * Binds the login screen's views to a LoginFragment and routes their clicks to the fragment's
 * handler methods. The constructor looks up each view by id under the given root and checks its
 * type. It stores the view on the fragment's field and, where a handler exists, attaches a click
 * listener that calls that handler. Six clicked views are also kept in this object's own fields so
 * that unbind can detach their listeners. Call unbind once after construction: it nulls the
 * fragment's view fields and those references, and a second call throws IllegalStateException.
 */
package com.talmeria.ui.auth.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.talmeria.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a repeated
   * call.
   */
  private LoginFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the other five View fields below
   * serve the same purpose for their views.
   */
  private View forgotPasswordView;

  private View emailContainerView;

  private View loginViaMailLayoutView;

  private View googleLoginButtonView;

  private View onBackView;

  private View focusPasswordView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into that exception's message.
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onClickForgotPassword'");
    // castView fails if the found view is not a Button, so a changed layout type is caught when
    // binding rather than on later use.
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", Button.class);
    forgotPasswordView = view;
    // A debouncing listener ignores extra clicks fired in quick succession, so the handler is not
    // run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgotPassword();
      }
    });
    // findRequiredViewAsType does lookup and cast in one call; it is used for views that have a
    // field but no click handler.
    target.loginMailAddress = Utils.findRequiredViewAsType(source, R.id.login_mail_address, "field 'loginMailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.email_container, "field 'emailContainer' and method 'focusEmail'");
    target.emailContainer = Utils.castView(view, R.id.email_container, "field 'emailContainer'", LinearLayout.class);
    emailContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.focusEmail();
      }
    });
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // Stored as a plain View with no cast, so the layout may use any view type here.
    target.loginViaMailInfo = Utils.findRequiredView(source, R.id.login_via_mail_info, "field 'loginViaMailInfo'");
    target.socialMediaSigninLayout = Utils.findRequiredView(source, R.id.social_media_signin_layout, "field 'socialMediaSigninLayout'");
    view = Utils.findRequiredView(source, R.id.login_via_mail_layout, "field 'loginViaMailLayout' and method 'loginViaMail'");
    target.loginViaMailLayout = Utils.castView(view, R.id.login_via_mail_layout, "field 'loginViaMailLayout'", RelativeLayout.class);
    loginViaMailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginViaMail();
      }
    });
    target.loginViaMailText = Utils.findRequiredViewAsType(source, R.id.login_via_mail_text, "field 'loginViaMailText'", TextView.class);
    target.loginViaMailProgressBar = Utils.findRequiredViewAsType(source, R.id.login_via_mail_progress_bar, "field 'loginViaMailProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.google_login_button, "field 'googleLoginButton' and method 'oauthGoogle'");
    // Cast only to ViewGroup, so any container type in the layout satisfies this field.
    target.googleLoginButton = Utils.castView(view, R.id.google_login_button, "field 'googleLoginButton'", ViewGroup.class);
    googleLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oauthGoogle();
      }
    });
    // No listener is attached here; clicks on the Facebook LoginButton are left to the widget
    // itself.
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.facebook_login_button, "field 'facebookLoginButton'", LoginButton.class);
    // on_back and focus_password bind only a handler and no fragment field, so unbind clears just
    // their listeners.
    view = Utils.findRequiredView(source, R.id.on_back, "method 'onBack'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_password, "method 'focusPassword'");
    focusPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.focusPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be nulled at once while the fragment's fields are
    // still reachable.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds the old view hierarchy, and any later read of these
    // fields sees null.
    target.forgotPassword = null;
    target.loginMailAddress = null;
    target.emailContainer = null;
    target.loginPassword = null;
    target.loginViaMailInfo = null;
    target.socialMediaSigninLayout = null;
    target.loginViaMailLayout = null;
    target.loginViaMailText = null;
    target.loginViaMailProgressBar = null;
    target.googleLoginButton = null;
    target.facebookLoginButton = null;

    // Removing each listener drops the anonymous class, which holds a reference to the fragment.
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    emailContainerView.setOnClickListener(null);
    emailContainerView = null;
    loginViaMailLayoutView.setOnClickListener(null);
    loginViaMailLayoutView = null;
    googleLoginButtonView.setOnClickListener(null);
    googleLoginButtonView = null;
    onBackView.setOnClickListener(null);
    onBackView = null;
    focusPasswordView.setOnClickListener(null);
    focusPasswordView = null;
  }
}
