/*
 * Serves one intro screen for several features, choosing its layout, description text and button
 * action from a DiscoverType. The type arrives through the constructor and is also stored in the
 * arguments Bundle. onCreate reads it back from there, which matters when the framework recreates
 * the fragment with the no-arg constructor and the field starts null. onViewCreated fills the
 * description from translated strings and the current user's data. The button either pushes
 * another screen or switches a bottom bar tab.
 */
package com.talmeria.ui.pepland.discover;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.enums.BottomBarTab;
import com.talmeria.presenter.DiscoverPresenter;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.BaseMvpFragment;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.pepland.astropep.AstropepInformationFragment;
import com.talmeria.ui.pepland.pepart.PepartMainFragment;
import com.talmeria.ui.settings.SettingsFragment;
import com.talmeria.ui.widgets.CustomBottomBar;

public class DiscoverFragment extends BaseMvpFragment<DiscoverPresenter> {

  @BindView(R.id.bt_discover_button)
  Button discoverButton;
  @BindView(R.id.ivBack)
  ImageView backButton;
  @BindView(R.id.tv_discover_description)
  TextView discoverDescription;

  private static final String ARG_TYPE = "discover_type";

  private DiscoverType type;

  AuthSharedPrefs authPrefs;
  TranslateSharedPref translatePrefs;

  /**
   * Used when the system recreates the fragment; onCreate then restores type from the arguments.
   */
  public DiscoverFragment() {
  }

  /**
   * The type is held in this field. The Bundle built by newInstance also carries it.
   */
  public DiscoverFragment(DiscoverType type) {
    this.type = type;
  }

  public static DiscoverFragment newInstance(DiscoverType type) {
    Bundle args = new Bundle();
    args.putSerializable(ARG_TYPE, type);
    DiscoverFragment fragment = new DiscoverFragment(type);
    fragment.setArguments(args);
    return fragment;
  }

  @OnClick(R.id.ivBack)
  public void onClickBackButton() {
    getBaseActivity().onBackPressed();
  }

  @OnClick(R.id.bt_discover_button)
  public void onClickDiscoverButton() {
    if (!(getActivity() instanceof MainActivity)) {
      return;
    }

    CustomBottomBar bottomBar = ((MainActivity) getActivity()).getBottomBar();
    if (bottomBar == null) {
      return;
    }
    prepareForNavigation();
    setTransactionType(1);

    // type must be non-null here, since a switch on a null enum throws NullPointerException.
    // FITPEP, PEPDOC and PEPYOGI have no case, so for them the button only runs the two
    // preparation calls above.
    switch (type) {
      case ASTROPEP:
        notifyFragmentAdded(AstropepInformationFragment.newInstance());
        break;
      case PEPART:
        notifyFragmentAdded(PepartMainFragment.newInstance());
        break;
      case PEPTALK:
        // Switch to tab
        bottomBar.setPosition(BottomBarTab.ASSISTANT.getIndex());
        break;
      case PEPCLUB:
        // Switch to tab
        bottomBar.setPosition(BottomBarTab.PEP_LAND.getIndex());
        break;
      // The assistant tab is selected first, and the settings screen is then added on top of it.
      case CHANGE_LANGUAGE:
        bottomBar.setPosition(BottomBarTab.ASSISTANT.getIndex());
        notifyFragmentAdded(SettingsFragment.newInstance());
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Restores type before super.onCreate, so it is set on a recreated instance before getLayoutId
    // needs it.
    if (getArguments() != null && getArguments().containsKey(ARG_TYPE)) {
      type = (DiscoverType) getArguments().getSerializable(ARG_TYPE);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setUnbinder(ButterKnife.bind(this, view));
    initViews();

    // The astropep description takes one format argument: the translation found under the current
    // user's horoscope key.
    if (type == DiscoverType.ASTROPEP) {
      discoverDescription.setText(String
          .format(getString(R.string.adl_discover_astropep_description),
              translatePrefs
                  .getString(authPrefs.getCurrentUser().getHoroscope())));
    }

    // The user check runs before the type check, so getCurrentUser is called for every type and
    // authPrefs must be set for all of them. Paid and free users get different PEPCLUB texts.
    if (authPrefs.getCurrentUser().isPaidUser() && type == DiscoverType.PEPCLUB) {
      discoverDescription
          .setText(translatePrefs.getString("pepclub_intro_description"));
    } else if (type == DiscoverType.PEPCLUB) {
      discoverDescription
          .setText(translatePrefs.getString("pepclub_intro_description_free"));
    }
  }

  @Override
  public int getLayoutId() {
    switch (type) {
      case PEPART:
        return R.layout.fragment_discover_pepart;
      case PEPTALK:
        return R.layout.fragment_discover_peptalk;
      case PEPCLUB:
        return R.layout.fragment_discover_pepclub;
      case CHANGE_LANGUAGE:
        return R.layout.fragment_discover_language;
      case PEPDOC:
        return R.layout.fragment_discover_pepdoc;
      case FITPEP:
        return R.layout.fragment_discover_fitpep;
      case PEPYOGI:
        return R.layout.fragment_discover_pepyogi;
      // ASTROPEP is the one constant not listed above, so this default is its layout.
      default:
        return R.layout.fragment_discover_astropep;
    }
  }

  @Override
  public String getScreenName() {
    return "Discover Screen";
  }

  public enum DiscoverType {
    ASTROPEP,
    PEPTALK,
    PEPCLUB,
    PEPART,
    CHANGE_LANGUAGE,
    FITPEP,
    PEPDOC,
    PEPYOGI,
  }
}
