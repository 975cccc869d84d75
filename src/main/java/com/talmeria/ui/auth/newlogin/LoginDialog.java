/*
 * Dialog whose layout is login_dialog, where the next button stays disabled until both email and
 * password hold text and neither field accepts whitespace. populateViews sets the starting state,
 * filters, watchers and translated labels, bindListeners wires most clicks, and onClick sends each
 * view to its action. The next button validates the form, requests a token through the injected
 * view model and data source, stores it in AuthSharedPrefs and then tells the Callback; errors
 * appear as a Snackbar on the dialog window. setPrefs, setLoginViewModel and setDataSource have to
 * be called before the dialog is shown.
 */
package com.talmeria.ui.auth.newlogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.snackbar.Snackbar;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.Token;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.dialogs.BaseDialog;
import com.talmeria.ui.validation.core.Validator;
import com.talmeria.ui.validation.form.LoginFormValidator;
import com.talmeria.ui.widgets.DimensionUtils;

import java.util.Objects;

import retrofit2.Call;

/**
 * Email and password login. Google, Facebook, forgot-password and web-view taps go only to
 * Callback, and with no listener set they do nothing except the Facebook button click.
 */
public class LoginDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Filled by LoginDialog_ViewBinding and set back to null by its unbind, so these are valid
     * only while the view is bound.
     */
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.tv_zotlo)
    TextView tvZotlo;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.btn_google_login)
    CardView cvGoogleButton;
    @BindView(R.id.btn_facebook_login)
    CardView cvFacebookButton;
    @BindView(R.id.btn_zotlo_login)
    CardView btnZotlo;
    @BindView(R.id.button_facebook_login)
    LoginButton facebookLoginButton;
    @BindView(R.id.left_icon)
    ImageView showPasswordIcon;

    /**
     * No defaults: attemptLogin uses loginViewModel, dataSource and authSharedPrefs directly,
     * while populateViews accepts a null translateSharedPref and keeps the layout's texts.
     */
    RetrofitViewModel<ResponseModel<Token>> loginViewModel;
    public TalmeriaNewDataSource dataSource;
    private AuthSharedPrefs authSharedPrefs;
    private TranslateSharedPref translateSharedPref;
    private Callback listener;

    private void attemptLogin() {
        // The keyboard is hidden only when the activity, the focused view and the input service
        // all exist; if any is missing, hiding is skipped but the login still proceeds.
        if (getActivity() != null && getActivity().getCurrentFocus() != null && getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        // validateInputs has already shown the reason, so an invalid form sends no request.
        if (!validateInputs()) return;

        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        // Each attempt wraps a new login call in the holder that the owner injected.
        loginViewModel
                .with(new RetrofitLiveData<>(dataSource.login(email, password)))
                .observe(getActivity(), new RetrofitObserver<ResponseModel<Token>>() {
                    @Override
                    public void onChanged(ResponseModel<Token> response) {
                        // The token is stored before onEmailLogin, so the listener runs with the
                        // user already signed in.
                        authSharedPrefs.setToken(response.getData());
                        if (listener != null) listener.onEmailLogin();
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<Token>> call, Status status) {
                        // getDialog() is null when no dialog is attached, and the server message
                        // is then dropped instead of shown.
                        if (getDialog() != null)
                            Snackbar.make(getDialog().getWindow().getDecorView(), status.getMessage(),
                                    Snackbar.LENGTH_LONG)
                                    .show();
                    }

                })
                .execute();
    }

    /**
     * Next is enabled only when both fields are non-empty, so each watcher checks its own text and
     * the other field. For example, email "a" with an empty password leaves it disabled; typing
     * "x" as the password enables it, and deleting that "x" disables it again.
     */
    private void setupTextWatchers() {
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String password = s.toString();
                // The show-password icon is visible only while the password has at least one
                // character.
                if (password.length() < 1) {
                    showPasswordIcon.setVisibility(View.GONE);
                } else {
                    showPasswordIcon.setVisibility(View.VISIBLE);
                }

                if (password.length() > 0 && etEmail.getText().toString().length() > 0) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && etPassword.getText().toString().length() > 0) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }
        });

        // Copies the inserted range without its whitespace characters, so pasting " a b " inserts
        // "ab" and typing a space inserts nothing.
        InputFilter noWhitespaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder builder = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char currentChar = source.charAt(i);
                    if (!Character.isWhitespace(currentChar)) {
                        builder.append(currentChar);
                    }
                }
                return builder.toString();
            }
        };

        // setFilters replaces each field's existing filter array, so any filters declared in the
        // layout no longer apply.
        etEmail.setFilters(new InputFilter[]{noWhitespaceFilter});
        etPassword.setFilters(new InputFilter[]{noWhitespaceFilter});

    }

    /**
     * Builds a fresh validator on each call, registers the email and password rules and runs them
     * once; on failure it shows the validator's message on the dialog window and returns false.
     * requireNonNull throws if no dialog is attached.
     */
    private boolean validateInputs() {
        LoginFormValidator validator = new LoginFormValidator(translateSharedPref);
        validator.validateEmail(etEmail);
        validator.validatePassword(etPassword);

        Validator.ValidationResult result = validator.getValidator().validate();

        if (!result.isValid()) {
            Dialog dialog = getDialog();
            Objects.requireNonNull(dialog);
            Snackbar.make(dialog.getWindow().getDecorView(), result.getMessage(), Snackbar.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void setDataSource(TalmeriaNewDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
    }

    public void setLoginViewModel(RetrofitViewModel<ResponseModel<Token>> loginViewModel) {
        this.loginViewModel = loginViewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_dialog;
    }

    /**
     * The watchers fire only when text changes, so the disabled button and hidden icon are set
     * here for the empty start. When AppUtils.isHuaweiDevice() is true, the Google card is hidden
     * and the Facebook card's left margin is set to zero.
     */
    @Override
    public void populateViews() {
        setupTextWatchers();
        btnNext.setEnabled(false);
        showPasswordIcon.setVisibility(View.GONE);
        // This click is wired here rather than in bindListeners; both lead to the same onClick.
        btnZotlo.setOnClickListener(this);

        if (AppUtils.isHuaweiDevice()) {
            cvGoogleButton.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) cvFacebookButton.getLayoutParams();
            p.leftMargin = (int) DimensionUtils.dpToPx(getContext(), 0);
        }

        // Without translations, the labels and hints keep the layout's own text.
        if (translateSharedPref != null) {
            tvSignIn.setText(translateSharedPref.getString("onboarding_signin_title"));
            tvOr.setText(translateSharedPref.getString("onboarding_or_text"));
            tvForgotPassword.setText(translateSharedPref.getString("onboarding_forgot_password_text"));
            etPassword.setHint(translateSharedPref.getString("onboarding_password_placeholder"));
            etEmail.setHint(translateSharedPref.getString("onboarding_email_placeholder"));
            btnNext.setText(translateSharedPref.getString("onboarding_signin_next_button_text"));
            tvZotlo.setText(translateSharedPref.getString("onboarding_login_zotlo_title"));

        }

    }

    @Override
    public void bindListeners() {
        btnNext.setOnClickListener(this);
        cvGoogleButton.setOnClickListener(this);
        cvFacebookButton.setOnClickListener(this);
        showPasswordIcon.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
    }

    /**
     * The checks are separate ifs, but a view matches at most one of them, so each click triggers
     * one action.
     */
    @Override
    public void onClick(View v) {
        if (btnNext == v) {
            attemptLogin();
        }

        if (cvGoogleButton == v) {
            if (listener != null) listener.onGoogleLogin();
        }

        if (cvFacebookButton == v) {
            // The listener runs before performClick, so the owner can configure the SDK button
            // first, as AuthStepF does with setLoginButton.
            if (listener != null) listener.onFacebookLogin(facebookLoginButton);
            facebookLoginButton.performClick();
        }

        if (tvForgotPassword == v) {
            if (listener != null) listener.onForgotPassword();
        }

        if (btnZotlo == v) {
            if (listener != null) listener.onZotloLogin();
        }


        // Compares against the shared masking instance: when the text is masked it becomes plain
        // and the icon switches to the hide image; otherwise masking and the show image come back.
        if (showPasswordIcon == v) {
            if (showPasswordIcon.getId() == R.id.left_icon) {
                // Toggle between masked and plain password text
                if (etPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    showPasswordIcon.setImageResource(R.drawable.icon_hide_password);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    showPasswordIcon.setImageResource(R.drawable.icon_show_password);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        }
    }

    /**
     * Implemented by the owner; each method matches one tap, except onEmailLogin, which runs only
     * after a successful token response.
     */
    public interface Callback {

        void onGoogleLogin();

        void onFacebookLogin(LoginButton facebookLoginButton);

        void onEmailLogin();

        void onForgotPassword();

        void onZotloLogin();
    }
}
