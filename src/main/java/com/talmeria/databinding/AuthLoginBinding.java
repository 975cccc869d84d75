/*
 * Data-binding class for the auth_login layout, exposing the views of a login screen as final
 * fields. These include Facebook and Google sign-in rows, an email and password form with labels,
 * a forgot-password button, a close button in a top bar, and a progress bar and text for the mail
 * login action, together with their containers. It carries one bindable variable, lan, a map from
 * string keys to Spanned text, which the implementing subclass sets. Every static inflate and bind
 * overload resolves to R.layout.auth_login through ViewDataBinding and casts the result to this
 * type.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.talmeria.R;

import java.util.Map;

public abstract class AuthLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout connectViaFacebook;

  @NonNull
  public final RelativeLayout connectViaGooglePlus;

  @NonNull
  public final LinearLayout emailContainer;

  /**
   * The Facebook SDK login widget itself, separate from the connectViaFacebook layout.
   */
  @NonNull
  public final LoginButton facebokLogin;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final ImageView googlePlusIcon;

  @NonNull
  public final Button introLoginCloseButton;

  @NonNull
  public final TextView introLoginMailText;

  @NonNull
  public final RelativeLayout introLoginTopBar;

  @NonNull
  public final EditText loginMailAddress;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final RelativeLayout loginViaMailInfo;

  @NonNull
  public final RelativeLayout loginViaMailLayout;

  @NonNull
  public final ProgressBar loginViaMailProgressBar;

  @NonNull
  public final TextView loginViaMailText;

  @NonNull
  public final TextView mailLabel;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextView passwordLabel;

  /**
   * A view whose id is root, held apart from getRoot(), which returns the binding's outermost
   * view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout socialMediaSigninLayout;

  @NonNull
  public final View view2;

  /**
   * Bindable backing field for lan. getLan returns it unchanged, and it is null until setLan runs.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * Takes twenty-two views in a fixed order that the subclass must follow exactly. Many share a
   * type, such as the several RelativeLayouts and TextViews, so a swap would compile without
   * complaint.
   */
  protected AuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout connectViaFacebook, RelativeLayout connectViaGooglePlus,
      LinearLayout emailContainer, LoginButton facebokLogin, ImageView facebookIcon,
      Button forgotPassword, ImageView googlePlusIcon, Button introLoginCloseButton,
      TextView introLoginMailText, RelativeLayout introLoginTopBar, EditText loginMailAddress,
      EditText loginPassword, RelativeLayout loginViaMailInfo, RelativeLayout loginViaMailLayout,
      ProgressBar loginViaMailProgressBar, TextView loginViaMailText, TextView mailLabel,
      LinearLayout passwordContainer, TextView passwordLabel, RelativeLayout root,
      LinearLayout socialMediaSigninLayout, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectViaFacebook = connectViaFacebook;
    this.connectViaGooglePlus = connectViaGooglePlus;
    this.emailContainer = emailContainer;
    this.facebokLogin = facebokLogin;
    this.facebookIcon = facebookIcon;
    this.forgotPassword = forgotPassword;
    this.googlePlusIcon = googlePlusIcon;
    this.introLoginCloseButton = introLoginCloseButton;
    this.introLoginMailText = introLoginMailText;
    this.introLoginTopBar = introLoginTopBar;
    this.loginMailAddress = loginMailAddress;
    this.loginPassword = loginPassword;
    this.loginViaMailInfo = loginViaMailInfo;
    this.loginViaMailLayout = loginViaMailLayout;
    this.loginViaMailProgressBar = loginViaMailProgressBar;
    this.loginViaMailText = loginViaMailText;
    this.mailLabel = mailLabel;
    this.passwordContainer = passwordContainer;
    this.passwordLabel = passwordLabel;
    // The this. prefix is required here because the parameter root shadows the field.
    this.root = root;
    this.socialMediaSigninLayout = socialMediaSigninLayout;
    this.view2 = view2;
  }

  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view is given, so the root's layout parameters are not applied until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root at once, and the returned
    // binding still refers to the inflated views.
    return (AuthLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auth_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AuthLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auth_login, null, false, component);
  }

  public static AuthLoginBinding bind(@NonNull View view) {
    // The view must have been inflated from auth_login, because the cast in the overload below
    // relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthLoginBinding)bind(component, view, R.layout.auth_login);
  }
}
