package com.talmeria.ui.pepland.pepart;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.talmeria.R;
import com.talmeria.base.BasePresenter;
import com.talmeria.ui.BaseMvpFragment;
import com.talmeria.ui.widgets.PepzineViewPager;

/**
 * Hosts the tab bar and the pager that holds the pepart list pages.
 */
public class PepartMainFragment extends BaseMvpFragment<BasePresenter> {

    @BindView(R.id.pepart_tablayout)
    SmartTabLayout pepartTablayout;

    @BindView(R.id.pepart_pager)
    PepzineViewPager pepartPager;

    private PepartPagerAdapter pagerAdapter;

    // Shared between the list pages so only one of them shows the loading indicator
    public static boolean loadingPending;



    public static PepartMainFragment newInstance() {

        Bundle args = new Bundle();

        PepartMainFragment fragment = new PepartMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));

        // The tab bar gets the same colour as the toolbar so they read as one header.
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        pepartTablayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        setToolbarTitle(getString(R.string.pepart_toolbar_title));

        setupPager();
        setupTabs();
    }
    private void setupPager() {
        // A view made anew (the instance is kept when the activity is recreated) has a pager with no
        // adapter, and the child fragment manager is then a new one too.
        if (pepartPager.getAdapter() == null) {
            // The child fragment manager ties the list pages to this fragment's lifecycle.
            pagerAdapter = new PepartPagerAdapter(getChildFragmentManager());

            pepartPager.setAdapter(pagerAdapter);
            // The limit equals the page count, so every list page stays alive. Each page loads
            // once and keeps its items when swiped away.
            pepartPager.setOffscreenPageLimit(pagerAdapter.getPages().length);
        }
    }

    private void setupTabs() {
        // The tabs are built from the pager's adapter, so setupPager must run first.
        pepartTablayout.setViewPager(pepartPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepart_main;
    }

    @Override
    public String getScreenName() {
        return "Pepart Main Screen";
    }
}
