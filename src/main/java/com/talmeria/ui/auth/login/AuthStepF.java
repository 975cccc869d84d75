/*
 * First step of the name-entry and sign-in flow: pressing Enter with a name continues to the
 * sign-up page, and the next button opens LoginDialog for email, Google, Facebook, password reset
 * or web-view login. Both oauth helpers are created with this fragment as their result callback,
 * and activity results are forwarded to them; onOauthSuccess then exchanges the provider token for
 * an app token through dataSource. Successful paths end in visibilityListener.onLoginFinished,
 * while a 400, 404 or missing-data answer asks the user to complete the name by hand. dataSource
 * and translations are set from outside through SignInFragment_MembersInjector.
 */
package com.talmeria.ui.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.widget.LoginButton;
import com.talmeria.R;
import com.talmeria.databinding.OnboardingWelcomeBaseBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.OauthModel;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.Token;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.data.remote.oauth.BaseOauth;
import com.talmeria.data.remote.oauth.FacebookOauth;
import com.talmeria.data.remote.oauth.GoogleOauth;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.auth.AuthFragmentMap;
import com.talmeria.ui.auth.newlogin.LoginDialog;
import com.talmeria.ui.auth.newlogin.PasswordResetDialog;
import com.talmeria.ui.auth.newlogin.ZotloWebviewDialog;

import retrofit2.Call;

public class AuthStepF extends BaseNavigationFragment<OnboardingWelcomeBaseBinding>
        implements BaseOauth.OauthResultCallback<OauthModel>,
        View.OnClickListener {

    /**
     * Used for the social token exchange and handed on to LoginDialog and PasswordResetDialog.
     */
    public TalmeriaNewDataSource dataSource;
    TranslateSharedPref translations;
    /**
     * Created in onViewCreated and unset before it, which is why uses of googleOauth check it for
     * null.
     */
    GoogleOauth googleOauth;
    FacebookOauth facebookOauth;

    /**
     * Request holders: the email one goes to LoginDialog, the oauth one runs the social exchange,
     * and the reset one goes to PasswordResetDialog.
     */
    RetrofitViewModel<ResponseModel<Token>> emailLoginViewModel;
    RetrofitViewModel<ResponseModel<Token>> oauthViewModel;
    RetrofitViewModel<BaseModel> resetViewModel;

    /**
     * Not cancelable, so the done button is the only way out; it copies the provider's username
     * into the name field for the user to continue by hand.
     */
    private void showMissingInformationDialog(OauthModel oauthModel, Status status) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.content(translations.getString("social_media_missing_information_error"));
        builder.positiveText(translations.getString("done_button"));

        builder.onPositive((dialog, which) -> fillUsername(oauthModel, dialog, which));

        builder.cancelable(false);
        builder.show();
    }

    private void fillUsername(OauthModel oauthModel, MaterialDialog dialog,
                              DialogAction which) {
        binding.nameInput.setText(oauthModel.getUsername());
    }

    public AuthStepF() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_get_name;
    }

    public static AuthStepF newInstance() {
        AuthStepF fragment = new AuthStepF();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    private void fillNameFromArguments() {
        binding.nameInput.setText(getArguments().getString("name"));
    }

    /**
     * Enter works as submit: on key down with non-empty text it opens the sign-up page with the
     * name and consumes the event, while every other key, key up, or Enter on an empty field
     * returns false so the field handles it normally.
     */
    private void setupEmailKeyListener() {
        binding.nameInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        String name = binding.nameInput.getText().toString();

                        if (name.length() > 0) {
                            Bundle args = new Bundle();
                            args.putString("name", name);

                            openScreenWithArgs(AuthFragmentMap.PAGE_SIGNUP,
                                    args);

                            return true;
                        }
                    }
                }

                return false;
            }
        });
    }

    /**
     * The reset dialog shares this fragment's reset holder and data source; a successful reset
     * shows a translated success banner, and the caller dismisses the login dialog right after
     * showing this one.
     */
    private void showPasswordResetDialog() {
        PasswordResetDialog dialog = new PasswordResetDialog();

        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.StyleFullScreenDialog);
        dialog.injectServices(resetViewModel, dataSource);
        dialog.setResetListener(new PasswordResetDialog.ResetListener() {
            @Override
            public void onReset() {
                showStatus(MvpView.MessageType.SUCCESS, getTranslation("forgot_password_success_message"));
            }
        });

        dialog.injectPrefs(translations, authPrefs);

        dialog.show(getFragmentManager(), "");
    }

    /**
     * Chooses the exchange by provider: "facebook" in any letter case uses facebookLogIn, and
     * every other value uses googleLogIn. The SignIn event is logged before the request runs, so
     * it counts attempts, not successes.
     */
    @Override
    public void onOauthSuccess(OauthModel oauthModel) {
        RetrofitLiveData<ResponseModel<Token>> loginCall;

        if (oauthModel.getProvider().equalsIgnoreCase("facebook")) {
            loginCall =
                    new RetrofitLiveData<>(dataSource.facebookLogIn(oauthModel.getToken()));

            Bundle params = new Bundle();
            params.putString("Channel", "Facebook");
            tracker.logEvent("SignIn", params);
        } else {
            loginCall = new RetrofitLiveData<>(dataSource.googleLogIn(oauthModel.getToken()));

            Bundle params = new Bundle();
            params.putString("Channel", "Google");
            tracker.logEvent("SignIn", params);
        }

        oauthViewModel
                .with(loginCall)
                .observe(getActivity(), new RetrofitObserver<ResponseModel<Token>>() {
                    @Override
                    public void onChanged(ResponseModel<Token> response) {
                        // The token is stored before onLoginFinished, so whatever that triggers
                        // already sees the signed-in state.
                        authPrefs.setToken(response.getData());
                        visibilityListener.onLoginFinished(false, false);
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<Token>> call, Status status) {
                        // Any one of the three conditions counts as missing account data; for
                        // example, a 404 with any code still opens the missing-information dialog
                        // instead of an error message.
                        if (status.getHttpCode() == 400
                                || status.getHttpCode() == 404 || status.getCode().equals("auth.social.missing")) {

                            // The social account lacks data; fill in what the provider gave us
                            if (status.getUser() == null) {
                                User user = new User();
                                user.setEmail(oauthModel.getMail());
                                user.setFullName(oauthModel.getUsername());
                                status.setUser(user);
                            }

                            showMissingInformationDialog(oauthModel, status);

                        } else {
                            // Other failures show the server message; for a non-Facebook provider,
                            // when AppUtils.isHuaweiDevice() is false, the Google session is
                            // signed out first.
                            if (googleOauth != null && !oauthModel.getProvider().equalsIgnoreCase("facebook") && !AppUtils.isHuaweiDevice())
                                googleOauth.logout();
                            showStatus(MvpView.MessageType.ERROR, status.getMessage());
                        }

                    }
                })
                .execute();
    }

    @Override
    public void onOauthFail(String error) {
    }

    /**
     * Forwards every activity result to each helper that has been created, with no request-code
     * filtering here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (googleOauth != null)
            googleOauth.onActivityResult(requestCode, resultCode, data);
        if (facebookOauth != null)
            facebookOauth.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Builds a new LoginDialog on each tap and injects prefs, the email holder and the data
        // source before showing it, because the dialog uses the holder and data source without
        // null checks.
        if (view == binding.nextButtonView) {
            LoginDialog loginDialog = new LoginDialog();
            loginDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.StyleFullScreenDialog);
            loginDialog.setPrefs(translations, authPrefs);
            loginDialog.setLoginViewModel(emailLoginViewModel);
            loginDialog.setDataSource(dataSource);
            loginDialog.setListener(new LoginDialog.Callback() {
                @Override
                public void onGoogleLogin() {
                    // The login dialog is dismissed even when googleOauth is null, so the tap then
                    // shows no further result.
                    if (googleOauth != null) googleOauth.auth();
                    loginDialog.dismiss();

                    Bundle params = new Bundle();
                    params.putString("Channel", "Google");
                    tracker.logEvent("SignInTapped", params);
                }

                @Override
                public void onFacebookLogin(LoginButton facebookLoginButton) {
                    // Setup happens here because LoginDialog calls this listener before it clicks
                    // the SDK button itself.
                    facebookOauth.setLoginButton(tracker, facebookLoginButton, true);
                }

                @Override
                public void onEmailLogin() {
                    showMessage("");
                    // LoginDialog stores the token before calling onEmailLogin, so this path only
                    // finishes login and logs the Email channel.
                    visibilityListener.onLoginFinished(false, false);
                    Bundle params = new Bundle();
                    params.putString("Channel", "Email");
                    tracker.logEvent("SignIn", params);
                }

                @Override
                public void onForgotPassword() {
                    showPasswordResetDialog();
                    loginDialog.dismiss();

                }

                @Override
                public void onZotloLogin() {

                    // The web-view login reports only that a token arrived; onLoginFinished gets
                    // true as its first flag here, while the other paths pass false.
                    ZotloWebviewDialog dialog = new ZotloWebviewDialog();
                    dialog.injectPrefs(translations, authPrefs);
                    dialog.setTokenListener(new ZotloWebviewDialog.TokenListener() {
                        @Override
                        public void onTokenReceived() {
                            visibilityListener.onLoginFinished(true, false);
                        }
                    });

                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.StyleFullScreenDialog);
                    dialog.show(getBaseActivity().getSupportFragmentManager(), "");
                }
            });

            loginDialog.show(getBaseActivity().getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three get calls use the same owner and class key, so ViewModelProviders returns one
        // shared instance to each field.
        emailLoginViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        oauthViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        resetViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        getArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        googleOauth = GoogleOauth.newInstance(this);
        // The sign-out at view creation is skipped when AppUtils.isHuaweiDevice() is true, as on
        // the failure path.
        if (googleOauth != null && !AppUtils.isHuaweiDevice()) googleOauth.logout();
        facebookOauth = FacebookOauth.newInstance(this);

        // With arguments present but no "name" key, getString returns null and the field ends up
        // with empty text.
        if (getArguments() != null) {
            fillNameFromArguments();
        }

        setupEmailKeyListener();

        binding.nextButtonView.setOnClickListener(this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
