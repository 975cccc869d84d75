/*
 * Shows a paged two-column grid of pep stores of one kind, set by the "type" argument ("active",
 * "completed" or "winnings"), ten per page, for a region taken from the current user.
 * onViewCreated binds the views, sets the region and builds the adapter, which loads page 1;
 * pull-to-refresh and load-more then call loadStores through the EasyRefreshLayout callbacks.
 * Responses pass through showStores, which ends the busy indicator and appends the page, and
 * failures pass through finishFailedLoad. For active lists a one-second timer rewrites the
 * remaining time of stores ending within a day and redraws the grid.
 */
package com.talmeria.ui.pepland.pepstore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.talmeria.R;
import com.talmeria.helpers.GridSpacingItemDecoration;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.PepStore;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.premiumiap.PremiumIAPFragment;
import com.talmeria.ui.widgets.customViews.CustomLoadMoreView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class PepStoreListFragment extends BaseFragment<ViewDataBinding>
    implements PepStoreAdapter.PepStoreListener, PepStoreContentFragment.PepStoreUpdateListener, EasyRefreshLayout.EasyEvent {
  private PepStoreAdapter adapter;
  /**
   * Read from the arguments and set to "active" when they hold no type; loadStores uses it to pick
   * the endpoint, and startCountdown uses it to decide whether to tick.
   */
  private String type;
  TalmeriaNewDataSource dataSource;
  TranslateSharedPref translations;
  @BindView(R.id.pepclub_recycler)
   RecyclerView pepclubRecycler;
  @BindView(R.id.easy_refresh_layout)
  EasyRefreshLayout easyRefreshLayout;
  /**
   * Shared by isEndingToday and formatRemaining, and both set it to UTC before parsing, so end
   * dates are read as UTC times.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
  /**
   * Handed to the adapter when it is built; loadStores clears it whenever page 1 is requested.
   */
  private ArrayList<PepStore> stores = new ArrayList<>();
  /**
   * Sent with every request; updateRegion sets "local" for users whose region is "tr" and "global"
   * for everyone else.
   */
  private String region = "local";
  /**
   * 1-based number of the page last requested.
   */
  private int page = 1;
  private Timer timer = new Timer();
  private BaseFragment parentFragment;
  private RetrofitViewModel<ResponseModel<ArrayList<PepStore>>> viewModel ;


  /**
   * Does nothing until the adapter exists. Both indicators are ended first, so a refresh or
   * load-more spinner stops on any response, empty or not.
   */
  private void showStores(ArrayList<PepStore> storeArrayList){
    if ( adapter==null )return;

    if ( easyRefreshLayout!=null ) {
      if (easyRefreshLayout.isRefreshing()) {
        easyRefreshLayout.refreshComplete();
      }
      if (easyRefreshLayout.isLoading()) {
        easyRefreshLayout.loadMoreComplete();
      }
    }
    // When the refresh layout is present, a null or empty page means no more data: load-more is
    // turned off and nothing is added. loadStores turns it back on at the next page-1 load.
    if (storeArrayList==null || storeArrayList.isEmpty()) {
      // no more pages: stop offering load-more
      if ( easyRefreshLayout!=null ) {
        easyRefreshLayout.setLoadMoreModel(LoadModel.NONE);
        return;
      }
    }
    adapter.addStores(storeArrayList);
  }
  /**
   * Ends whichever indicator is running after a failed request. Only a failed load-more moves page
   * back, so the next onLoadMore asks for the same page again: if page 3 fails, page drops to 2
   * and the next onLoadMore requests 3.
   */
  private void finishFailedLoad(){
    if ( easyRefreshLayout==null )return;
    if (easyRefreshLayout.isRefreshing()) {
      easyRefreshLayout.refreshComplete();
    }
    if (easyRefreshLayout.isLoading()) {
      easyRefreshLayout.loadMoreComplete();
      page-=1;
    }
  }
  /**
   * Runs on the UI thread, posted from the timer task, and skipped while the view is gone.
   * Remaining times are written in place on stores, the list passed to the adapter.
   */
  private void refreshRemainingTimes() {
    if ( easyRefreshLayout==null )return;
    // Ticks that arrive during a refresh or load-more leave the list untouched.
    if (!easyRefreshLayout.isRefreshing() && !easyRefreshLayout.isLoading()){
      for (int i=0;i<stores.size();++i) {
        // Only stores whose end is less than a day away get a new remaining-time string, and the
        // adapter is redrawn once for each such store.
        if (isEndingToday(stores.get(i))) {
          String remaining = formatRemaining(stores.get(i).getEndDate());
          stores.get(i).setRemainingTime(remaining);
          getBaseActivity().runOnUiThread(()->{
            notifyAdapter();
          });
        }
      }
    }
  }
  /**
   * Requests the given page of active stores, ten per page, for the current region, and observes
   * the result with this fragment as lifecycle owner. A non-null response is passed to showStores;
   * a null response only hides the loader.
   */
  private void loadActiveStores(int page){
    viewModel
        .with(new RetrofitLiveData<>(dataSource.getActivePepStores(page,10,region)))
        .observe(this, new RetrofitObserver<ResponseModel<ArrayList<PepStore>>>() {
          @Override
          public void onChanged(ResponseModel<ArrayList<PepStore>> responseModel) {
           hideLoading();
            if ( responseModel!=null ) {
              showStores(responseModel.getData());
            }
          }

          @Override
          public void onFailure(Call<ResponseModel<ArrayList<PepStore>>> call, Status state) {
            hideLoading();
            finishFailedLoad();
            showDialog(null, translations.getString("unexpected_error_message"));
          }
        });

  }
  private void loadCompletedStores(int page) {
    viewModel
        .with(new RetrofitLiveData<>(dataSource.getCompletedPepStores(page, 10, region)))
        .observe(this, new RetrofitObserver<ResponseModel<ArrayList<PepStore>>>() {
          @Override
          public void onChanged(ResponseModel<ArrayList<PepStore>> responseModel) {
            hideLoading();
            if (responseModel != null) {
              showStores(responseModel.getData());
            }
          }

          @Override
          public void onFailure(Call<ResponseModel<ArrayList<PepStore>>> call, Status state) {
            hideLoading();
            finishFailedLoad();
            showDialog(null, translations.getString("unexpected_error_message"));
          }
        });
  }
  /**
   * Like the other two loaders, a failure hides the loader and shows a translated generic error.
   */
  private void loadWinningsStores(int page) {
    viewModel
        .with(new RetrofitLiveData<>(dataSource.getWinningsPepStores(page, 10, region)))
        .observe(this, new RetrofitObserver<ResponseModel<ArrayList<PepStore>>>() {
          @Override
          public void onChanged(ResponseModel<ArrayList<PepStore>> responseModel) {
            hideLoading();
            if (responseModel != null) {
              showStores(responseModel.getData());
            }
          }

          @Override
          public void onFailure(Call<ResponseModel<ArrayList<PepStore>>> call, Status state) {
            hideLoading();
            finishFailedLoad();
            showDialog(null, translations.getString("unexpected_error_message"));
          }
        });
  }
  /**
   * Called from both onCreate and onViewCreated; the view model is fetched only once, scoped to
   * this fragment.
   */
  private void readArgsAndViewModel(){
    Bundle args = getArguments();
    if ( args!=null ){
      type = args.getString("type");
      if (type == null ) type = "active";
    }
    if ( viewModel ==null ) {
      viewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
    }
  }
  /**
   * Runs on every onViewCreated before setupAdapter, so the first request already carries the
   * right region.
   */
  private void updateRegion(){
    if (!authPrefs.getCurrentUser().getRegion().equals("tr")) {
      region = "global";
    } else {
      region = "local";
    }
  }
  /**
   * Everything below runs only while adapter is null, which is also the only time page is reset to
   * 1 here and the first page requested.
   */
  private void setupAdapter(){
    if ( stores ==null ) {
      stores = new ArrayList<>();
    }

    if ( adapter ==null ) {
      page = 1;
      pepclubRecycler.setHasFixedSize(true);
      adapter = new PepStoreAdapter(getBaseActivity(),stores,this,translations,authPrefs ,tracker);
      adapter.setType(type);
      GridLayoutManager layoutManager = new GridLayoutManager(getBaseActivity() ,2);
      // view type 0 spans the whole row, all others take one column
      layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
        @Override
        public int getSpanSize(int position) {
          return adapter.getItemViewType(position) != 0 ? 1 : 2;
        }
      });
      pepclubRecycler.setLayoutManager(layoutManager);
      pepclubRecycler.setNestedScrollingEnabled(false);

      pepclubRecycler.addItemDecoration(new GridSpacingItemDecoration
          (2, 16, true, true, getBaseActivity()));
      // With change animations off, the countdown's once-a-second notifyDataSetChanged redraws
      // items without a change cross-fade.
      if ( pepclubRecycler.getItemAnimator()!=null){
        ((androidx.recyclerview.widget.SimpleItemAnimator)pepclubRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
      }
      pepclubRecycler.setAdapter(adapter);
      setupRefresh();
      loadStores(page);
    }
  }
  /**
   * True when the end is less than a full day away in either direction, because toDays truncates
   * toward zero: 23 hours ahead gives 0 and true, 25 hours ahead gives 1 and false, and 5 hours
   * past also gives 0 and true. An unparsable date gives false.
   */
  private boolean isEndingToday(PepStore store){
    try {
      Date date = new Date();
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date validUntil = dateFormat.parse(store.getEndDate());
      long diff = validUntil.getTime() - date.getTime();
      return TimeUnit.MILLISECONDS.toDays(diff) == 0;
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
  }
  private void notifyAdapter(){
    adapter.notifyDataSetChanged();
  }
  /**
   * The parent fragment goes into a field rather than the arguments bundle, so only the type is
   * stored with the arguments.
   */
  public static PepStoreListFragment newInstance(BaseFragment parentFragment, String type ) {
    PepStoreListFragment fragment = new PepStoreListFragment();
    fragment.setParentFragment(parentFragment);
    Bundle args = new Bundle();
    args.putString("type",type);
    fragment.setArguments(args);
    return fragment;
  }
  /**
   * Registers this fragment for onRefreshing and onLoadMore and installs a translated load-more
   * footer and an inflated logo header. It does nothing before the views are bound.
   */
  private void setupRefresh() {
    if ( easyRefreshLayout==null )return;
    easyRefreshLayout.addEasyEvent(this);
    CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getContext());
    customLoadMoreView.setStrings(translations.getString("loading_generic"), translations.getString("try_again"));
    easyRefreshLayout.setLoadMoreView(customLoadMoreView);
    View headerView = LayoutInflater.from(getContext()).inflate(R.layout.animated_logo_header_view, null);
    easyRefreshLayout.setRefreshHeadView(headerView);
  }
  /**
   * Only active lists with a built adapter tick. The old timer is cancelled and replaced, because
   * a cancelled java.util.Timer cannot schedule again. The task starts at once, repeats every 1000
   * ms on the timer thread, and hops to the UI thread only while an activity is attached.
   */
  private void startCountdown(){
    if ( "active".equals(type) && adapter !=null ) {
      if ( timer == null ) return;
      timer.cancel();
      timer = new Timer();
      timer.scheduleAtFixedRate(new TimerTask() {
        @Override
        public void run() {
          FragmentActivity activity = getActivity();
          if ( activity!=null ) activity.runOnUiThread(() -> refreshRemainingTimes());
        }
      }, 0, 1000);
    }
  }
  @Override
  public int getLayoutId() {
    return R.layout.pep_store_list;
  }
  public String getTitle2() {
    return null;
  }
  @Override
  public void onPepStoreUpdated(PepStore store) {
    adapter.updateStore(store);
  }
  /**
   * A pull-to-refresh starts again from page 1, so loadStores clears the list and turns load-more
   * back on.
   */
  @Override
  public void onRefreshing() {
    page = 1;
    loadStores(page);
  }
  /**
   * Splits the time left into days, hours, minutes and seconds and returns hours:minutes:seconds
   * with no zero padding, leaving days out of the text: 1 day 2 h 3 min 4 s gives "2:3:4", and 5
   * min 7 s gives "0:5:7". An end that is now or past gives "0:0:0", and an unparsable date gives
   * "0".
   */
  public String formatRemaining(String date){
    try {
      Date currentDate = new Date();
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date untilDate = dateFormat.parse(date);
      long diff = untilDate.getTime() - currentDate.getTime();
      if (diff <= 0) return "0:0:0";
      long days = TimeUnit.MILLISECONDS.toDays(diff);
      diff -= TimeUnit.DAYS.toMillis(days);
      long hours = TimeUnit.MILLISECONDS.toHours(diff);
      diff -= TimeUnit.HOURS.toMillis(hours);
      long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
      diff -= TimeUnit.MINUTES.toMillis(minutes);
      long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
      return hours + ":" + minutes + ":" + seconds;
    } catch (ParseException e) {
      e.printStackTrace();
      return "0";
    }
  }
  /**
   * Page 1 empties the list and restores the common load-more mode, which showStores may have
   * turned off after an empty page. A type other than the three known ones sends no request.
   */
  public void loadStores(int page){
    if ( page == 1 ) {
      stores.clear();
      if ( easyRefreshLayout!=null ){
        easyRefreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
      }
    }
    if ( type.equals("active")){
      loadActiveStores(page);
    } else if ( type.equals("completed")) {
      loadCompletedStores(page);
    } else if ( type.equals("winnings") ) {
      loadWinningsStores(page);
    }
  }
  @Override
  public void onUpgradeClick() {
    Bundle analyticsBundle = new Bundle();
    analyticsBundle.putString("page","pepstore_page");
    tracker.logEvent("UpgradePremiumClick", analyticsBundle);
    notifyFragmentAdded(PremiumIAPFragment.newInstance(authPrefs));
  }
  /**
   * page goes up before the request is made; finishFailedLoad lowers it again if the request
   * fails.
   */
  @Override
  public void onLoadMore() {
    page+=1;
    loadStores(page);
  }
  @Override
  public void onWatchNowClick() {
    tracker.logEvent("WatchNowClick", null);
    BaseFragment parent = parentFragment;
    // If parentFragment was never set, the actual parent fragment is used when it is a
    // BaseFragment; if there is neither, the click is ignored.
    if ( parent == null && getParentFragment() instanceof BaseFragment ) {
      parent = (BaseFragment) getParentFragment();
    }
    if ( parent == null ) return;
    PepStoreMainFragment mainFragment = (PepStoreMainFragment)parent;
    mainFragment.requestRewardedAd(true);
  }
  /**
   * Only the item at position 0 is checked, and its ad is refreshed only when that item is laid
   * out and is a WatchAdLayout.
   */
  public void refreshAds(){
    if ( pepclubRecycler ==null )return;
    if ( pepclubRecycler.getLayoutManager()!=null ) {
      View view = pepclubRecycler.getLayoutManager().findViewByPosition(0);
      if ( view instanceof WatchAdLayout ) {
        ((WatchAdLayout)view).refreshAd();
      }
    }
  }
  public void setParentFragment(BaseFragment fragment){
    parentFragment = fragment;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readArgsAndViewModel();
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    if ( timer!=null ) {
      timer.cancel();
    }
  }
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views must be bound before setupAdapter uses the recycler, and the region must be set
    // before setupAdapter requests the first page. The countdown comes last because it needs the
    // adapter.
    setUnbinder(ButterKnife.bind(this ,view));
    readArgsAndViewModel();
    updateRegion();
    setupAdapter();
    startCountdown();
  }
  /**
   * Opens the store's detail fragment with this fragment as its listener, so changes made there
   * come back through onPepStoreUpdated to the adapter.
   */
  @Override
  public void onStoreClick(PepStore store ,int pos) {
    PepStoreContentFragment contentFragment = PepStoreContentFragment.newInstanceWithStore(store);
    contentFragment.setListener(this);
    notifyFragmentAdded(contentFragment);
  }
}
