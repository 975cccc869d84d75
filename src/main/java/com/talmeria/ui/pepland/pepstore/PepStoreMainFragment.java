/*
 * Hosts the store's three-tab pager, shows the user's pepcoin total and runs the rewarded-ad flow.
 * requestRewardedAd shows a loaded ad, or loads one with an AdRewardCallback. Once the ad
 * completes, watchAdForDay reports the selected day to the server, stores the outcome in authPrefs
 * through saveReward or saveAdError, and then calls back. handleRewardStatus later reads that
 * stored status and either shows the translated error or adds the coins and opens the earned
 * dialog. An "asset_id" argument opens that asset's content screen once, half a second after the
 * view is built.
 */
package com.talmeria.ui.pepland.pepstore;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.talmeria.MainApplication;
import com.talmeria.R;
import com.talmeria.helpers.AdManager;
import com.talmeria.ads.AdTimer;
import com.talmeria.base.BasePresenter;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.AdView;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.RewardedAdVideoStatus;
import com.talmeria.data.model.Status;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.BaseMvpFragment;
import com.talmeria.ui.newcalendar.CalendarDayHolder;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.newcalendar.PepcoinEarnedDialogFragment;
import com.talmeria.ui.pepland.pepstore.intro.PepStoreIntroFragment;
import com.talmeria.ui.widgets.PepzineViewPager;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PepStoreMainFragment extends BaseMvpFragment<BasePresenter> implements ViewPager.OnPageChangeListener {
    @BindView(R.id.pepclub_tablayout)
    SmartTabLayout pepclubTablayout;

    @BindView(R.id.pepclub_pager)
    PepzineViewPager pepclubPager;
    private PepStorePagerAdapter pagerAdapter;
    @BindView(R.id.tv_total_pepcoin)
    public AppCompatTextView tvTotalPepcoin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * None of dataSource, translatePref or adTimer is assigned in this class. adTimer must be set
     * before onViewCreated, since setupPager gives it a listener, and dataSource must be set
     * before watchAdForDay runs.
     */
    TalmeriaNewDataSource dataSource;
    TranslateSharedPref translatePref;
    AdTimer adTimer;

    int assetId;


    /**
     * Reads "asset_id" from the arguments and, when it is present, posts the opening of that
     * asset's content fragment 500 ms later. The arguments are then dropped whether or not an id
     * was found. When onViewCreated runs again for a recreated view, getArguments is null and
     * nothing is reopened.
     */
    private void openAssetFragment() {
        if (getArguments() != null) {
            assetId = getArguments().getInt("asset_id", -1);
            if (assetId != -1) {
                try {
                    // Copied into a final local because the runnable fires after assetId has been
                    // reset to -1 below.
                    final int openAssetId = assetId;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The activity may have gone away during the 500 ms delay, so the
                                // fragment is only added while the activity is still live.
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    PepStoreContentFragment fragment = PepStoreContentFragment.newInstanceById(openAssetId);
                                    PepStoreMainFragment.this.notifyFragmentAdded(fragment);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }, 500);
                } catch (Exception e) {

                }
            }
            try {
                //reset assetId
                assetId = -1;
                //clear the bundle so the asset is not opened again
                setArguments(null);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepstore_main;
    }

    @Override
    public String getScreenName() {
        return "Pepstore Main Screen";
    }

    /**
     * Reports the day's date to the server. A successful reply is stored as a success status and
     * refreshes the pager and the calendars. An error body is parsed into a Status, and its code
     * is stored as the error message key. In both cases adCallback.onRewardCompleted follows. A
     * network failure, or a successful reply with no body, calls nothing back, so no status is
     * shown.
     */
    final void watchAdForDay(Day day, AdManager.RewardedListener adCallback) {
        dataSource.adWatched(day.getDate()).enqueue(new Callback<ResponseModel<AdView>>() {
            @Override
            public void onResponse(Call<ResponseModel<AdView>> call, Response<ResponseModel<AdView>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Saved before the callback runs, because the callback may call
                    // handleRewardStatus at once, and that method reads this stored status.
                    saveReward(response.body().getData().getPepcoin());
                    adCallback.onRewardCompleted();
                    pagerAdapter.refresh();
                    TalmeriaCalendarFragment.refreshCalendars(getBaseActivity());
                    APISettings settings = authPrefs.getSystemSettings();
                    RewardedAdVideoStatus status = authPrefs.getRewardedAdVideoStatus();
                    tracker.logEvent("AdRewarded", null);
                    // re-schedule adTimer
                    long interval = settings.getRewardedVideoInterval() * 60 * 1000;
                    adTimer.schedule(status.getWatchedTime() + interval);
                } else if (!response.isSuccessful() && response.errorBody() != null) {
                    try {
                        // string() can throw IOException, and a malformed body makes Gson throw a
                        // RuntimeException. Both are only logged, and the callback is not called.
                        Status s = MainApplication.getGson().fromJson(response.errorBody().string(), Status.class);
                        if (s != null) {
                            saveAdError(s.getCode());
                            adCallback.onRewardCompleted();
                        }
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<AdView>> call, Throwable t) {

            }
        });

    }

    /**
     * Builds the pager only while pagerAdapter is null. The three translated titles give three
     * pages, and the offscreen limit equals that count so every page stays alive across tab
     * switches. The adapter's refresh also serves as the ad timer's listener.
     */
    private void setupPager() {
        if (pagerAdapter == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(getTranslation("pepstore.active.tab"));
            list.add(getTranslation("pepstore.competed.tab"));
            list.add(getTranslation("pepstore.won.tab"));
            pagerAdapter = new PepStorePagerAdapter(PepStoreMainFragment.this, getChildFragmentManager(), list);
            pepclubPager.setAdapter(pagerAdapter);
            pepclubPager.setOffscreenPageLimit(pagerAdapter.getTitles().size());
            pepclubPager.addOnPageChangeListener(this);
            pepclubTablayout.setViewPager(pepclubPager);
            adTimer.setListener(pagerAdapter::refresh);
        }
    }

    /**
     * Starts with an empty Bundle, so openAssetFragment finds arguments and reads -1 unless an
     * "asset_id" int has been put into it.
     */
    public static PepStoreMainFragment newInstance() {
        PepStoreMainFragment fragment = new PepStoreMainFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the outcome that saveReward or saveAdError stored. A status whose text is "error"
     * shows its translated message key. Any other non-null status counts as a success: its amount
     * is added to the total and the earned dialog opens. With no stored status, nothing happens.
     */
    final void handleRewardStatus() {
        RewardedAdVideoStatus status = authPrefs.getRewardedAdVideoStatus();
        if (status != null && status.getStatus().equals("error")) {
            // show failure reason
            if (getMainActivity() != null) {
                getMainActivity().showMessage(getTranslation(status.getErrorMessageKey()));
            }


        } else if (status != null) {
            // show pepcoin earned popup
            addPepcoin(status.getAmount());
            showPepcoinEarnedDialog(status.getAmount());
        }
    }

    /**
     * Starts from the stored status when one exists, so fields not set here, such as the error
     * message key or the date-error flag, keep their earlier values.
     */
    private RewardedAdVideoStatus buildRewardStatus(int amount) {
        RewardedAdVideoStatus status = authPrefs.getRewardedAdVideoStatus();
        if (status == null) status = new RewardedAdVideoStatus();
        status.setStatus("success");
        status.setWatchedTime(System.currentTimeMillis());
        status.setDate(CalendarDayHolder.selectedDay.getDate());
        status.setAmount(amount);
        return status;
    }

    /**
     * Shows the rewarded ad at once if one is loaded. Otherwise it loads one tagged "pepstore"
     * with a fresh AdRewardCallback, and does nothing if the fragment has no activity.
     */
    public void requestRewardedAd(final boolean checkConsent) {
        if (AdManager.getInstance().isRewardedLoaded()) {
            AdManager.getInstance().showRewarded("pepstore");
        } else if (getActivity() != null) {
            AdManager.getInstance().loadRewarded(getBaseActivity(), checkConsent, true, "pepstore", new AdRewardCallback(this));
        }
    }


    /**
     * Adds to the stored total and shows the new value; for example, 120 stored plus 15 gives 135.
     * The label is skipped while the view is unbound, and the calendar is flagged for a refresh.
     */
    public void addPepcoin(int pepcoin) {
        authPrefs.setUserTotalPepcoin(authPrefs.getUserTotalPepcoin() + pepcoin);
        if (tvTotalPepcoin != null) {
            tvTotalPepcoin.setText(String.valueOf(authPrefs.getUserTotalPepcoin()));
        }
        TalmeriaCalendarFragment.needsRefresh = true;
    }

    /**
     * Marks the stored status as an error, with the server's code as its message key, and sets the
     * date-error flag. The other stored fields are kept.
     */
    public void saveAdError(String string) {
        RewardedAdVideoStatus status = authPrefs.getRewardedAdVideoStatus();
        if (status == null) status = new RewardedAdVideoStatus();
        status.setStatus("error");
        status.setErrorMessageKey(string);
        status.setDateError(true);
        authPrefs.setRewardedAdVideoStatus(status);
    }

    public void saveReward(int pepcoin) {
        authPrefs.setRewardedAdVideoStatus(buildRewardStatus(pepcoin));
    }

    /**
     * The catch also covers a fragment with no activity and a show after the state was saved,
     * which throws; in either case the exception is only logged.
     */
    public void showPepcoinEarnedDialog(int amount) {
        try {
            PepcoinEarnedDialogFragment dialog = PepcoinEarnedDialogFragment.newInstance(amount);
            dialog.setAuthSharedPrefs(authPrefs);
            dialog.setTranslateSharedPref(translatePref);
            dialog.show(getActivity().getSupportFragmentManager(), "PepcoinEarnedDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.pepstore_main_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.how_to_use) {
            notifyFragmentAdded(PepStoreIntroFragment.newInstance());
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only tabs 0 to 2 are logged. For example, selecting position 1 logs PepStoreMenuChange
        // with filter "completed".
        if (position >= 0 && position <= 2) {
            Bundle bundle = new Bundle();
            String title;
            if (position == 0) {
                title = "active";
            } else if (position == 1) {
                title = "completed";
            } else {
                title = "winnings";
            }
            bundle.putString("filter", title);
            tracker.logEvent("PepStoreMenuChange", bundle);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Views must be bound first, since every later step uses them. The navigation icon is removed
     * after setupToolbar, so the toolbar ends up with none.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        setHasOptionsMenu(true);
        setupToolbar();
        toolbar.setNavigationIcon(null);
        setupPager();
        tvTotalPepcoin.setText(String.valueOf(authPrefs.getUserTotalPepcoin()));
        tracker.logEvent("PepstoreOpened", null);
        openAssetFragment();
    }


}
