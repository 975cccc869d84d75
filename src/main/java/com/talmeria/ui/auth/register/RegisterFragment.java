/*
 * Runs the registration screen: the user signs up either with the email form or through Google or
 * Facebook sign-in, and on success the returned token is stored and success is reported through
 * authResult. onCreate builds the sign-in helpers and the view models. onViewCreated binds the
 * views, starts the region request and fills fields from the arguments. initRegions fills the list
 * that the region dialog shows, and the dialog's pick becomes selectedRegion, which
 * onClickRegisterViaMail reads. When a social login fails with HTTP 400, onOauthSuccess keeps the
 * OauthModel, so the next form submission calls registerWithSocial instead of register.
 */
package com.talmeria.ui.auth.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.widget.LoginButton;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.OauthModel;
import com.talmeria.data.model.Region;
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
import com.talmeria.databinding.FragmentRegisterBinding;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseSingleStackFragment;
import com.talmeria.ui.dialogs.DatePickerHelper;
import com.talmeria.ui.validation.form.RegistrationFormValidator;
import com.talmeria.ui.validation.core.Validator.ValidationResult;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Implements the OAuth result callback, so the Google and Facebook helpers report back through
 * onOauthSuccess and onOauthFail. Also implements the region listener, so onRegionSelected
 * receives the user's pick.
 */
public class RegisterFragment extends BaseSingleStackFragment<FragmentRegisterBinding> implements
        BaseOauth.OauthResultCallback<OauthModel>,
        MvpView,
        SelectRegionDialogFragment.RegionSelectListener {

    /**
     * These view fields are filled when onViewCreated binds the view and are set back to null when
     * the binding is released, so they may only be used while the view exists.
     */
    @BindView(R.id.google_signup)
    RelativeLayout registerViaGooglePlus;
    @BindView(R.id.facebook_signup)
    RelativeLayout registerViaFacebook;
    @BindView(R.id.mail_signup)
    Button registerViaMailButton;
    @BindView(R.id.close_button)
    Button closeButton;

    @BindView(R.id.register_name)
    EditText registerName;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_mail_address)
    EditText registerMailAddress;
    @BindView(R.id.register_birthday)
    EditText registerBirthday;
    @BindView(R.id.register_region)
    EditText registerRegion;
    @BindView(R.id.social_media_signup_layout)
    View socialMediaSignupLayout;
    @BindView(R.id.register_via_mail_info)
    View registerViaMailInfo;

    @BindView(R.id.input_check_privacy_policy)
    AppCompatCheckBox checkPrivacyPolicy;
    @BindView(R.id.input_text_privacy_policy)
    TextView textPrivacyPolicy;
    @BindView(R.id.input_check_user_info_privacy_policy)
    AppCompatCheckBox checkUserInfoPolicy;
    @BindView(R.id.input_text_user_info_privacy_policy)
    TextView textUserInfoPolicy;
    @BindView(R.id.container_privacy_policy)
    FrameLayout containerPrivacyPolicy;
    @BindView(R.id.container_user_info_privacy_policy)
    FrameLayout containerUserInfo;

    @BindView(R.id.login_button)
    LoginButton facebookLoginButton;

    DatePickerHelper datePresenter;

    /**
     * Created in onCreate and created again in onViewCreated, where it is attached to the login
     * button; onActivityResult forwards results to whichever instance the field holds.
     */
    FacebookOauth facebookOauth;

    /**
     * Left null when the AppUtils device check in onCreate is true, which is why onActivityResult
     * tests it before forwarding.
     */
    GoogleOauth googleOauth;
    /**
     * Holds a social sign-in whose account still needs details; it comes from the arguments or
     * from a 400 reply. When it has a non-empty token and provider, the mail button registers
     * through registerWithSocial.
     */
    OauthModel oauthModel;

    TalmeRiaDataSource dataSource;

    TranslateSharedPref translateSharedPref;

    RetrofitViewModel<ResponseModel<Token>> oauthViewModel;

    RetrofitViewModel<ResponseModel<Token>> registerViaMailModel;

    RetrofitViewModel<ResponseModel<ArrayList<Region>>> regionViewModel;

    TalmeriaNewDataSource newDataSource;

    /**
     * Region list shown by the selection dialog; it stays empty until the region request succeeds,
     * and onClickRegion does nothing while it is empty.
     */
    ArrayList<Region> regions = new ArrayList<>();

    /**
     * Kept in a field so initRegions creates the region request only once per fragment instance,
     * even when the view is rebuilt and observed again.
     */
    RetrofitLiveData<ResponseModel<ArrayList<Region>>> regionLiveData;

    /**
     * Set only by onRegionSelected; onClickRegisterViaMail sends its code as the region.
     */
    Region selectedRegion;

    public RegisterFragment() {
    }

    /**
     * Show existing social data
     */
    private void getExistingSocialData(Status status) {
        // Insert name
        registerName.setText(status.getUser().getName());
        // Insert email
        registerMailAddress.setText(status.getUser().getEmail());
    }

    /**
     * Returns a lower-case two-letter country code, preferring the SIM country. It falls back to
     * the network country only on non-CDMA phones. Example: SIM "DE" gives "de"; a CDMA phone with
     * no usable SIM value gives null. Any exception, such as a missing telephony service, is
     * swallowed and also yields null.
     */
    public static String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase();
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase();
                }
            }
        } catch (Exception e) {
        }
        // Reached when neither source gives exactly two characters, or after a swallowed
        // exception.
        return null;
    }

    private void initRegions() {
        if (regionLiveData == null) {
            regionLiveData = new RetrofitLiveData(newDataSource.getRegions());
        }

        // Observes with the activity as lifecycle owner, so replies are delivered for as long as
        // the activity lives, not just this fragment's view.
        regionViewModel.with(regionLiveData).observe(getBaseActivity(), new RetrofitObserver<ResponseModel<ArrayList<Region>>>() {
            @Override
            public void onChanged(@Nullable ResponseModel<ArrayList<Region>> listResponseModel) {
                // Late deliveries after the activity is gone, and replies without data, leave
                // regions unchanged.
                if (getBaseActivity() == null || listResponseModel == null || listResponseModel.getData() == null) {
                    return;
                }
                ArrayList<Region> result = listResponseModel.getData();
                // Clearing first keeps a repeated delivery from stacking a second copy of the
                // list.
                regions.clear();

                String code = getUserCountry(getBaseActivity().getApplicationContext());

                // The user's own region is listed first, ahead of the full list
                Region userRegion = null;
                // Matches the code exactly and case-sensitively against the lower-case value from
                // getUserCountry; a null code matches nothing. Example: result [at, de, fr] with
                // code "de" gives regions [de, at, de, fr], so the user's region also stays in its
                // normal place.
                for (Region region : result) {
                    if (region.getCode().equals(code)) {
                        userRegion = region;
                        break;
                    }
                }
                if (userRegion != null) {
                    regions.add(0, userRegion);
                }
                regions.addAll(result);
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Region>>> call, Status status) {
                // Only shows an error; regions stays empty, so the region picker will not open.
                showStatus(MessageType.ERROR, translateSharedPref.getString("counrty_list_missing "));
            }
        });
    }

    /**
     * Instantiate a new {@link RegisterFragment}
     */
    public static RegisterFragment newInstance() {
        // The arguments start as an empty bundle, so getArguments() is non-null and onViewCreated
        // calls parseMissingInformations, which then finds no keys.
        Bundle args = new Bundle();

        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void parseMissingInformations() {
        // Reads the keys name, email, birthday and oauth. A missing key yields null, which empties
        // that field and sets oauthModel to null, so a caller must pass a serialized OauthModel
        // under oauth for the social completion path to be taken.
        registerName.setText(getArguments().getString("name"));
        registerMailAddress.setText(getArguments().getString("email"));
        registerBirthday.setText(getArguments().getString("birthday"));
        oauthModel = (OauthModel) getArguments().getSerializable("oauth");
    }

    /**
     * Set the policy text from translation
     */
    private void setPolicyText() {
        // The label is a format string whose two %s slots are filled in order with the
        // terms-of-use link and the privacy link. The result is parsed as HTML, so anchor tags in
        // it become clickable links.
        String text = translateSharedPref.getString("label_privacy_policy_info");
        String usePolicy = translateSharedPref.getString("terms_of_use_link");
        String privacyPolicy = translateSharedPref.getString("privacy_policy_link");
        setTextViewHTML(textPrivacyPolicy, String.format(text, usePolicy, privacyPolicy));
    }

    /**
     * Registers four field checks on one validator and runs them together; on failure the result's
     * message is shown and false is returned. Birthday and the policy boxes are not checked here.
     */
    private boolean validateInputs() {
        RegistrationFormValidator validator = new RegistrationFormValidator(translateSharedPref);
        validator.validateEmail(registerMailAddress);
        validator.validateName(registerName);
        validator.validatePassword(registerPassword);
        validator.validateRegion(registerRegion);
        ValidationResult result = validator.getValidator().validate();
        if (!result.isValid()) {
            showStatus(MessageType.ERROR, result.getMessage());
        } else {
            return true;
        }
        return false;
    }

    /**
     * Both boxes must be ticked. Otherwise a DEFAULT-type warning is shown and false is returned,
     * which stops the mail submission.
     */
    boolean checkPolicies() {
        boolean checkedDataPolicy = checkPrivacyPolicy.isChecked();
        boolean checkedUsePolicy = checkUserInfoPolicy.isChecked();

        if (!checkedUsePolicy || !checkedDataPolicy) {
            showStatus(MessageType.DEFAULT, translateSharedPref.getString("warning_policies_not_checked"));
        }
        return checkedUsePolicy && checkedDataPolicy;

    }

    /**
     * Tapping the surrounding container flips the box, so the whole label area toggles it.
     */
    @OnClick(R.id.container_privacy_policy)
    public void checkPrivacyPolicy() {
        checkPrivacyPolicy.setChecked(!checkPrivacyPolicy.isChecked());

    }

    @OnClick(R.id.container_user_info_privacy_policy)
    public void checkUserInfo() {
        checkUserInfoPolicy.setChecked(!checkUserInfoPolicy.isChecked());

    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and flags. A tap then opens the
     * link in a Custom Tab through openPrivacyUrl and calls onLockChanged(false) to show the
     * sign-up sections again.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyUrl(span.getURL());
                onLockChanged(false);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Without this removal the original URLSpan would stay on the same range and could also
        // handle the tap.
        strBuilder.removeSpan(span);
    }

    /**
     * Passes each activity result to both sign-in helpers without filtering by request code. The
     * null checks cover a Google helper that onCreate did not create.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (googleOauth != null) {
            googleOauth.onActivityResult(requestCode, resultCode, data);
        }

        if (facebookOauth != null) {
            facebookOauth.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.google_signup)
    public void onClickGoogleAuth() {
        googleOauth.auth();

        // The tracker event is logged as soon as sign-in starts, whatever its later outcome.
        Bundle googleBundle = new Bundle();
        googleBundle.putString("Channel", "Google");
        tracker.logEvent("SignUpTapped", googleBundle);
    }

    @OnClick({R.id.register_region, R.id.region_click})
    public void onClickRegion() {
        // A tap before the regions have loaded, or after the request failed, does nothing.
        if (regions.isEmpty())
            return;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        SelectRegionDialogFragment selectRegionDialogFragment = SelectRegionDialogFragment.newInstance(regions);
        // This fragment is the dialog's callback, so a pick arrives in onRegionSelected.
        selectRegionDialogFragment.setCallBack(this);
        selectRegionDialogFragment.setTranslateSharedPref(translateSharedPref);
        selectRegionDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogFragment);
        selectRegionDialogFragment.show(ft, "select_region_dialog");
    }

    @OnClick({R.id.register_birthday, R.id.birthday_click})
    public void onClickRegisterBirthDay() {
        // The picker starts at the stored current user's birthday. onSuccess writes the chosen
        // date string into the field, and cancelling leaves the field as it was.
        datePresenter.showBirthDatePicker(getBaseActivity(), authPrefs.getCurrentUser().getBirthday(), new DatePickerHelper.DatePickerCallback() {
            @Override
            public void onSuccess(String date) {
                registerBirthday.setText(date);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @OnClick(R.id.mail_signup)
    public void onClickRegisterViaMail() {
        // Hides the keyboard and drops focus before validating. The three null checks skip this
        // step when the fragment is detached or nothing has focus.
        if (getActivity() != null && getActivity().getCurrentFocus() != null && getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
            ((InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), 0);
            getActivity().getCurrentFocus().clearFocus();
        }

        // Field validation runs before the policy check, so a field error is shown first and the
        // policy warning appears only once the fields pass.
        if (!validateInputs())
            return;

        if (!checkPolicies())
            return;

        String email = registerMailAddress.getText().toString();
        String name = registerName.getText().toString();
        String password = registerPassword.getText().toString();
        String birthday = registerBirthday.getText().toString();
        String region = selectedRegion.getCode();
        RetrofitLiveData model;
        showMessage(getTranslation("completing_your_registration"));
        // The social path is taken only when oauthModel holds a non-empty token and a non-empty
        // provider; that path sends neither password nor region. Otherwise a plain registration is
        // sent with all five values.
        if (oauthModel != null && oauthModel.getToken() != null && !oauthModel.getToken().isEmpty() && oauthModel.getProvider() != null && !oauthModel.getProvider().isEmpty()) {
            model = new RetrofitLiveData(newDataSource.registerWithSocial(email, name, birthday, oauthModel.getProvider(), oauthModel.getToken()));
        } else {
            model = new RetrofitLiveData(newDataSource.register(email, name, password, birthday, region));
        }
        // execute() is called only after the observer has been registered with the view model.
        registerViaMailModel.with(model).observe(getActivity(), new RetrofitObserver<ResponseModel<Token>>() {
            @Override
            public void onChanged(@Nullable ResponseModel<Token> tokenResponseModel) {
                if (tokenResponseModel == null || tokenResponseModel.getData() == null) {
                    return;
                }

                // The token is stored before the analytics events and before success is reported
                // to authResult.
                authPrefs.setToken(tokenResponseModel.getData());

                Bundle emailBundle = new Bundle();
                emailBundle.putString("Channel", "Email");
                tracker.logEvent("SignUp", emailBundle);
                tracker.logRegistrationComplete();

                authResult.onAuthSuccess(true);
            }

            @Override
            public void onFailure(Call<ResponseModel<Token>> call, Status status) {
                // Only this failure path hides the loading state; the success path hands straight
                // off to authResult.
                showStatus(MessageType.ERROR, status.getMessage());
                hideLoading();
            }
        }).execute();

    }

    @OnClick(R.id.close_button)
    public void onClose() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.isHuaweiDevice()) {
            googleOauth = GoogleOauth.newInstance(this);
        }
        // The helper receives translateSharedPref as it is when onCreate runs.
        datePresenter = new DatePickerHelper(translateSharedPref);

        facebookOauth = FacebookOauth.newInstance(this);

        oauthViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        registerViaMailModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        regionViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

    }

    @Override
    public void onLockChanged(boolean isVisible) {
        super.onLockChanged(isVisible);
        if (isVisible) {
            socialMediaSignupLayout.setVisibility(View.GONE);
            registerViaMailInfo.setVisibility(View.GONE);
        } else {
            socialMediaSignupLayout.setVisibility(View.VISIBLE);
            registerViaMailInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOauthFail(String message) {
        showStatus(MessageType.ERROR, message);
    }

    @Override
    public void onRegionSelected(Region selectedRegion) {
        // The field shows the region's title, while submission sends its code.
        this.selectedRegion = selectedRegion;
        registerRegion.setText(selectedRegion.getTitle());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first because every following step reads bound fields.
        setUnbinder(ButterKnife.bind(this, view));
        initRegions();
        if (getArguments() != null) {
            parseMissingInformations();
        }
        registerName.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        registerRegion.setHint(translateSharedPref.getString("select_region_hint"));

        // Starts with the sign-up sections visible.
        onLockChanged(false);

        setPolicyText();


        // Hides the Google button under the same device check that made onCreate skip creating
        // googleOauth.
        if (AppUtils.isHuaweiDevice()) {
            if (registerViaGooglePlus != null) {
                registerViaGooglePlus.setVisibility(View.GONE);
            }
        }

        // A fresh Facebook helper replaces the one from onCreate and is bound to the login button,
        // so later activity results reach this instance.
        facebookOauth = FacebookOauth.newInstance(this);
        facebookOauth.setLoginButton(tracker, facebookLoginButton, false);
    }

    public void openPrivacyUrl(String url) {

        // Opens the link in a Custom Tab whose URL bar hides on scroll and which offers a default
        // share item.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .enableUrlBarHiding()
                .addDefaultShareMenuItem()
                .build();

        customTabsIntent.launchUrl(getBaseActivity(), Uri.parse(url));

    }

    protected void setTextViewHTML(TextView text, String html) {
        // Parses the HTML and copies it into a builder so its spans can be swapped, then converts
        // every link span. LinkMovementMethod is set because without it the TextView would not
        // pass taps to the ClickableSpans.
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onOauthSuccess(final OauthModel model) {

        RetrofitLiveData temp;
        // The provider is compared case-insensitively with "facebook"; any other provider is sent
        // to the Google login endpoint.
        if (model.getProvider().equalsIgnoreCase("facebook")) {
            temp = new RetrofitLiveData(newDataSource.facebookLogIn(model.getToken()));
        } else {
            temp = new RetrofitLiveData(newDataSource.googleLogIn(model.getToken()));
        }

        showMessage(getTranslation("completing_your_registration"));
        oauthViewModel.with(temp).observe(getActivity(), new RetrofitObserver<ResponseModel<Token>>() {
            @Override
            public void onChanged(@Nullable ResponseModel<Token> tokenResponseModel) {
                if (tokenResponseModel == null || tokenResponseModel.getData() == null) {
                    return;
                }
                authPrefs.setToken(tokenResponseModel.getData());
                hideLoading();
                authResult.onAuthSuccess(true);
            }

            @Override
            public void onFailure(Call<ResponseModel<Token>> call, Status status) {
                hideLoading();
                // A 400 reply is treated as an account that still needs details. The form is
                // filled from the reply's user, or from the sign-in's mail and username when the
                // reply has no user, and the model is kept so the next mail submission completes
                // the social registration. Any other status only shows its message.
                if (status.getHttpCode() == 400) {
                    if (status.getUser() == null) {
                        User user = new User();
                        user.setEmail(model.getMail());
                        user.setFullName(model.getUsername());
                        status.setUser(user);
                    }
                    getExistingSocialData(status);

                    oauthModel = model;
                    showDialog(null, getTranslation("social_media_missing_information_error"));
                } else {
                    showStatus(MessageType.ERROR, status.getMessage());
                }
            }
        }).execute();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public String getScreenName() {
        return "Register Screen";
    }
}
