/*
 * Runs the login screen: email and password login, Facebook and Google sign-in, and a
 * forgot-password request. Each request is wrapped in a RetrofitLiveData, observed against this
 * fragment through a RetrofitViewModel, and started with execute(). On success the token is stored
 * in authPrefs and reported to authResult; on failure an error status is shown. A social sign-in
 * that the server rejects with HTTP 400 instead opens a dialog that hands the name, email and
 * OAuth data to authResult.onInformationMissing. The fragment serves as the OAuth helpers' result
 * callback and forwards activity results to them.
 */
package com.talmeria.ui.auth.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.widget.LoginButton;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.OauthModel;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.Token;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.data.remote.oauth.BaseOauth;
import com.talmeria.data.remote.oauth.FacebookOauth;
import com.talmeria.data.remote.oauth.GoogleOauth;
import com.talmeria.databinding.AuthLoginBinding;
import com.talmeria.mvp.MvpView.MessageType;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseSingleStackFragment;
import com.talmeria.ui.validation.core.Validator.ValidationResult;
import com.talmeria.ui.validation.form.LoginFormValidator;

import retrofit2.Call;

public class LoginFragment extends BaseSingleStackFragment<AuthLoginBinding> implements BaseOauth.OauthResultCallback<OauthModel> {

    /**
     * These public keys name the entries of the bundle built by prepareBundleData, so the receiver
     * of onInformationMissing can read them back.
     */
    public static final String NAME_BUNDLE_KEY = "name";
    public static final String EMAIL_BUNDLE_KEY = "email";
    public static final String OAUTH_MODEL_BUNDLE_KEY = "oauth";

    @BindView(R.id.email_container)
    LinearLayout emailContainer;
    /**
     * Both social buttons are optional in the layout and may be null after binding.
     */
    @Nullable
    @BindView(R.id.facebook_login_button)
    LoginButton facebookLoginButton;
    @Nullable
    @BindView(R.id.google_login_button)
    ViewGroup googleLoginButton;

    @BindView(R.id.login_mail_address)
    EditText loginMailAddress;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_via_mail_info)
    View loginViaMailInfo;
    @BindView(R.id.login_via_mail_layout)
    RelativeLayout loginViaMailLayout;
    @BindView(R.id.login_via_mail_progress_bar)
    ProgressBar loginViaMailProgressBar;
    @BindView(R.id.login_via_mail_text)
    TextView loginViaMailText;


    @BindView(R.id.social_media_signin_layout)
    View socialMediaSigninLayout;
    @BindView(R.id.forgot_password)
    Button forgotPassword;

    /**
     * The data sources and translateSharedPref are not assigned in this class. newDataSource and
     * translateSharedPref must be set before any login, validation or forgot-password dialog runs.
     */
    public TalmeRiaDataSource dataSource;
    public TalmeriaNewDataSource newDataSource;
    /**
     * googleOauth stays null on Huawei devices (see onViewCreated). facebookOauth is created each
     * time the view is created.
     */
    FacebookOauth facebookOauth;
    GoogleOauth googleOauth;

    TranslateSharedPref translateSharedPref;

    RetrofitViewModel<ResponseModel<Token>> loginViewModel;
    RetrofitViewModel<BaseModel> resetPasswordViewModel;

    RetrofitViewModel<ResponseModel<Token>> oauthViewModel;

    private void forwardToRegisterWithInfo(OauthModel oauthModel, Status status) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.content(translateSharedPref.getString("social_media_missing_information_error"));
        builder.positiveText(translateSharedPref.getString("done_button"));
        // The dialog cannot be cancelled, so the positive button is the only way out, and it
        // always forwards to registration.
        builder.onPositive(((dialog, which) -> {
            notifyInformationMissing(status, oauthModel, dialog, which);
        }));
        builder.cancelable(false);
        builder.show();

    }

    private void notifyInformationMissing(Status status, OauthModel oauthModel, MaterialDialog dialog, DialogAction which) {
        authResult.onInformationMissing(prepareBundleData(status, oauthModel));

    }

    /**
     * Name and email come from status.getUser(), which onOauthSuccess fills from the OAuth data
     * when the server sent none. The OAuth model is stored as a Serializable.
     */
    private Bundle prepareBundleData(Status status, OauthModel oauthModel) {
        Bundle result = new Bundle();
        result.putString(NAME_BUNDLE_KEY, status.getUser().getName());
        result.putString(EMAIL_BUNDLE_KEY, status.getUser().getEmail());
        result.putSerializable(OAUTH_MODEL_BUNDLE_KEY, oauthModel);
        return result;

    }

    @OnClick(R.id.email_container)
    public void focusEmail() {
        loginMailAddress.requestFocus();
    }

    @OnClick(R.id.focus_password)
    public void focusPassword() {
        loginPassword.requestFocus();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getScreenName() {
        return "Login Screen";
    }

    @Override
    public int getLayoutId() {
        if (this.getContext() != null) {
            return R.layout.auth_login;
        }
        // Alternative layout used while the fragment has no context
        return R.layout.alert_popup_dialog;
    }

    @OnClick(R.id.login_via_mail_layout)
    public void loginViaMail() {
        // Hides the soft keyboard only when there is an activity, a focused view and an input
        // service; otherwise this step is skipped.
        if (getActivity() != null && getActivity().getCurrentFocus() != null &&
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) != null)
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        // Invalid input is reported as a status and no request is sent, so the button stays
        // clickable.
        if (!validateInputs()) {
            return;
        }
        // Disables the button and swaps its text for the progress bar. The failure path undoes
        // this through hideMailProgress.
        showMailProgress();
        final String email = loginMailAddress.getText().toString();
        String password = loginPassword.getText().toString();
        // Observed against the fragment's lifecycle.
        loginViewModel.with(new RetrofitLiveData<>(newDataSource.login(email, password))).observe(this, new RetrofitObserver<ResponseModel<Token>>() {
                    @Override
                    public void onChanged(@Nullable ResponseModel<Token> loginResponse) {
                        // The token is stored before onAuthSuccess is called. The SignIn event
                        // records the Email channel.
                        authPrefs.setToken(loginResponse.getData());
                        Bundle bundle = new Bundle();
                        bundle.putString("Channel", "Email");
                        tracker.logEvent("SignIn", bundle);
                        authResult.onAuthSuccess(false);
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<Token>> call, Status error) {
                        hideMailProgress(true);
                        showStatus(MessageType.ERROR, error.getMessage());
                    }
                }
        ).execute();
    }

    /**
     * Both fields are registered on one validator and checked together. On failure only the
     * combined message is shown.
     */
    private boolean validateInputs() {
        LoginFormValidator validator = new LoginFormValidator(translateSharedPref);


        validator.validateEmail(loginMailAddress);
        validator.validatePassword(loginPassword);

        ValidationResult result = validator.getValidator().validate();
        if (!result.isValid()) {
            showStatus(MessageType.ERROR, result.getMessage());
            return false;
        }
        return true;
    }

    private void hideMailProgress(boolean hideProgressBar) {
        // The fade-in plays only when requested. The button is made clickable again and its text
        // restored either way.
        if (hideProgressBar)
            loginViaMailLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.a_alpha_appear));
        loginViaMailLayout.setClickable(true);
        loginViaMailText.setVisibility(View.VISIBLE);
        loginViaMailProgressBar.setVisibility(View.GONE);
    }

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.google_login_button)
    public void oauthGoogle() {
        // On Huawei googleOauth is null and no sign-in starts, but the SignInTapped event below is
        // still logged.
        if (googleOauth != null) {
            googleOauth.auth();
        }
        Bundle bundle = new Bundle();
        bundle.putString("Channel", "Google");
        tracker.logEvent("SignInTapped", bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each helper that exists receives every activity result.
        if (googleOauth != null) {
            googleOauth.onActivityResult(requestCode, resultCode, data);
        }

        if (facebookOauth != null) {
            facebookOauth.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.on_back)
    public void onBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view models are scoped to this fragment, so they outlive the re-creation of its
        // view.
        loginViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        resetPasswordViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);


        oauthViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLockChanged(boolean isShowing) {
        super.onLockChanged(isShowing);
        // While the lock is showing, the social options and the mail info are hidden. They
        // reappear when the lock goes away.
        if (isShowing) {
            hideOauthView();
        } else {
            showOauthView();
        }
    }

    @Override
    public void onOauthFail(String description) {
        showStatus(MessageType.ERROR, description);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        // Starts with the social options visible. Binding must come first, because this touches
        // bound views.
        onLockChanged(false);
        if (AppUtils.isHuaweiDevice()) {
            // Google sign-in cannot work here, so hide its button
            if (googleLoginButton != null)
                googleLoginButton.setVisibility(View.GONE);
        }
        if (!AppUtils.isHuaweiDevice()) {
            googleOauth = GoogleOauth.newInstance(this);
        }
        // The Facebook helper receives the tracker and the bound button, which may be null.
        facebookOauth = FacebookOauth.newInstance(this);
        facebookOauth.setLoginButton(tracker, facebookLoginButton, true);
    }

    @Override
    public void onOauthSuccess(OauthModel oauthModel) {
        RetrofitLiveData<ResponseModel<Token>> fbLoginResponse;
        // The provider name is compared ignoring case, and any provider other than facebook goes
        // to the Google endpoint. The SignIn event is logged here, before the server answers.
        if (oauthModel.getProvider().equalsIgnoreCase("facebook")) {
            fbLoginResponse = new RetrofitLiveData<>(newDataSource.facebookLogIn(oauthModel.getToken()));
            Bundle bundle = new Bundle();
            bundle.putString("Channel", "Facebook");
            tracker.logEvent("SignIn", bundle);
        } else {
            fbLoginResponse = new RetrofitLiveData<>(newDataSource.googleLogIn(oauthModel.getToken()));
            Bundle bundle = new Bundle();
            bundle.putString("Channel", "Google");
            tracker.logEvent("SignIn", bundle);
        }
        oauthViewModel.with(fbLoginResponse).observe(this,
                new RetrofitObserver<ResponseModel<Token>>() {
                    @Override
                    public void onChanged(@Nullable ResponseModel<Token> loginResponse) {
                        // An empty answer is ignored: no token is stored and authResult is not
                        // told.
                        if (loginResponse == null || loginResponse.getData() == null) {
                            return;
                        }
                        authPrefs.setToken(loginResponse.getData());
                        authResult.onAuthSuccess(false);
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<Token>> call, Status error) {
                        // 400 means the account is not registered yet; continue to registration
                        if (error.getHttpCode() == 400) {
                            // If the error carries no user, one is built from the OAuth mail and
                            // username. prepareBundleData then has a name and email to pass on.
                            if (error.getUser() == null) {
                                User user = new User();
                                user.setEmail(oauthModel.getMail());
                                user.setFullName(oauthModel.getUsername());
                                error.setUser(user);
                            }
                            forwardToRegisterWithInfo(oauthModel, error);
                        } else {
                            showStatus(MessageType.ERROR, error.getMessage());
                        }
                    }
                }
        ).execute();
    }

    private void hideOauthView() {
        // onLockChanged always toggles these two views together.
        loginViaMailInfo.setVisibility(View.GONE);
        socialMediaSigninLayout.setVisibility(View.GONE);
    }

    private void showOauthView() {
        loginViaMailInfo.setVisibility(View.VISIBLE);
        socialMediaSigninLayout.setVisibility(View.VISIBLE);
    }

    private void showMailProgress() {
        loginViaMailLayout.setClickable(false);
        loginViaMailText.setVisibility(View.GONE);
        loginViaMailProgressBar.setVisibility(View.VISIBLE);
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.forgot_password)
    public void onClickForgotPassword() {
        tracker.setCurrentScreen(getActivity(), "Forgot Password Screen");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        // The input is prefilled with the current email field text, which may be empty. The input
        // type asks the keyboard for an email address.
        builder.title(getTranslation("forgot_password"))
                .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .input(getTranslation("forgot_password_email_hint"), loginMailAddress.getText().toString().isEmpty() ? "" : loginMailAddress.getText().toString(), (dialog, input) -> {
                    onForgotPasswordInputConfirmed(dialog, input);
                }).show();


    }


    private void onForgotPasswordInputConfirmed(MaterialDialog dialog, CharSequence input) {
        resetPassword(input.toString());
    }

    private void resetPassword(String email) {
        // Observed against the fragment's lifecycle, like the login requests.
        resetPasswordViewModel.with(new RetrofitLiveData<>(newDataSource.forgotPassword(email)))
                .observe(this, new RetrofitObserver<BaseModel>() {
                    @Override
                    public void onChanged(@Nullable BaseModel baseModel) {
                        // Every successful answer shows the same translated message; the body is
                        // not inspected.
                        showStatus(MessageType.SUCCESS, getTranslation("forgot_password_success_message"));
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Status error) {
                        showStatus(MessageType.ERROR, error.getMessage());
                    }
                }
        ).execute();

    }

}
