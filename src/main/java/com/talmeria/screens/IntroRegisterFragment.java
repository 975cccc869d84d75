/*
 * Registration screen of the intro flow, offering sign-up through Facebook, Google, or a name,
 * email, password and birthday form. onCreate registers an FBAuthorizeHelper on the shared
 * Facebook callback manager from mutualMethods, and onActivityResult forwards every result to that
 * same manager so the login outcome reaches the helper. onClick disables the mail button first and
 * re-enables it on every path except a valid mail submission; all actions except close and
 * birthday need an internet connection. printBirthday stores a date value in birthday_date and
 * shows it formatted, and the mail path sends that stored value after validateInputs passes.
 */
package com.talmeria.screens;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.talmeria.AlertDialogs.BirthdayDate;
import com.talmeria.AlertDialogs.FacebookErrorDialog;
import com.talmeria.Interfaces.ILoginErrorListener;
import com.talmeria.R;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.helpers.FBAuthorizeHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.UserHelper;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntroRegisterFragment extends IntroParentFragment implements  View.OnClickListener{
    RelativeLayout register_via_facebook;
    RelativeLayout register_via_google_plus;
    EditText register_name;
    EditText register_password;
    EditText register_mail_address;
    EditText register_birthday;
    Button register_via_mail_button;
    Button close_button;
    TextView privacy_policy_info;
    /**
     * Six to twelve characters, none of them whitespace: "abc123" matches, "12345" fails (five
     * characters) and "abc 1234" fails (contains a space).
     */
    private String password_regex = "^[^\\s]{6,12}$";
    private UserHelper mUserHelper;
    private LocalDateHelper mLocalDateHelper = LocalDateHelper.getInstance();

    /**
     * Replaced only by printBirthday; the mail path writes this value to shared preferences and
     * passes it to registerViaMail. validateInputs checks the birthday field's text, not this
     * number.
     */
    private int birthday_date = -100000;

    /**
     * An empty arguments bundle is still set, so getArguments() returns a non-null Bundle later.
     */
    public static IntroRegisterFragment newInstance(){
        IntroRegisterFragment introRegisterFragment = new IntroRegisterFragment();
        Bundle args = new Bundle();
        introRegisterFragment.setArguments(args);
        return introRegisterFragment;
    }

    //facebook stuff
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
         // setmAnalyticsHelper is chained, so the object it returns is what gets registered as the
         // callback. The error listener only opens the Facebook error dialog.
         LoginManager.getInstance()
                 .registerCallback(mutualMethods.getActiveCallBackManager(),
                new FBAuthorizeHelper(mutualMethods, mIntroPageMethods,
                new ILoginErrorListener() {
                    @Override
                    public void showFBDialogWindow() {
                        showFacebookErrorDialog();
                    }
                }).setmAnalyticsHelper(mAnalyticsHelper)
            );
    }
    //END facebook stuff

    @Override
    public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(
                R.layout.intro_register_fragment, container, false);

        // Configures the UserHelper instance with this fragment's preferences helper and resources
        // before any click can use it.
        mUserHelper = UserHelper
                .getInstance(mContext)
                .setmSharedPrefencesHelper(sharedPrefencesHelper)
                .setmResources(resources);

        privacy_policy_info = (TextView) rootView.findViewById(R.id.label_privacy_policy_info);

        // The privacy-policy link string is inserted into the label's format string, and the
        // result is parsed as HTML so the link becomes a clickable span.
        privacy_policy_info.setText(Html.fromHtml(
                String.format(
                        getResources().getString(R.string.label_privacy_policy_info),
                        getResources().getString(R.string.privacy_policy_link)
                )
        ));

        // Without LinkMovementMethod, the HTML link would render but would not respond to taps.
        privacy_policy_info.setMovementMethod(LinkMovementMethod.getInstance());
        register_via_facebook = (RelativeLayout) rootView.findViewById(R.id.register_via_facebook);
        register_via_facebook.setOnClickListener(this);
        register_via_google_plus = (RelativeLayout) rootView.findViewById(R.id.register_via_google_plus);
        register_via_google_plus.setOnClickListener(this);
        register_name = (EditText) rootView.findViewById(R.id.register_name);
        register_password = (EditText) rootView.findViewById(R.id.register_password);
        register_mail_address = (EditText) rootView.findViewById(R.id.register_mail_address);
        register_birthday = (EditText) rootView.findViewById(R.id.register_birthday);
        register_birthday.setOnClickListener(this);
        register_via_mail_button = (Button) rootView.findViewById(R.id.register_via_mail_button);
        register_via_mail_button.setOnClickListener(this);

        close_button = (Button) rootView.findViewById(R.id.intro_register_close_button);
        close_button.setOnClickListener(this);

        return rootView;
    }
    //facebook stuff
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mutualMethods.getActiveCallBackManager()
                .onActivityResult(requestCode, resultCode, data);
    }
    //END facebook stuff


    @Override
    public void onClick(View v) {
        // Every click starts by disabling the mail button. Each branch then turns it back on,
        // except a valid mail submission, which leaves it disabled after registerViaMail is
        // called.
        registerButtonStatus(false);
        // Close and birthday work offline; every other click with no connection falls through to
        // the snackbar below.
        if(mutualMethods.checkInternetExist()
                || v.getId() == R.id.intro_register_close_button
                || v.getId() == R.id.register_birthday){
            switch (v.getId()) {
                case R.id.intro_register_close_button:
                    mIntroPageMethods.returnToMainPage();
                    register_via_mail_button.setEnabled(true);
                    break;
                case R.id.register_via_google_plus:
                    mIntroPageMethods.googleConnect();
                    registerButtonStatus(true);
                    break;
                case R.id.register_via_facebook:
                    // Requests the email and public_profile read permissions. The result comes
                    // back through onActivityResult to the callback registered in onCreate.
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                    registerButtonStatus(true);
                    break;
                case R.id.register_birthday:
                    showBirthdayDate();
                    registerButtonStatus(true);
                    break;
                case R.id.register_via_mail_button:
                    if(validateInputs()){
                        // The birthday is written to shared preferences before registerViaMail is
                        // called.
                        mutualMethods.sharedPrefences().setUserBirthday(birthday_date);
                        mIntroPageMethods.registerViaMail(
                                register_name.getText().toString(),
                                register_mail_address.getText().toString(),
                                birthday_date,
                                register_password.getText().toString()
                        );
                    }else{
                        registerButtonStatus(true);
                    }
                    break;
            }
        }else{
            DesignSnackBarHelper.newInstance(getActivity())
                    .snackbarShowIntro(
                            getActivity().findViewById(R.id.intro_activity_wrapper),
                            resources.getString(R.string.no_internet_connetion)
                    );
            register_via_mail_button.setEnabled(true);
        }
       // Runs after every click, whichever branch was taken.
       UserHelper.hideKeyboard(mContext);
    }

    /**
     * Checks fields in a fixed order and reports only the first failure: with an empty name and a
     * bad email, only the empty-name message is shown. Returns true only when all six checks pass,
     * otherwise it shows the message in a snackbar and returns false. The matcher is built up
     * front but evaluated only once the earlier checks pass.
     */
    public boolean validateInputs(){
        String validate_message = null;
        Boolean is_valid_inputs = true;
        Pattern pattern  = Pattern.compile(password_regex);
        Matcher matcher = pattern.matcher(register_password.getText().toString());


        if(register_name.getText().toString().isEmpty()){
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_empty_name_validation_message);
        }else if(register_mail_address.getText().toString().isEmpty()){
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_empty_email_validation_message);
        }else if(!Patterns.EMAIL_ADDRESS.matcher(register_mail_address.getText().toString()).matches()){
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_email_validation_message);
        }else if(register_password.getText().toString().isEmpty()){
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_empty_password_validation_message);
        }else if(!matcher.matches()){
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_password_validation_message);
        }else if(register_birthday.getText().toString().isEmpty()){
            is_valid_inputs = false;
            validate_message = resources.getString(R.string.input_empty_birthday_validation_message);
        }

        if(!is_valid_inputs){
            DesignSnackBarHelper
                    .newInstance(getActivity())
                    .snackbarShowIntro(
                            getActivity().findViewById(R.id.intro_activity_wrapper),
                            validate_message
                    );
        }else{
            return true;
        }
        return false;
    }

    //dialog stuff
    private void showFacebookErrorDialog() {
        // This fragment is set as the target fragment so the dialog can refer back to it; the tag
        // identifies it in the activity's fragment manager.
        DialogFragment dialog = FacebookErrorDialog.newInstance();
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showFacebookErrorDialog");
    }
    private void showBirthdayDate(){
        // Shown with this fragment as its target.
        DialogFragment dialog = new BirthdayDate();
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showBirthdayDate");
    }
    //END dialog stuff

    public void printBirthday(int date){
        birthday_date = date;
        register_birthday.setText(mLocalDateHelper.jodaDateFormatter(
                "f_day_month_year_full",date
        ));
    }
    public void registerButtonStatus(boolean status){
        register_via_mail_button.setEnabled(status);
    }
    private boolean isBrokenSamsungDevice(){
        // True only when the manufacturer equals "samsung", ignoring case, and the API level is 21
        // or 22.
        return (Build.MANUFACTURER.equalsIgnoreCase("samsung") && isBetweenAndroidVersions(21, 22));
    }
    private boolean isBetweenAndroidVersions (int min, int max) {

        // Both bounds are inclusive, so (21, 22) accepts exactly API levels 21 and 22.
        return Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max;
    }
}
