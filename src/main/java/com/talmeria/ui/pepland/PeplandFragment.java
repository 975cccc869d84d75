/*
 * Shows a hub of nine tappable items and turns each tap into navigation: it pushes a
 * DiscoverFragment of the matching type, switches the host's bottom bar tab, or shows the store
 * intro. onViewCreated binds the views first and only then registers this fragment as the listener
 * on every item, since the fields are null until binding. Store and bonus taps depend on the
 * current user's store agreement flag. When the intro is shown instead, it calls back
 * onIntroFinished, which opens the store screen after a short delay.
 */
package com.talmeria.ui.pepland;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.enums.BottomBarTab;
import com.talmeria.presenter.PeplandPresenter;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.BaseMvpFragment;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.pepland.discover.DiscoverFragment;
import com.talmeria.ui.pepland.pepstore.PepStoreMainFragment;
import com.talmeria.ui.pepland.pepstore.intro.PepStoreIntroFragment;
import com.talmeria.ui.pepland.pepstore.intro.PepStoreIntroListener;
import com.talmeria.ui.widgets.CustomBottomBar;
import com.talmeria.ui.widgets.PeplandItem;

public class PeplandFragment extends BaseMvpFragment<PeplandPresenter> implements
    MvpView, PeplandItem.OnClickPeplandItemListener, PepStoreIntroListener {

  @BindView(R.id.adl_astropep_item)
  PeplandItem astropep;
  @BindView(R.id.adl_pepart_item)
  PeplandItem pepart;
  @BindView(R.id.adl_pepstore_item)
  PeplandItem pepstore;
  @BindView(R.id.adl_peptalk_item)
  PeplandItem peptalk;
  @BindView(R.id.adl_pepdoc_item)
  PeplandItem pepdoc;
  @BindView(R.id.adl_fitpep_item)
  PeplandItem fitpep;
  @BindView(R.id.adl_pepyogi_item)
  PeplandItem pepyogi;
  @BindView(R.id.adl_2_times_pep_coin_item)
  PeplandItem twoTimesPepCoin;
  @BindView(R.id.adl_bonus_pep_coin_item)
  PeplandItem bonusPepcoin;

  /**
   * Read in onClickedPeplandItem for the current user, so it must be set before a store or bonus
   * item can be tapped.
   */
  AuthSharedPrefs authPrefs;
  TranslateSharedPref translatePrefs;

  public static PeplandFragment newInstance() {
    // An empty Bundle is still attached, so getArguments returns non-null for this fragment.
    Bundle args = new Bundle();
    PeplandFragment fragment = new PeplandFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void setItemListeners() {
    astropep.setOnClickPeplandItemListener(this);
    pepart.setOnClickPeplandItemListener(this);
    pepstore.setOnClickPeplandItemListener(this);
    peptalk.setOnClickPeplandItemListener(this);
    pepdoc.setOnClickPeplandItemListener(this);
    pepyogi.setOnClickPeplandItemListener(this);
    fitpep.setOnClickPeplandItemListener(this);
    twoTimesPepCoin.setOnClickPeplandItemListener(this);
    bonusPepcoin.setOnClickPeplandItemListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_pepland;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setUnbinder(ButterKnife.bind(this, view));
    setItemListeners();
    notifyNavigationChanged(true);
    initViews();
  }

  @Override
  public String getScreenName() {
    return "Pepland Screen";
  }

  @Override
  public void onIntroFinished() {
    setTransactionType(1);
    // The store fragment is added 100 ms later through a Handler bound to the calling thread's
    // Looper, so this callback must run on a thread that has one, such as the main thread.
    new Handler().postDelayed(this::showPepStoreFragment, 100);
  }

  private void showPepStoreFragment() {
    notifyFragmentAdded(PepStoreMainFragment.newInstance());
  }

  @Override
  public void onClickedPeplandItem(PeplandItem item) {
    // Navigation needs MainActivity's bottom bar, so taps are ignored under any other host.
    if (!(getActivity() instanceof MainActivity)) {
      return;
    }

    // Runs for every tap that gets this far, including one whose id matches no case below; such a
    // tap then does nothing more.
    prepareForNavigation();
    CustomBottomBar bottomBar = ((MainActivity) getActivity()).getBottomBar();

    switch (item.getId()) {
      case R.id.adl_fitpep_item:
        notifyFragmentAdded(DiscoverFragment.newInstance(DiscoverFragment.DiscoverType.FITPEP));
        break;
      case R.id.adl_astropep_item:
        notifyFragmentAdded(DiscoverFragment.newInstance(DiscoverFragment.DiscoverType.ASTROPEP));
        break;
      case R.id.adl_pepart_item:
        notifyFragmentAdded(DiscoverFragment.newInstance(DiscoverFragment.DiscoverType.PEPART));
        break;
      case R.id.adl_pepstore_item:
      case R.id.adl_bonus_pep_coin_item:
        // Users who have accepted the store agreement jump straight to the store tab. Others first
        // see the intro, which calls back onIntroFinished through setListener(this).
        if (authPrefs.getCurrentUser().isIs_user_accept_pepstore_aggreement()) {
          bottomBar.setPosition(BottomBarTab.PEP_STORE.getIndex());
        } else {
          PepStoreIntroFragment fragment = PepStoreIntroFragment.newInstance();
          fragment.setListener(this);
          notifyFragmentAdded(fragment);
        }
        break;
      case R.id.adl_pepdoc_item:
        notifyFragmentAdded(DiscoverFragment.newInstance(DiscoverFragment.DiscoverType.PEPDOC));
        break;
      case R.id.adl_pepyogi_item:
        notifyFragmentAdded(DiscoverFragment.newInstance(DiscoverFragment.DiscoverType.PEPYOGI));
        break;
      case R.id.adl_peptalk_item:
        notifyFragmentAdded(DiscoverFragment.newInstance(DiscoverFragment.DiscoverType.PEPTALK));
        break;
      case R.id.adl_2_times_pep_coin_item:
        bottomBar.setPosition(BottomBarTab.CALENDAR.getIndex());
        break;
    }
  }
}
