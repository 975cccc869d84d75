/*
 * Asks for the stored local password before opening the main screen; NewIntroActivity routes here
 * when that password is not exactly four characters. On submit, the typed text and the stored
 * value go to compareTwoPassword, and its result code picks a snackbar message or navigation. A
 * global layout listener hides the submit button while the root view is more than 400 pixels
 * taller than the content view, such as when the soft keyboard takes space.
 */
package com.talmeria;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.talmeria.helpers.DesignSnackBarHelper;

public class OldPasswordSecurityActivity extends ParentActivity implements View.OnClickListener
{
    private RelativeLayout main_parent_view;

    private EditText confirm_current_password;

    private ImageButton submit_button;
    private int peppapp_bright_red;

    private int respond_current_password;
    private Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_security_activity);
        resources = getResources();
       
        confirm_current_password = (EditText) findViewById(R.id.confirm_current_password);
        confirm_current_password.setTypeface(Typeface.DEFAULT);    
        // Masks the typed characters, while the line above keeps the default typeface for the
        // field.
        confirm_current_password.setTransformationMethod(new PasswordTransformationMethod());  
        submit_button = (ImageButton) findViewById(R.id.submit_button);
        submit_button.setOnClickListener(this);
        main_parent_view = (RelativeLayout) findViewById(R.id.main_parent_view);
        // Registered on the content view, so the visibility check runs after every global layout
        // pass, including keyboard show and hide.
        main_parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                layoutListener);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.submit_button:
                matchCurrentPassword();
                break;
            default:
                break;
        }
    }

    private void matchCurrentPassword()
    {
        String user_local_pass = sharedPrefencesHelper.getUserLocalPass();

        String edit_text_pass = confirm_current_password.getText().toString();
        // The result code drives the switch below: 0 shows the dont_empty_current_password
        // message, 1 shows dont_equal_current_password, and 2 opens the main screen. Any other
        // value does nothing.
        respond_current_password = MainApplication.formValidationHelper().compareTwoPassword(user_local_pass, edit_text_pass);

        switch (respond_current_password)
        {
            case 0:
                DesignSnackBarHelper.newInstance(
                        getApplicationContext()).
                        snackbarShowIntro
                                (
                                        findViewById(R.id.main_parent_view),
                                        resources.getString
                                                (
                                                        R.string.dont_empty_current_password
                                                )
                                );
                break;
            case 1:
                DesignSnackBarHelper.newInstance(
                        getApplicationContext()).
                        snackbarShowIntro
                                (
                                        findViewById(R.id.main_parent_view),
                                        resources.getString
                                                (
                                                        R.string.dont_equal_current_password
                                                )
                                );
                break;
            case 2:
                intentMainActivity(); // Intent to main screen
                break;
            default:
                break;
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
    {
        public void onGlobalLayout()
        {
            // Root height minus content height, in pixels. For example, a 1920 root with a 1200
            // content view gives 720, which is above 400, so the button is hidden; with 1850 the
            // difference is 70 and the button shows.
            int heightDiff = main_parent_view.getRootView().getHeight() - main_parent_view.getHeight();

            if (heightDiff > 400)
            {
                submit_button.setVisibility(View.GONE);
            }
            else
            {
                submit_button.setVisibility(View.VISIBLE);
            }
        }
    };
}
