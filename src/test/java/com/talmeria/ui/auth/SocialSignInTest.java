package com.talmeria.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.talmeria.PlayServicesDevice;
import com.talmeria.R;
import com.talmeria.ui.auth.login.AuthOptionsFragment;
import com.talmeria.ui.auth.login.AuthStepF;
import com.talmeria.ui.auth.newlogin.LoginDialog;
import com.talmeria.ui.auth.newlogin.ZotloWebviewDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Google and Facebook log-in and sign-up through the stand-in SDKs, and the hosted web log-in. */
public class SocialSignInTest extends SignInTestBase {

    private static String googleToken() {
        return SignInHubActivity.testIdToken(RuntimeEnvironment.getApplication().getString(R.string.default_web_client_id));
    }

    /** Deletes the accounts that the provider's test account signs in to, so that it starts unknown. */
    private void forget(String provider, String token) throws Exception {
        String answer;
        while ((answer = post("/api/auth/social/" + provider, "token=" + token)).contains("\"token\"")) {
            String session = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
            HttpURLConnection delete = (HttpURLConnection) new URL("http://" + server.hostPort() + "/api/user/deleteuser").openConnection();
            delete.setRequestProperty("Authorization", "Bearer " + session);
            assertEquals(200, delete.getResponseCode());
        }
    }

    private View logInDialog() {
        click(R.id.register_button);
        shown(AuthStepF.class).binding.nextButtonView.performClick();
        idle();
        return dialogView(shown(LoginDialog.class));
    }

    /** Robolectric keeps a sandbox's statics from test to test: the next test's device has no Play services. */
    @After
    public void uninstallPlayServices() {
        PlayServicesDevice.reset();
    }

    @Test
    public void googleLogInOfALinkedAccountOpensTheMainScreen() throws Exception {
        forget("googleid", googleToken());
        account("tr", "&provider=googleid&token=" + googleToken());
        PlayServicesDevice.install();
        launch();
        logInDialog().findViewById(R.id.btn_google_login).performClick();
        idle();
        signInScreen(SignInHubActivity.class);
        mainScreenOpened();
    }

    @Test
    public void facebookLogInOfALinkedAccountOpensTheMainScreen() throws Exception {
        forget("facebook", FacebookActivity.TEST_TOKEN);
        account("tr", "&provider=facebook&token=" + FacebookActivity.TEST_TOKEN);
        launch();
        click(R.id.login_button);
        click(R.id.facebook_login_button);
        signInScreen(FacebookActivity.class);
        mainScreenOpened();
    }

    @Test
    public void googleSignUpFillsTheFormFromTheAccountAndLinksIt() throws Exception {
        forget("googleid", googleToken());
        PlayServicesDevice.install();
        launch();
        click(R.id.register_button);
        AuthStepF welcome = shown(AuthStepF.class);
        welcome.binding.nameInput.setText("Ann");
        welcome.binding.nameInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        shown(AuthOptionsFragment.class).binding.submitButton.performClick();
        idle();
        click(R.id.google_signup);
        signInScreen(SignInHubActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(SignInHubActivity.TEST_EMAIL, text(R.id.register_mail_address));

        type(R.id.register_password, "secret1");
        EmailSignInTest.completeSignUp(this, "Türkiye");
        assertTrue(mainScreenOpened().getBooleanExtra("EXTRA_IS_REGISTER", false));
        assertTrue(post("/api/auth/social/googleid", "token=" + googleToken()).contains("\"token\""));
    }

    @Test
    public void facebookLogInOfAnUnknownAccountGoesOnToSignUp() throws Exception {
        forget("facebook", FacebookActivity.TEST_TOKEN);
        launch();
        click(R.id.login_button);
        click(R.id.facebook_login_button);
        signInScreen(FacebookActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(FacebookActivity.TEST_NAME, text(R.id.register_name));
        assertEquals(FacebookActivity.TEST_EMAIL, text(R.id.register_mail_address));

        type(R.id.register_password, "secret1");
        EmailSignInTest.completeSignUp(this, "Türkiye");
        assertTrue(mainScreenOpened().getBooleanExtra("EXTRA_IS_REGISTER", false));
        assertTrue(post("/api/auth/social/facebook", "token=" + FacebookActivity.TEST_TOKEN).contains("\"token\""));
    }

    /** The test plays the web view: it loads the page, posts the form and hands back the result page. */
    @Test
    public void hostedWebLogInReadsTheTokenFromTheRedirectPage() throws Exception {
        String email = account("tr", "");
        launch();
        logInDialog().findViewById(R.id.btn_zotlo_login).performClick();
        idle();
        WebView web = dialogView(shown(ZotloWebviewDialog.class)).findViewById(R.id.wvZotlo);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://" + server.hostPort() + "/?"));

        Matcher redirect = Pattern.compile("name=\"redirectUri\" value=\"([^\"]*)\"").matcher(read(page));
        assertTrue(redirect.find());
        HttpURLConnection form = (HttpURLConnection) new URL("http://" + server.hostPort() + "/zotlo/login").openConnection();
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        form.getOutputStream().write(("email=" + email + "&password=secret1&redirectUri="
                + URLEncoder.encode(redirect.group(1), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String result = form.getHeaderField("Location");

        shadowOf(web).getWebViewClient().onPageFinished(web, result);
        String body = read(result);
        String pre = body.substring(body.indexOf("<pre>") + 5, body.indexOf("</pre>"));
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(pre));
        mainScreenOpened();
    }

    private static String read(String url) throws Exception {
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
