/*
 * Lists one category's posts in a two-column grid, loading 10 per page with pull-to-refresh and
 * load-more, searching the category on the server, and inserting banner ads for unpaid users.
 * items is shared with the adapter and mixes Post and PepzineBannerAd entries; loadPosts appends a
 * page or restarts from page 1, searchPosts replaces the contents, and both call insertAds
 * afterwards. onLoadMore raises page before requesting and a failed request lowers it again.
 * adKeys records each banner that actually loaded so onPause, onResume and onDestroy can pause,
 * resume and remove them.
 */
package com.talmeria.ui.pepzine;

import admost.sdk.base.AdMost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BasePepzineItem;
import com.talmeria.data.model.PepzineBannerAd;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.AbstractPepzineSearchBinding;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.widgets.customViews.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PepzineCategoryDetailFragment extends BaseFragment<AbstractPepzineSearchBinding> implements View.OnClickListener, EasyRefreshLayout.EasyEvent {


    TalmeriaNewDataSource dataSource;

    TranslateSharedPref translateSharedPref;

    AuthSharedPrefs authSharedPrefs;

    AnalyticsTracker appSettings;


    private Context context;

    /**
     * Same list object as the adapter's; it is only cleared and refilled, never reassigned.
     */
    private List<BasePepzineItem> items;
    private PepzineCategoryDetailAdapter adapter;
    /**
     * Grows for the fragment's whole life and is never reset, so every banner, even after a
     * refresh or search, gets a new key suffix.
     */
    private int adCounter = 0;
    /**
     * Holds only keys whose banner loaded a view; these are the ones the lifecycle methods pause,
     * resume and remove.
     */
    private List<String> adKeys;

    private String categoryId, categoryName;
    /**
     * page counts from 1 once onCreate runs; ageGroup is 0 for users 18 or older and 1 otherwise.
     */
    private int page, ageGroup = 0;


    public static PepzineCategoryDetailFragment newInstance(int id, String name) {
        Bundle args = new Bundle();
        // The id travels as a string because the data source takes categoryId as a string.
        args.putString("extra_category_id", String.valueOf(id));
        args.putString("extra_category_name", name);
        PepzineCategoryDetailFragment fragment = new PepzineCategoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private String searchQuery = "";

    // For unpaid users, inserts a banner after every tenth item unless one is already there.
    private void insertAds() {

        if (!authSharedPrefs.getCurrentUser().isPaidUser()) {
            // Target indexes are collected first and inserted afterwards, because each insertion
            // shifts every later index.
            List<Integer> adIndexes = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                // Index 9, 19, 29 and so on gets a banner after it unless the next entry already
                // is one, so running again after new posts are appended does not stack a second
                // banner at the same spot.
                if (i % 10 == 9 && !(items.size() > i + 1 && items.get(i + 1) instanceof PepzineBannerAd)) {
                    adIndexes.add(i + 1);
                }
            }
            int offset = 0;

            for (int position : adIndexes) {
                PepzineBannerAd ad = new PepzineBannerAd();
                adCounter++;

                // Key is the screen type plus the running counter; ScreenIds maps that key to the
                // ad unit id.
                String adKey = ScreenIds.ScreenType.CATEGORY_DETAIL.getType() + adCounter;
                String adId = ScreenIds.getInstance().getScreenId(adKey);
                View adView = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), adId, "CATEGORY_DETAIL");
                // A banner that returns no view is still inserted, but without a view, and its key
                // is not tracked.
                if (adView != null) {
                    adKeys.add(adKey);
                    ad.setAdView(adView);
                }

                // The offset makes up for banners already inserted in this pass: with 25 posts the
                // targets are 10 and 20, and the second banner goes in at 21, right after the post
                // that has moved from 19 to 20.
                items.add(position + offset, ad);
                offset++;
            }
        }
    }

    private PepzineCategoryDetailAdapter.PepzineItemClickListener itemClickListener = new PepzineCategoryDetailAdapter.PepzineItemClickListener() {
        @Override
        public void onItemClick(Post event) {
            openPost(event);
        }
    };

    /**
     * Runs searchPosts on the main thread when the delayed message sent by the watcher arrives.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            searchPosts();
        }
    };

    private void clearSearch() {
        // Clearing the text fires the watcher, while it is attached, with an empty query, which
        // reloads page 1.
        binding2.searchInput.setText("");
    }

    /**
     * Unlike the bookmark screen, an unpaid user tapping a premium post goes straight to the
     * paywall with no dialog first.
     */
    private void openPost(Post post) {
        if (post.isPremium()) {
            if (authPrefs.getCurrentUser().isPaidUser()) {
                tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
                notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "CategoryList", null, null, null));
            } else {
                PaywallManager.getInstance().showPaywallFor("PepzinePremiumContentClick");
            }
        } else {
            tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
            notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "CategoryList", null, null, null));
        }

    }

    private void loadPosts(final boolean reset, int age) {

        // A reset turns paging and pull-to-refresh back on, since searchPosts turns them off, and
        // empties the list before page 1 arrives.
        if (reset) {

            if (binding2 != null && binding2.refreshLayout != null) {
                setLoadMoreEnabled(true);
                binding2.refreshLayout.setEnablePullToRefresh(true);
            }

            items.clear();
            page = 1;
            showMessage(getTranslation("pepzine_please_wait"));
        }

        // Requests 10 posts per page for the current page and age group.
        dataSource.getPepzinePostByCategories(categoryId, page, 10, age)
                .enqueue(new Callback<ResponseModel<ArrayList<Post>>>() {
                    @Override
                    public void onFailure(Call<ResponseModel<ArrayList<Post>>> call, Throwable t) {
                        // Undoes the increment made by onLoadMore, so the next load-more asks for
                        // the same page again: a failed page 3 sets page back to 2, and the retry
                        // asks for 3.
                        if (!reset && page > 1) {
                            page--;
                        }
                        if (binding2 != null && binding2.refreshLayout != null) {
                            if (binding2.refreshLayout.isRefreshing()) {
                                binding2.refreshLayout.refreshComplete();
                            }
                            if (binding2.refreshLayout.isLoading()) {
                                binding2.refreshLayout.loadMoreComplete();
                            }
                        }
                        hideLoading();
                    }


                    @Override
                    public void onResponse(Call<ResponseModel<ArrayList<Post>>> call, Response<ResponseModel<ArrayList<Post>>> response) {
                        if (getActivity() != null && binding2.refreshLayout != null) {
                            if (response.isSuccessful()) {
                                ArrayList<Post> posts = response.body().getData();

                                // Ends whichever indicator, refresh or load-more, started this
                                // request.
                                if (binding2.refreshLayout.isRefreshing()) {
                                    binding2.refreshLayout.refreshComplete();
                                }

                                if (binding2.refreshLayout.isLoading()) {
                                    binding2.refreshLayout.loadMoreComplete();
                                }

                                // An empty page switches load-more off until a reset turns it on
                                // again; a page whose posts were all filtered out still counts as
                                // non-empty here.
                                if (posts != null && !posts.isEmpty()) {


                                    for (Iterator<Post> iterator = posts.iterator(); iterator.hasNext(); ) {
                                        Post model = iterator.next();
                                        // Same rule as the other filters: drop on a failed age
                                        // check, or on pregnancy content for a user who is not
                                        // pregnant.
                                        if (!model.isValidPostForAge(authSharedPrefs.getCurrentUser()) ||
                                                !authPrefs.getCurrentUser().isPregnant() && model.isIs_pregnancy()) {
                                            iterator.remove();
                                        }
                                    }

                                    items.addAll(posts);
                                    // insertAds scans the whole list, old pages included, after
                                    // the new page is appended.
                                    insertAds();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (binding2 != null && binding2.refreshLayout != null) {
                                        binding2.refreshLayout.setLoadMoreModel(com.ajguan.library.LoadModel.NONE);
                                    }
                                }
                            }
                            hideLoading();
                        }

                    }
                });
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Each change cancels the pending search, so only the last keystroke's message
            // survives its 800 ms delay: typing "bab" then "baby" within that window runs one
            // search for "baby".
            searchHandler.removeMessages(0);

            searchQuery = s.toString();
            // Search is debounced and starts at three characters; an empty query reloads the list.
            if (!TextUtils.isEmpty(searchQuery) && searchQuery.length() >= 3)
                searchHandler.sendEmptyMessageDelayed(0, 800);
            else if (TextUtils.isEmpty(searchQuery)) {
                // One or two characters do nothing; only a fully cleared field reloads the first
                // page.
                loadPosts(true, ageGroup);
            }

        }
    };


    private void searchPosts() {
        // Search results come in one batch, so paging and pull-to-refresh are off until loadPosts
        // runs with a reset.
        setLoadMoreEnabled(false);
        binding2.refreshLayout.setEnablePullToRefresh(false);
        showMessage(getTranslation("pepzine_please_wait"));
        dataSource.getCategoryPostSearch(TextUtils.isEmpty(searchQuery) ? "" : searchQuery, categoryId)
                .enqueue(new Callback<ResponseModel<ArrayList<Post>>>() {
                    @Override
                    public void onFailure(Call<ResponseModel<ArrayList<Post>>> call, Throwable t) {
                        hideLoading();
                    }


                    @Override
                    public void onResponse(Call<ResponseModel<ArrayList<Post>>> call, Response<ResponseModel<ArrayList<Post>>> response) {
                        if (getActivity() != null) {
                            if (response.isSuccessful()) {
                                ArrayList<Post> posts = response.body().getData();
                                // An empty result is accepted and clears the grid; only a null
                                // list leaves items untouched.
                                if (posts != null) {

                                    for (Iterator<Post> iterator = posts.iterator(); iterator.hasNext(); ) {
                                        Post model = iterator.next();
                                        if (!model.isValidPostForAge(authSharedPrefs.getCurrentUser()) ||
                                                !authPrefs.getCurrentUser().isPregnant() && model.isIs_pregnancy()) {
                                            iterator.remove();
                                        }
                                    }

                                    // Search replaces the list rather than appending to it.
                                    items.clear();
                                    items.addAll(posts);
                                    insertAds();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            hideLoading();
                        }

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepzine_category_detail;
    }


    @Override
    public void onClick(View v) {
        if (v == binding2.clearButton) {
            onPageIndexChanged(1);
        } else if (v == binding2.searchIcon) {
            clearSearch();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseActivity activity = (BaseActivity) getActivity();
        context = getContext();
        items = new ArrayList<>();
        adKeys = new ArrayList<>();
        page = 1;
        Bundle b = getArguments();
        if (b != null) {
            categoryId = b.getString("extra_category_id");
            categoryName = b.getString("extra_category_name");

        }

        if (authPrefs.getCurrentUser().getAge() >= 18)
            ageGroup = 0;
        else
            ageGroup = 1;

        // Nothing loads without a category id.
        if (!TextUtils.isEmpty(categoryId))
            loadPosts(true, ageGroup);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases every banner that loaded during the fragment's life, including those dropped
        // from items by a refresh or search.
        for (String key : adKeys) {
            AdManager.getInstance().removeBanner(key);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume always adds the watcher, so it is removed here to keep it from being registered
        // twice and to stop text changes while paused from starting searches.
        if (binding2.searchInput != null)
            binding2.searchInput.removeTextChangedListener(searchWatcher);

        for (String key : adKeys) {
            AdManager.getInstance().pauseBanner(key);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        binding2.searchInput.addTextChangedListener(searchWatcher);
        // Banners paused in onPause are resumed here by the same keys.
        for (String key : adKeys) {
            AdManager.getInstance().resumeBanner(key);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyRetainState();

        binding2.clearButton.setOnClickListener(this);
        binding2.searchIcon.setOnClickListener(this);


        // This fragment receives the pull-to-refresh and load-more callbacks.
        binding2.refreshLayout.addEasyEvent(this);
        // The category name from the arguments fills emptyText.
        binding2.emptyText.setText(categoryName);

        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);

        adapter = new PepzineCategoryDetailAdapter(getContext(), items, itemClickListener, translatePrefs, authPrefs);

        binding2.recyclerView.setLayoutManager(layoutManager);
        binding2.recyclerView.setAdapter(adapter);

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getContext());
        // The load-more view shows translated loading and retry texts.
        customLoadMoreView.setStrings(translatePrefs.getString("loading_generic"), translatePrefs.getString("try_again"));
        binding2.refreshLayout.setLoadMoreView(customLoadMoreView);
        setLoadMoreEnabled(true);
        binding2.refreshLayout.setRefreshHeadView(LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_header, null));


    }

    @Override
    public String getScreenName() {
        return "PepzineCategoryDetail";
    }


    private void setLoadMoreEnabled(boolean enabled) {
        if (binding2 != null && binding2.refreshLayout != null) {
            // Enabled uses ADVANCE_MODEL; disabled uses NONE, which the empty-page and search
            // paths also set.
            if (enabled)
                binding2.refreshLayout.setLoadMoreModel(com.ajguan.library.LoadModel.ADVANCE_MODEL);
            else
                binding2.refreshLayout.setLoadMoreModel(com.ajguan.library.LoadModel.NONE);
        }
    }

    // Pull-to-refresh callback.
    @Override
    public void onRefreshing() {
        refreshPosts();
    }

    // Load-more callback.
    @Override
    public void onLoadMore() {
        // page is raised before the request; onFailure lowers it again.
        page++;
        loadPosts(false, ageGroup);
    }

    public void refreshPosts() {
        // Clears the grid at once, then loads page 1 without the reset path, so no wait message is
        // shown and the load-more mode stays as it is.
        page = 1;
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // With page at 1, a failure here leaves page unchanged because onFailure only lowers pages
        // above 1.
        loadPosts(false, ageGroup);
    }
}
