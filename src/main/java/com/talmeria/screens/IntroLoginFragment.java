/*
 * Signs the user in by email and password, through Facebook or through Google, and can prefill an
 * address kept by an earlier remember-me choice. onCreateView wires the controls and reads the
 * saved flag and address into mRememberMeStatus and the email field. onClick checks for a
 * connection, then routes each tap to the host's IntroPageMethods, to the Facebook LoginManager or
 * to a dialog. The Facebook flow needs two pieces. onStart registers an FBAuthorizeHelper callback
 * on the shared callback manager, and onActivityResult forwards results to that same manager so
 * the callback runs. Email login runs validateInputs and saves the remember-me flag before calling
 * loginViaMail.
 */
package com.talmeria.screens;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.talmeria.AlertDialogs.FacebookErrorDialog;
import com.talmeria.AlertDialogs.ForgotPasswordDialog;
import com.talmeria.Interfaces.ILoginErrorListener;
import com.talmeria.R;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.helpers.FBAuthorizeHelper;
import com.talmeria.helpers.UserHelper;

import java.util.Arrays;

public class IntroLoginFragment extends IntroParentFragment implements View.OnClickListener {

    Button close_button;

    EditText login_mail_address;
    EditText login_password;

    Button login_via_mail;
    Button forgot_password;

    RelativeLayout connect_via_facebook;
    RelativeLayout connect_via_google;

    RadioButton remember_me;
    TextView remember_me_text;

    /**
     * Mirrors whether remember_me is checked and is toggled by hand in onClick. It is written to
     * preferences only when an email login passes validation.
     */
    private Boolean mRememberMeStatus;


    private UserHelper mUserHelper;

    public static IntroLoginFragment newInstance() {
        IntroLoginFragment introLoginFragment = new IntroLoginFragment();
        // An empty arguments bundle is attached, so getArguments returns a bundle rather than
        // null.
        Bundle args = new Bundle();
        introLoginFragment.setArguments(args);

        return introLoginFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.intro_login_fragment, container, false);
        // Within this fragment the helper is used only to hide the keyboard after each click.
        mUserHelper = UserHelper.getInstance(mContext).setmSharedPrefencesHelper(sharedPrefencesHelper).setmResources(resources);

        connect_via_facebook = (RelativeLayout) rootView.findViewById(R.id.connect_via_facebook);
        connect_via_facebook.setOnClickListener(this);

        connect_via_google = (RelativeLayout) rootView.findViewById(R.id.connect_via_google_plus);
        connect_via_google.setOnClickListener(this);

        close_button = (Button) rootView.findViewById(R.id.intro_login_close_button);
        close_button.setOnClickListener(this);

        login_mail_address = (EditText) rootView.findViewById(R.id.login_mail_address);
        login_password = (EditText) rootView.findViewById(R.id.login_password);

        login_via_mail = (Button) rootView.findViewById(R.id.login_via_mail);
        login_via_mail.setOnClickListener(this);
        forgot_password = (Button) rootView.findViewById(R.id.forgot_password);
        forgot_password.setOnClickListener(this);


        remember_me = (RadioButton) rootView.findViewById(R.id.remember_me);
        remember_me_text = (TextView) rootView.findViewById(R.id.remember_me_text);
        remember_me.setOnClickListener(this);
        remember_me_text.setOnClickListener(this);

        // The address is prefilled only when remember-me was saved as true and the saved address
        // is not an empty string. This fragment never fills the password field.
        if (sharedPrefencesHelper.getRememberMe() == true && (!sharedPrefencesHelper.getActiveMailAddress().equals(""))) {
            login_mail_address.setText(sharedPrefencesHelper.getActiveMailAddress());
            remember_me.setChecked(true);
            mRememberMeStatus = true;
        } else {
            mRememberMeStatus = false;
        }


        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registers the callback each time the fragment starts. The listener shows
        // FacebookErrorDialog when FBAuthorizeHelper calls showFBDialogWindow.
        LoginManager.getInstance().registerCallback(mutualMethods.getActiveCallBackManager(), new FBAuthorizeHelper(mutualMethods, mIntroPageMethods, new ILoginErrorListener() {
            @Override
            public void showFBDialogWindow() {
                showFacebookErrorDialog();
            }
        }).setmAnalyticsHelper(mAnalyticsHelper));
    }

    @Override
    public void onClick(View view) {

        if (mutualMethods.checkInternetExist()) {
            switch (view.getId()) {
                case R.id.intro_login_close_button:
                    mIntroPageMethods.returnToMainPage();
                    break;
                case R.id.connect_via_google_plus:
                    mIntroPageMethods.googleConnect();
                    break;
                case R.id.connect_via_facebook:
                    // Passing this fragment makes the Facebook SDK start its login activity from
                    // the fragment, so the result comes back through onActivityResult below.
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                    break;
                // The button and its label both toggle the flag. The checked state is set by hand
                // because tapping a checked RadioButton never unchecks it.
                case R.id.remember_me:
                case R.id.remember_me_text:
                    if (mRememberMeStatus == true) {
                        remember_me.setChecked(false);
                        mRememberMeStatus = false;
                    } else {
                        remember_me.setChecked(true);
                        mRememberMeStatus = true;
                    }
                    break;
                case R.id.login_via_mail:
                    if (validateInputs()) {
                        // The flag is saved only here, after validation. Toggling remember-me
                        // without a successful login attempt leaves the saved setting as it was.
                        if (mRememberMeStatus) {
                            sharedPrefencesHelper.setRememberMe(true);
                        } else {
                            sharedPrefencesHelper.setRememberMe(false);
                        }

                        mIntroPageMethods.loginViaMail(login_mail_address.getText().toString(), login_password.getText().toString());
                    }
                    break;
                case R.id.forgot_password:
                    showForgotPasswordDialog();
                    break;
            }
        } else
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper), resources.getString(R.string.no_internet_connetion));


        // Runs after every click, whether or not a connection was found.
        mUserHelper.hideKeyboard(mContext);
    }

    private boolean validateInputs() {
        Boolean isValidateChecked = false;

        Boolean is_valid_inputs = true;
        String validate_message = null;

        if (login_mail_address.getText().toString().isEmpty()) {
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_empty_email_validation_message);
        } else if (login_password.getText().toString().isEmpty()) {
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_empty_password_validation_message);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(login_mail_address.getText().toString()).matches()) {
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_email_validation_message);
        } else if (login_password.getText().length() < 6) {
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_password_validation_message);
        }


        if (!is_valid_inputs) {
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper), validate_message);
        } else {
            isValidateChecked = true;
        }

        return isValidateChecked;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the callback manager can hand Facebook login results to the
        // callback registered in onStart.
        mutualMethods.getActiveCallBackManager().onActivityResult(requestCode, resultCode, data);

    }

    private void showForgotPasswordDialog() {
        DialogFragment forgotpassword_dialog = ForgotPasswordDialog.newInstance();
        // The dialog targets this fragment with request code 0, so it can reach this fragment
        // through getTargetFragment.
        forgotpassword_dialog.setTargetFragment(IntroLoginFragment.this, 0);
        forgotpassword_dialog.show(getActivity().getSupportFragmentManager(), "forgotPasswordDialog");
    }

    private void showFacebookErrorDialog() {
        DialogFragment donationFragment = FacebookErrorDialog.newInstance();
        // Targets this fragment the same way as the forgot-password dialog, with request code 0.
        donationFragment.setTargetFragment(this, 0);
        donationFragment.show(getActivity().getSupportFragmentManager(), "showFacebookErrorDialog");
    }

}
