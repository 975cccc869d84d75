/*
 * Sign-in step of the intro flow offering Facebook, Google and a developer entry. A Facebook login
 * callback is registered in onCreate with FBAuthorizeHelper, whose error listener opens the
 * Facebook error dialog; because the login is started from this fragment, onActivityResult must
 * forward results to the same callback manager. onStart picks sign-in or sign-up wording from the
 * static IntroActivity.loginStatement. Every button action first requires an internet connection,
 * otherwise a snackbar reports that there is none.
 */
package com.talmeria.screens;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.common.SignInButton;
import com.talmeria.AlertDialogs.FacebookErrorDialog;
import com.talmeria.Interfaces.ILoginErrorListener;
import com.talmeria.IntroActivity;
import com.talmeria.R;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.helpers.FBAuthorizeHelper;

import java.util.Arrays;

public class IntroFourFragment extends IntroParentFragment implements View.OnClickListener {

    private TextView signup;
    private TextView signup_details;
    private Button facebook_connect;
    private SignInButton sign_in_button;
    private Button developer_enter;
    private Button google_connect;

    public static IntroFourFragment newInstance() {
        IntroFourFragment fragment = new IntroFourFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        /**
         *
         * to handle callback and error code
         */
        LoginManager.getInstance().registerCallback(mutualMethods.getActiveCallBackManager()
                , new FBAuthorizeHelper(mutualMethods, mIntroPageMethods, new ILoginErrorListener() {
                    @Override
                    public void showFBDialogWindow() {

                        // Reached when FBAuthorizeHelper reports a login error through
                        // ILoginErrorListener.
                        showFacebookErrorDialog();
                    }
                }).setmAnalyticsHelper(mAnalyticsHelper));


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.intro_four_fragment, container, false);

        signup = (TextView) rootView.findViewById(R.id.signup);
        signup_details = (TextView) rootView.findViewById(R.id.signup_details);

        facebook_connect = (Button) rootView.findViewById(R.id.facebook_connect);
        facebook_connect.setOnClickListener(this);

        sign_in_button = (SignInButton) rootView.findViewById(R.id.sign_in_button);
        // Hidden, yet still wired to onClick, where its action disconnects the Google API client.
        sign_in_button.setVisibility(View.GONE);
        sign_in_button.setOnClickListener(this);

        developer_enter = (Button) rootView.findViewById(R.id.developer_enter);
        developer_enter.setOnClickListener(this);

        google_connect = (Button) rootView.findViewById(R.id.google_connect);
        google_connect.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        //adjust texts for signing in or signing up
        if (IntroActivity.loginStatement.equals("already_have_account")) {

            // For existing accounts the heading switches to sign-in text, and the details template
            // gets the short sign-in word through String.format.
            signup.setText(mutualMethods.getSystemResources().getString(R.string.signin));
            signup_details.setText(String.format(mutualMethods.getSystemResources().getString(R.string.signup_details), mutualMethods.getSystemResources().getString(R.string.signin_small)));


        } else if (IntroActivity.loginStatement.equals("new_account")) {
            // New accounts keep the heading from the layout and only get the short sign-up word in
            // the details; any other statement leaves both texts as laid out.
            signup_details.setText(String.format(mutualMethods.getSystemResources().getString(R.string.signup_details), mutualMethods.getSystemResources().getString(R.string.signup_small)));
        }
    }


    //Facebook Connection

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the callback manager registered in onCreate, which completes the
        // Facebook login.
        mutualMethods.getActiveCallBackManager().onActivityResult(requestCode, resultCode, data);
    }


    private void showFacebookErrorDialog() {

        DialogFragment dialog = FacebookErrorDialog.newInstance();
        // Makes this fragment the dialog's target with request code 0, so the dialog can refer
        // back to it.
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showFacebookErrorDialog");
    }


    @Override
    public void onClick(View v) {


        if (mutualMethods.checkInternetExist()) {

            switch (v.getId()) {

                case R.id.facebook_connect:

                    // Requests only the email and public profile read permissions; the result
                    // comes back through onActivityResult.
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                    break;
                case R.id.sign_in_button:

                    mutualMethods.googleApiClientDisconnect();
                    break;
                //for developer to enter
                case R.id.developer_enter:

                    // Marks connecting as not done before opening the main activity without any
                    // login.
                    mutualMethods.sharedPrefences().setConnectDone(false);


                    mutualMethods.intentMainActivity();
                    break;
                case R.id.google_connect:

                    // Google sign-in is handed to the intro page methods.
                    mIntroPageMethods.googleConnect();
                    break;


            }

        } else {
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper), resources.getString(R.string.no_internet_connetion));
        }

    }


}
