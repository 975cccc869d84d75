/*
 * Holds typed references to the views of a registration screen: name, mail, password, birthday and
 * region inputs, two policy checkboxes with their texts, social sign-up rows including a Facebook
 * SDK LoginButton, and a top bar with a close button. It also declares one bindable map of
 * localized Spanned strings, which is written through the abstract setLan and read back through
 * getLan. Every static inflate and bind overload routes through ViewDataBinding with one layout
 * resource. For that resource, the base class creates the concrete subclass, which passes each
 * located view to the constructor here.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.talmeria.R;

import java.util.Map;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout birthdayContainer;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final AppCompatCheckBox checkPrivacyPolicy;

  @NonNull
  public final AppCompatCheckBox checkUserInfoPolicy;

  @NonNull
  public final FrameLayout containerPrivacyPolicy;

  @NonNull
  public final FrameLayout containerUserInfo;

  /**
   * Callers refer to this field as facebokLogin, spelled as it stands, so renaming it means
   * updating every reference.
   */
  @NonNull
  public final LoginButton facebokLogin;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView googlePlusIcon;

  @NonNull
  public final TextView introLoginMailText;

  @NonNull
  public final Button introRegisterCloseButton;

  @NonNull
  public final RelativeLayout introRegisterTopBar;

  @NonNull
  public final TextView mailLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final LinearLayout policies;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  /**
   * Declared as EditText, so the code reads the region value as editable text rather than through
   * a picker widget.
   */
  @NonNull
  public final EditText region;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final LinearLayout regionSelectionContainer;

  @NonNull
  public final EditText registerBirthday;

  @NonNull
  public final RelativeLayout registerButtonLayout;

  @NonNull
  public final LinearLayout registerInputs;

  @NonNull
  public final EditText registerMailAddress;

  @NonNull
  public final EditText registerName;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final LinearLayout registerPasswordRoot;

  @NonNull
  public final RelativeLayout registerViaFacebook;

  @NonNull
  public final RelativeLayout registerViaGooglePlus;

  @NonNull
  public final Button registerViaMailButton;

  @NonNull
  public final RelativeLayout registerViaMailInfo;

  /**
   * This field, named root, is a RelativeLayout from the view tree and need not be the same object
   * as getRoot(), which returns the outermost view the binding was created from.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout socialMediaSignupLayout;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textUserInfoPolicy;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Backing store for the bindable string map; it stays null until setLan is called, and getLan
   * returns it without copying.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * Parameters are matched by position only, and many share a type such as TextView or
   * LinearLayout, so passing two of them in swapped order would still compile and silently attach
   * the wrong view to a field.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout birthdayContainer, TextView birthdayLabel,
      AppCompatCheckBox checkPrivacyPolicy, AppCompatCheckBox checkUserInfoPolicy,
      FrameLayout containerPrivacyPolicy, FrameLayout containerUserInfo,
      LoginButton facebokLogin, ImageView facebookIcon, ImageView googlePlusIcon,
      TextView introLoginMailText, Button introRegisterCloseButton,
      RelativeLayout introRegisterTopBar, TextView mailLabel, TextView nameLabel,
      TextView passwordLabel, LinearLayout policies, LinearLayout privacyPolicyLayout,
      EditText region, TextView regionLabel, LinearLayout regionSelectionContainer,
      EditText registerBirthday, RelativeLayout registerButtonLayout, LinearLayout registerInputs,
      EditText registerMailAddress, EditText registerName, EditText registerPassword,
      LinearLayout registerPasswordRoot, RelativeLayout registerViaFacebook,
      RelativeLayout registerViaGooglePlus, Button registerViaMailButton,
      RelativeLayout registerViaMailInfo, RelativeLayout root, ScrollView scrollView,
      LinearLayout socialMediaSignupLayout, TextView textPrivacyPolicy,
      TextView textUserInfoPolicy, LinearLayout userInfoLayout) {
    // The base constructor runs first, as Java requires; it keeps the component and the root view
    // and sizes its listener slots from _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayContainer = birthdayContainer;
    this.birthdayLabel = birthdayLabel;
    this.checkPrivacyPolicy = checkPrivacyPolicy;
    this.checkUserInfoPolicy = checkUserInfoPolicy;
    this.containerPrivacyPolicy = containerPrivacyPolicy;
    this.containerUserInfo = containerUserInfo;
    this.facebokLogin = facebokLogin;
    this.facebookIcon = facebookIcon;
    this.googlePlusIcon = googlePlusIcon;
    this.introLoginMailText = introLoginMailText;
    this.introRegisterCloseButton = introRegisterCloseButton;
    this.introRegisterTopBar = introRegisterTopBar;
    this.mailLabel = mailLabel;
    this.nameLabel = nameLabel;
    this.passwordLabel = passwordLabel;
    this.policies = policies;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.region = region;
    this.regionLabel = regionLabel;
    this.regionSelectionContainer = regionSelectionContainer;
    this.registerBirthday = registerBirthday;
    this.registerButtonLayout = registerButtonLayout;
    this.registerInputs = registerInputs;
    this.registerMailAddress = registerMailAddress;
    this.registerName = registerName;
    this.registerPassword = registerPassword;
    this.registerPasswordRoot = registerPasswordRoot;
    this.registerViaFacebook = registerViaFacebook;
    this.registerViaGooglePlus = registerViaGooglePlus;
    this.registerViaMailButton = registerViaMailButton;
    this.registerViaMailInfo = registerViaMailInfo;
    this.root = root;
    this.scrollView = scrollView;
    this.socialMediaSignupLayout = socialMediaSignupLayout;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textUserInfoPolicy = textUserInfoPolicy;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * A subclass decides how the map reaches the views; this class only declares the setter and
   * exposes the stored value through getLan.
   */
  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  /**
   * Returns the last map stored, or null if setLan has not been called; changing the returned map
   * does not by itself trigger a rebind here.
   */
  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  /**
   * Uses the app-wide default DataBindingComponent; when attachToRoot is true, the inflated tree
   * is added to root, and root also supplies the layout params.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource named here through the base class, which creates the binding
   * class registered for it; a non-null component provides custom binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.intro_three_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the caller must attach getRoot() to a container.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.intro_three_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the view was inflated from the same layout resource that this class
   * registers for.
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.intro_three_fragment);
  }
}
