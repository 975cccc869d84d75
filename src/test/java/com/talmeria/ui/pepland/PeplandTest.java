package com.talmeria.ui.pepland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.helpers.AdManager;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.pepland.astropep.AstropepInformationFragment;
import com.talmeria.ui.pepland.astropep.ImReadyFragment;
import com.talmeria.ui.pepland.astropep.SimpleLocationListFragment;
import com.talmeria.ui.pepland.pepart.PepartMainFragment;
import com.talmeria.ui.premiumiap.PremiumIAPFragment;
import com.talmeria.ui.pepland.pepstore.PepStoreContentFragment;
import com.talmeria.ui.pepland.pepstore.PepStoreListFragment;
import com.talmeria.ui.pepland.pepstore.PepStoreListFragment_MembersInjector;
import com.talmeria.ui.pepland.pepstore.PepStoreMainFragment;
import com.talmeria.ui.pepland.pepstore.intro.PepStoreIntroFragment;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Pepland, the fifth root tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PeplandTest {
    private TalmeriaNewDataSource api;

    /** Each test is a new start of the app, so the ad manager, a process-wide singleton, starts empty. */
    @Before
    public void newProcess() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private MainActivity openPepland(String email) throws Exception {
        return openPepland(email, 0);
    }

    /** Signs in, earns coins with videos watched for past days, and shows the Pepland tab. */
    private MainActivity openPepland(String email, int videos) throws Exception {
        Launcher.signedInAccount(email, "tr");
        AuthSharedPrefs prefs = new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
        api = new TalmeriaNewDataSourceBuilder(prefs).setBaseUrl(Launcher.BACKEND.hostPort())
                .setIsSsl(false).with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
        for (int day = 1; day <= videos; day++) {
            api.adWatched(LocalDate.now().minusDays(day).toString()).execute();
        }
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        Launcher.idle(1000);
        main.setSelectedTab(4);
        Launcher.idle(500);
        return main;
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        T found = shown(main.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError(type.getSimpleName() + " is not showing");
        return found;
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            T child = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    private static void tap(Fragment fragment, int id) {
        View view = fragment.getView().findViewById(id);
        view.performClick();
        Launcher.idle(1000);
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void thePepartTileOpensItsDiscoverPageAndTheArtListByType() throws Exception {
        // The device can play the stand-in's song, as it would stream it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://music.example/running-up-that-hill"),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        MainActivity main = openPepland("pepart@example.com");
        tap(shown(main, PeplandFragment.class), R.id.adl_pepart_item);
        tap(shown(main, com.talmeria.ui.pepland.discover.DiscoverFragment.class), R.id.bt_discover_button);
        shown(main, PepartMainFragment.class);
        Launcher.idle(2000);
        String text = Launcher.visibleText(main);
        assertTrue(text, text.contains("Little Women"));
        // The screen keeps its instance when the activity is made anew, as on a configuration change.
        PepartMainFragment pepart = shown(main, PepartMainFragment.class);
        main.recreate();
        Launcher.idle(2000);
        text = Launcher.visibleText(pepart.getView());
        assertTrue(text, text.contains("pepart_type_book") && text.contains("Little Women"));
    }

    /** The Pepstore tile on an account that has not yet accepted the store's agreement: the intro, then the store. */
    private static PepStoreMainFragment acceptTheIntro(MainActivity main) {
        tap(shown(main, PeplandFragment.class), R.id.adl_pepstore_item);
        PepStoreIntroFragment intro = shown(main, PepStoreIntroFragment.class);
        tap(intro, R.id.btn_continue);
        tap(intro, R.id.btn_continue);
        ((CheckBox) intro.getView().findViewById(R.id.cb_privacy_policy)).setChecked(true);
        tap(intro, R.id.btn_continue);
        Launcher.idle(2000);
        return shown(main, PepStoreMainFragment.class);
    }

    @Test
    public void aVideoWatchedInThePepstoreEarnsCoinsForTheCalendarDay() throws Exception {
        MainActivity main = openPepland("video@example.com");
        main.setSelectedTab(1);
        Launcher.idle(1000);
        main.setSelectedTab(4);
        Launcher.idle(500);
        PepStoreMainFragment store = acceptTheIntro(main);
        tap(shown(main, PepStoreListFragment.class), R.id.fl_watch_ad);
        Launcher.idle(2000);
        assertEquals("10", store.tvTotalPepcoin.getText().toString());
        // A second video for the same day: the ad closes before the server refuses it, and the
        // first reward is not added again.
        tap(shown(main, PepStoreListFragment.class), R.id.fl_watch_ad);
        Launcher.idle(2000);
        assertEquals("10", store.tvTotalPepcoin.getText().toString());
    }

    @Test
    public void thePepstoresPremiumLinkOpensTheInHousePaywallWhichLeavesTheAccountUnpaid() throws Exception {
        MainActivity main = openPepland("paywall@example.com");
        acceptTheIntro(main);
        tap(shown(main, PepStoreListFragment.class), R.id.tv_become_premium);
        tap(shown(main, PremiumIAPFragment.class), R.id.subscribeButton);
        assertFalse(api.fetchUser().execute().body().getData().isPaidUser());
    }

    @Test
    public void aBidOnAnActiveAuctionTakesTheCoins() throws Exception {
        MainActivity main = openPepland("bid@example.com", 6);
        PepStoreMainFragment store = acceptTheIntro(main);
        tapText(shown(main, PepStoreListFragment.class).getView(), "One-year music subscription");
        tap(shown(main, PepStoreContentFragment.class), R.id.btn_give_offer);
        // The offer dialog starts one step (10 coins) above the price of 50.
        main.getSupportFragmentManager().findFragmentByTag("PepStoreGiveOfferDialog").getView()
                .findViewById(R.id.btn_give_offer).performClick();
        Launcher.idle(2000);
        View content = shown(main, PepStoreContentFragment.class).getView();
        assertEquals("60", ((TextView) content.findViewById(R.id.tv_last_offer_amount)).getText().toString());
        assertEquals("0", ((TextView) content.findViewById(R.id.tv_user_total_pepcoin)).getText().toString());
    }

    /** The offer dialog of the music subscription, whose last offer is its price of 50. */
    private static View offerDialog(MainActivity main) {
        acceptTheIntro(main);
        tapText(shown(main, PepStoreListFragment.class).getView(), "One-year music subscription");
        tap(shown(main, PepStoreContentFragment.class), R.id.btn_give_offer);
        return main.getSupportFragmentManager().findFragmentByTag("PepStoreGiveOfferDialog").getView();
    }

    @Test
    public void plusOnAnEmptiedOfferGivesOneStepAboveTheLastOffer() throws Exception {
        View dialog = offerDialog(openPepland("plus@example.com"));
        EditText offer = dialog.findViewById(R.id.tv_your_offer_amount);
        offer.setText("");
        dialog.findViewById(R.id.btn_amount_up).performClick();
        assertEquals("60", offer.getText().toString());
    }

    @Test
    public void anEmptiedOfferIsNotSent() throws Exception {
        MainActivity main = openPepland("empty@example.com");
        View dialog = offerDialog(main);
        ((EditText) dialog.findViewById(R.id.tv_your_offer_amount)).setText("");
        dialog.findViewById(R.id.btn_give_offer).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("PepStoreGiveOfferDialog").isAdded());
    }

    @Test
    public void theOfferDialogClosesWhenTheActivityIsMadeAnew() throws Exception {
        MainActivity main = openPepland("rotate@example.com");
        offerDialog(main);
        main.recreate();
        Launcher.idle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDirectDigitalItemIsBoughtAtOnceForItsCouponCode() throws Exception {
        MainActivity main = openPepland("coupon@example.com", 2);
        acceptTheIntro(main);
        PepStoreListFragment list = shown(main, PepStoreListFragment.class);
        ((RecyclerView) list.getView().findViewById(R.id.pepclub_recycler)).scrollToPosition(3);
        Launcher.idle(500);
        tapText(list.getView(), "Coffee voucher");
        tap(shown(main, PepStoreContentFragment.class), R.id.btn_give_offer);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("SubmitPepStoreDialog").getView();
        assertEquals("COFFEE-01", ((TextView) dialog.findViewById(R.id.tv_coupon_code)).getText().toString());
        assertEquals(0, api.getTotalUserPepcoin().execute().body().getData().getPepcoin());
        // The activity made anew, as on a rotation, restores the dialog without its setters.
        main.recreate();
        Launcher.idle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBidOnAPhysicalItemFirstTakesTheDeliveryAddress() throws Exception {
        MainActivity main = openPepland("delivery@example.com");
        acceptTheIntro(main);
        tapText(shown(main, PepStoreListFragment.class).getView(), "Wireless headphones");
        tap(shown(main, PepStoreContentFragment.class), R.id.btn_give_offer);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("UserAddressDialog").getView();
        int[] fields = {R.id.edNameAndSurname, R.id.edPhone, R.id.edAddress, R.id.edCity, R.id.edCounty};
        String[] values = {"Ada Lovelace", "5551234567", "12 Garden Lane", "London", "Camden"};
        for (int i = 0; i < fields.length; i++) ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        dialog.findViewById(R.id.btnContinue).performClick();
        Launcher.idle(2000);
        assertEquals("12 Garden Lane", api.checkAddress().execute().body().getData().getAddress());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("PepStoreGiveOfferDialog").isAdded());
    }

    @Test
    public void aWinningsListThatCannotReachTheServerSaysSo() throws Exception {
        PepStoreMainFragment store = acceptTheIntro(openPepland("winnings@example.com"));
        for (Fragment page : store.getChildFragmentManager().getFragments()) {
            if (!(page instanceof PepStoreListFragment) || !"winnings".equals(page.getArguments().getString("type"))) continue;
            // The connection drops: the winnings request now reaches no server, and the user pulls to refresh.
            PepStoreListFragment_MembersInjector.injectDataSource((PepStoreListFragment) page, new TalmeriaNewDataSourceBuilder(Launcher.authPrefs())
                    .setBaseUrl("127.0.0.1:1").setIsSsl(false).with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson()));
            ((PepStoreListFragment) page).onRefreshing();
        }
        Launcher.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && Launcher.visibleText(dialog.getWindow().getDecorView()).contains("Something went wrong. Please try again.");
        });
    }

    @Test
    public void theAstropepFormSavesTheBirthPlaceAndTime() throws Exception {
        MainActivity main = openPepland("astro@example.com");
        tap(shown(main, PeplandFragment.class), R.id.adl_astropep_item);
        tap(shown(main, com.talmeria.ui.pepland.discover.DiscoverFragment.class), R.id.bt_discover_button);
        AstropepInformationFragment form = shown(main, AstropepInformationFragment.class);
        ((EditText) form.getView().findViewById(R.id.birthDate)).setText("1995-08-01");
        ((EditText) form.getView().findViewById(R.id.birthTime)).setText("14:05");
        tap(form, R.id.birthCountry);
        tapText(shown(main, SimpleLocationListFragment.class).getView(), "United Kingdom");
        tap(form, R.id.birthCity);
        tapText(shown(main, SimpleLocationListFragment.class).getView(), "London");
        tap(form, R.id.imReady);
        shown(main, ImReadyFragment.class);
        assertEquals("London", api.getMoyraMe().execute().body().getData().getCity().getName());
    }

    /** Clicks the nearest clickable view around the text. */
    private static void tapText(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Launcher.idle(1000);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
