package com.talmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adapty.Adapty;
import com.adapty.models.AdaptyProfile;
import com.adapty.ui.AdaptyPaywallView;
import com.adapty.utils.AdaptyResult;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.dialogs.CustomBottomDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.splash.SplashActivity;
import com.talmeria.ui.welcome.WelcomePremiumFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Ad consent, the paywall and the ads on the main screen, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PaywallAndAdsTest {
    private final Adapty.Store unpaidStore = Adapty.store;

    @After
    public void restoreStore() {
        Launcher.leave();
        Adapty.store = unpaidStore;
    }

    private static MainActivity mainScreen(String email, Intent intent) throws Exception {
        Launcher.signedInAccount(email, "en");
        MainActivity main = Launcher.startUntil(intent, MainActivity.class);
        Launcher.idle(1500);
        return main;
    }

    private static AuthSharedPrefs prefs(MainActivity main) {
        return Launcher.authPrefs();
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aUserInTheEuIsAskedForAdConsentOnce() throws Exception {
        MainActivity main = mainScreen("consent@example.com", Launcher.launcherIntent());
        CustomBottomDialog dialog = (CustomBottomDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomBottomDialog).findFirst().orElseThrow(AssertionError::new);
        assertEquals("Personalise your ad experience", ((TextView) dialog.getView().findViewById(R.id.tvTitle)).getText().toString());
        dialog.getView().findViewById(R.id.positive).performClick();
        assertTrue(prefs(main).getCurrentUser().getGDPRAccepted());
        assertTrue(prefs(main).isGDPRDialogShown());
    }

    @Test
    public void aPremiumLinkShowsThePaywallAndABuyRunsToTheWelcome() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("talmeria://premium?assetId=DeeplinkPremium"));
        link.setClassName("com.talmeria", SplashActivity.class.getName());
        MainActivity main = mainScreen("buyer@example.com", link);
        ViewGroup paywall = main.findViewById(R.id.ll_paywall);
        Launcher.waitFor(() -> paywall.getChildCount() > 0);
        AdaptyPaywallView view = (AdaptyPaywallView) paywall.getChildAt(0);

        view.getChildAt(1).performClick();
        Launcher.idle(500);
        assertFalse("the store here answers unpaid", prefs(main).getCurrentUser().isPaidUser());

        Adapty.store = (product, callback) -> callback.onResult(new AdaptyResult.Success<>(
                new AdaptyProfile(Collections.singletonMap("premium", new AdaptyProfile.Subscription("GPA.1")))));
        view.getChildAt(1).performClick();
        Launcher.idle(1000);
        assertTrue(prefs(main).getCurrentUser().isPaidUser());
        assertEquals(View.GONE, paywall.getVisibility());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WelcomePremiumFragment));
    }

    @Test
    public void closingTheBannerOffersThePaywall() throws Exception {
        MainActivity main = mainScreen("noads@example.com", Launcher.launcherIntent());
        main.findViewById(R.id.img_close_ads).performClick();
        ViewGroup paywall = main.findViewById(R.id.ll_paywall);
        Launcher.waitFor(() -> paywall.getChildCount() > 0);
        assertEquals(View.VISIBLE, paywall.getVisibility());
    }

    @Test
    public void aFreeUserSeesTheBanner() throws Exception {
        MainActivity main = mainScreen("ads@example.com", Launcher.launcherIntent());
        ViewGroup banner = main.findViewById(R.id.ll_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0).isShown());
    }
}
