/*
 * Binds RegisterFragment's fields to the views found by id in the given layout and attaches click
 * listeners that call the fragment's handlers; unbind undoes all of it. The constructor looks up
 * and casts each view to its field's type. It keeps every view that gets a listener in a private
 * field so unbind can detach it later. All listeners are DebouncingOnClickListener instances, so
 * taps arriving together are collapsed into one call. unbind can succeed only once.
 */
package com.talmeria.ui.auth.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.talmeria.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private RegisterFragment target;

  /**
   * Each stored View exists only so unbind can remove its click listener.
   */
  private View googleSignupView;

  private View mailSignupView;

  private View closeButtonView;

  private View containerPrivacyPolicyView;

  private View containerUserInfoView;

  /**
   * Must run on the main thread; each required lookup throws when its id is absent from source,
   * and the description string names the field or method in the error.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Ids that carry both a field and a handler are looked up once, cast for the field, stored,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.google_signup, "field 'registerViaGooglePlus' and method 'onClickGoogleAuth'");
    target.registerViaGooglePlus = Utils.castView(view, R.id.google_signup, "field 'registerViaGooglePlus'", RelativeLayout.class);
    googleSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoogleAuth();
      }
    });
    // Ids with only a field use the combined lookup and cast; no listener is attached and nothing
    // is kept for unbind.
    target.registerViaFacebook = Utils.findRequiredViewAsType(source, R.id.facebook_signup, "field 'registerViaFacebook'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mail_signup, "field 'registerViaMailButton' and method 'onClickRegisterViaMail'");
    target.registerViaMailButton = Utils.castView(view, R.id.mail_signup, "field 'registerViaMailButton'", Button.class);
    mailSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterViaMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClose'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", Button.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    target.registerName = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'registerName'", EditText.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    target.registerMailAddress = Utils.findRequiredViewAsType(source, R.id.register_mail_address, "field 'registerMailAddress'", EditText.class);
    // Tapping the birthday and region fields opens their pickers, through the same handlers used
    // by the separate click areas bound further down.
    view = Utils.findRequiredView(source, R.id.register_birthday, "field 'registerBirthday' and method 'onClickRegisterBirthDay'");
    target.registerBirthday = Utils.castView(view, R.id.register_birthday, "field 'registerBirthday'", EditText.class);
    registerBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterBirthDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_region, "field 'registerRegion' and method 'onClickRegion'");
    target.registerRegion = Utils.castView(view, R.id.register_region, "field 'registerRegion'", EditText.class);
    registerRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegion();
      }
    });
    // These two stay plain View because the fragment only toggles their visibility.
    target.socialMediaSignupLayout = Utils.findRequiredView(source, R.id.social_media_signup_layout, "field 'socialMediaSignupLayout'");
    target.registerViaMailInfo = Utils.findRequiredView(source, R.id.register_via_mail_info, "field 'registerViaMailInfo'");
    target.checkPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.input_check_privacy_policy, "field 'checkPrivacyPolicy'", AppCompatCheckBox.class);
    target.textPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.input_text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
    target.checkUserInfoPolicy = Utils.findRequiredViewAsType(source, R.id.input_check_user_info_privacy_policy, "field 'checkUserInfoPolicy'", AppCompatCheckBox.class);
    target.textUserInfoPolicy = Utils.findRequiredViewAsType(source, R.id.input_text_user_info_privacy_policy, "field 'textUserInfoPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_privacy_policy, "field 'containerPrivacyPolicy' and method 'checkPrivacyPolicy'");
    target.containerPrivacyPolicy = Utils.castView(view, R.id.container_privacy_policy, "field 'containerPrivacyPolicy'", FrameLayout.class);
    containerPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_user_info_privacy_policy, "field 'containerUserInfo' and method 'checkUserInfo'");
    target.containerUserInfo = Utils.castView(view, R.id.container_user_info_privacy_policy, "field 'containerUserInfo'", FrameLayout.class);
    containerUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUserInfo();
      }
    });
    // Bound without a listener; the fragment attaches Facebook login behaviour to it in
    // onViewCreated.
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'facebookLoginButton'", LoginButton.class);
    // The two click areas have no field in the fragment; they only route taps to the birthday and
    // region handlers.
    view = Utils.findRequiredView(source, R.id.birthday_click, "method 'onClickRegisterBirthDay'");
    this.birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterBirthDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.region_click, "method 'onClickRegion'");
    this.regionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegion();
      }
    });
  }

  /**
   * These four fields are assigned in the constructor like the ones above, and since they have no
   * initializers their position in the class changes nothing.
   */
  private View birthdayClickView;

  private View registerBirthdayView;

  private View registerRegionView;

  private View regionClickView;

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Clearing target first makes a second call throw instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views; the fragment must not use these fields after
    // this point.
    target.registerViaGooglePlus = null;
    target.registerViaFacebook = null;
    target.registerViaMailButton = null;
    target.closeButton = null;
    target.registerName = null;
    target.registerPassword = null;
    target.registerMailAddress = null;
    target.registerBirthday = null;
    target.registerRegion = null;
    target.socialMediaSignupLayout = null;
    target.registerViaMailInfo = null;
    target.checkPrivacyPolicy = null;
    target.textPrivacyPolicy = null;
    target.checkUserInfoPolicy = null;
    target.textUserInfoPolicy = null;
    target.containerPrivacyPolicy = null;
    target.containerUserInfo = null;
    target.facebookLoginButton = null;

    // All nine listeners set in the constructor are removed, so the released views no longer call
    // back into the fragment.
    googleSignupView.setOnClickListener(null);
    googleSignupView = null;
    mailSignupView.setOnClickListener(null);
    mailSignupView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    registerBirthdayView.setOnClickListener(null);
    registerBirthdayView = null;
    registerRegionView.setOnClickListener(null);
    registerRegionView = null;
    containerPrivacyPolicyView.setOnClickListener(null);
    containerPrivacyPolicyView = null;
    containerUserInfoView.setOnClickListener(null);
    containerUserInfoView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    regionClickView.setOnClickListener(null);
    regionClickView = null;
  }
}
