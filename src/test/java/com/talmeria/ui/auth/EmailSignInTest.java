package com.talmeria.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.ui.auth.login.AuthOptionsFragment;
import com.talmeria.ui.auth.login.AuthStepF;
import com.talmeria.ui.auth.newlogin.LoginDialog;
import com.talmeria.ui.auth.newlogin.PasswordResetDialog;
import com.talmeria.ui.auth.register.SelectRegionDialogFragment;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.main.MainOtherRegionsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Log-in, password reset and sign-up with an e-mail address. */
public class EmailSignInTest extends SignInTestBase {
    private View logInDialog() {
        click(R.id.register_button);
        shown(AuthStepF.class).binding.nextButtonView.performClick();
        idle();
        return dialogView(shown(LoginDialog.class));
    }

    @Test
    public void logInStoresTheTokenAndOpensTheMainScreen() throws Exception {
        String email = account("us", "");
        launch();
        View dialog = logInDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.et_password)).setText("secret1");
        dialog.findViewById(R.id.btn_next).performClick();
        assertEquals(MainOtherRegionsActivity.class.getName(), mainScreenOpened().getComponent().getClassName());
    }

    @Test
    public void logInRefusesAnEmptyFieldAndShowsTheServersAnswerToAWrongPassword() throws Exception {
        String email = account("us", "");
        launch();
        click(R.id.login_button);
        type(R.id.login_password, "secret1");
        click(R.id.login_via_mail_layout);
        assertTrue(snackbars().contains("Please enter your e-mail address."));

        type(R.id.login_mail_address, email);
        type(R.id.login_password, "secret9");
        click(R.id.login_via_mail_layout);
        waitUntil(() -> snackbars().contains("These credentials do not match our records."));
        assertNull(token());
    }

    @Test
    public void forgottenPasswordAsksForTheResetMail() throws Exception {
        String email = account("us", "");
        launch();
        logInDialog().findViewById(R.id.tv_forgot_password).performClick();
        idle();
        View reset = dialogView(shown(PasswordResetDialog.class));
        ((EditText) reset.findViewById(R.id.etEmail)).setText(email);
        reset.findViewById(R.id.btnNext).performClick();
        waitUntil(() -> snackbars().contains("We've sent you an e-mail to reset your password."));
    }

    @Test
    public void signUpTakesNameBirthdayAndRegionThenOpensTheIntro() throws Exception {
        nameAndBirthdayGiven();
        assertEquals("Ann Lee", text(R.id.register_name));
        assertEquals("1995-08-01", text(R.id.register_birthday));

        type(R.id.register_mail_address, newEmail());
        type(R.id.register_password, "secret1");
        completeSignUp(this, "United States");
        Intent main = mainScreenOpened();
        assertTrue(main.getBooleanExtra("EXTRA_IS_REGISTER", false));
        Launcher.startUntil(main, IntroActivity.class);
    }

    @Test
    public void aRegionChosenAgainIsTheOnlyOneMarked() throws Exception {
        nameAndBirthdayGiven();
        tapRegion(this, "United States").findViewById(R.id.saveRegionButton).performClick();
        idle();
        View regions = tapRegion(this, "Germany");
        RecyclerView list = regions.findViewById(R.id.regionsRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int marked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ColorDrawable) list.getChildAt(i).getBackground()).getColor() == auth.getResources().getColor(R.color.transparent_white)) marked++;
        }
        assertEquals(1, marked);
        assertEquals("Germany", text(R.id.register_region));
    }

    /** From the launcher, the first two steps of sign-up: the name, then the birthday from its picker. */
    private void nameAndBirthdayGiven() throws Exception {
        launch();
        click(R.id.register_button);
        AuthStepF welcome = shown(AuthStepF.class);
        welcome.binding.nameInput.setText("Ann Lee");
        welcome.binding.nameInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        AuthOptionsFragment birthday = shown(AuthOptionsFragment.class);
        birthday.binding.inputField.performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1995, 7, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        birthday.binding.submitButton.performClick();
        idle();
    }

    /** Opens the region list of sign-up and taps the region; the list stays open. */
    private static View tapRegion(SignInTestBase test, String region) throws Exception {
        waitUntil(() -> {
            test.click(R.id.register_region);
            return !test.auth.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof SelectRegionDialogFragment);
        });
        View regions = test.shown(SelectRegionDialogFragment.class).getView();
        RecyclerView list = regions.findViewById(R.id.regionsRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((android.widget.TextView) list.getChildAt(i).findViewById(R.id.titleView)).getText().toString().equals(region)) {
                list.getChildAt(i).performClick();
            }
        }
        idle();
        return regions;
    }

    /** Picks a region from the server's list, accepts both policies and signs up. */
    static void completeSignUp(SignInTestBase test, String region) throws Exception {
        View regions = tapRegion(test, region);
        regions.findViewById(R.id.saveRegionButton).performClick();
        idle();
        assertEquals(region, test.text(R.id.register_region));
        test.click(R.id.container_privacy_policy);
        test.click(R.id.container_user_info_privacy_policy);
        test.click(R.id.mail_signup);
    }
}
