/*
 * Lists forum posts for the regular or the VIP forum in a two-column staggered grid, with paging,
 * pull-to-refresh, tab and category/sort filters, and a delayed text search. Each loaded page is
 * appended to allPosts, the full unfiltered set, and to shownPosts, which backs the adapter. A
 * search replaces shownPosts with the server's results, and clearing the search copies allPosts
 * back. Every filter change (tab, category, sort, refresh) resets pageNumber to 1 and clears both
 * lists before calling loadPosts, while onLoadMore increments it. Network callbacks run
 * asynchronously and change the same lists and page counter that the UI handlers change.
 */
package com.talmeria.ui.pepforum;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;
import com.talmeria.databinding.PepforumBaseBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumCategory;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.enums.PostCategory;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.widgets.customViews.CustomLoadMoreView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumListFragment extends BaseFragment<PepforumBaseBinding> implements View.OnClickListener, EasyRefreshLayout.EasyEvent {

    /**
     * Captured in onCreate; the category dialog opens only when it is non-null.
     */
    private BaseActivity hostActivity;
    private boolean vipForum;
    /**
     * Every post loaded across pages for the current tab, category and sort; it is copied back
     * into shownPosts when the search is cleared.
     */
    private ArrayList<PepForumPost> allPosts;
    /**
     * The list handed to the adapter; it is changed in place and followed by notifyDataSetChanged
     * so the grids redraw.
     */
    private ArrayList<PepForumPost> shownPosts;
    /**
     * Category filter sent with each page request; it is 0 until a real category is picked in the
     * dialog, and it is kept across later sort changes.
     */
    private int categoryId = 0;
    /**
     * 1 for the VIP forum and 0 otherwise, set from the arguments in onCreate and passed to both
     * the list and the search endpoints.
     */
    private int forumType;
    /**
     * One-based page requested by loadPosts; it is stepped back by one when a page after the first
     * fails, so the next load-more asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Set after each successful page; while true, onLoadMore stops requesting and only closes the
     * spinner.
     */
    private boolean reachedLastPage;
    private String searchQuery;
    private ArrayList<PepForumCategory> categories = new ArrayList<>();
    private PepForumPostAdapter adapter;
    private PepForumCategory selectedCategory;
    /**
     * Null until one of the sort entries (ids 100, 200, 300) is chosen; once set, it stays for all
     * later requests.
     */
    private String sortQuery;

    /**
     * Query of the selected top-bar tab; refresh, load-more and category changes reuse it so they
     * stay on the same tab.
     */
    private String apiQuery = "";

    TalmeriaNewDataSource dataSource;
  TranslateSharedPref translatePrefs12;
  AuthSharedPrefs authPrefs15;


  /**
   * Fetches the categories for the filter dialog. The list is cleared first and filled only on a
   * successful response with a body, so a failure leaves it empty and the filter button then does
   * nothing.
   */
  private void loadCategories(){
        categories.clear();
        dataSource.getForumCategories().enqueue(new Callback<ResponseModel<ArrayList<PepForumCategory>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumCategory>>> call, Response<ResponseModel<ArrayList<PepForumCategory>>> response) {
                if (response.isSuccessful()){
                    if (response.body() != null) {
                        categories.addAll(response.body().getData());
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumCategory>>> call, Throwable t) {
            }
        });
    }


    /** Ends the pull-to-refresh and load-more spinners, whichever is showing. */
    private void completeRefresh() {
        if (binding.refreshLayout != null) {
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.refreshComplete();
            }
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.loadMoreComplete();
            }
        }
    }

    /**
     * Requests page pageNumber with the current tab query, sort, category and forum type, and
     * appends the result to both lists. Callers set pageNumber and clear the lists beforehand,
     * because this method never clears them.
     */
    private void loadPosts(String query){
        showMessage("");
        dataSource.getPepForumBookmarks(query, sortQuery, pageNumber, categoryId, forumType).enqueue(new Callback<ResponseModel<ArrayList<PepForumPost>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumPost>>> call, Response<ResponseModel<ArrayList<PepForumPost>>> response) {
                if (response.isSuccessful()){
                    if (response.body() != null){
                        hideLoading();
                        shownPosts.addAll(response.body().getData());
                        allPosts.addAll(response.body().getData());
                        if (adapter != null){
                            adapter.notifyDataSetChanged();
                        }
                        // Paging ends when a page's size is not a multiple of 20. For example, 13
                        // posts sets reachedLastPage, while exactly 20 keeps load-more active so
                        // the next request asks for the following page.
                        if (response.body().getData().size() % 20 != 0) {
                            reachedLastPage = true;
                        } else {
                            reachedLastPage = false;
                        }
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
                // Runs for success and error statuses alike, so neither the refresh spinner nor
                // the load-more spinner stays open.
                completeRefresh();
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumPost>>> call, Throwable t) {
                hideLoading();
                if (pageNumber > 1) {
                    pageNumber--;
                }
                completeRefresh();
            }
        });
    }

    /**
     * Queries the search endpoint with the whole current text and the forum type, and replaces
     * shownPosts with the results. allPosts is left untouched so that clearing the text can
     * restore the paged list. An empty result or a failure leaves the posts already shown in
     * place.
     */
    private void searchPosts(){
        dataSource.getForumBookmarksSearch(searchQuery, forumType).enqueue(new Callback<ResponseModel<ArrayList<PepForumPost>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumPost>>> call, Response<ResponseModel<ArrayList<PepForumPost>>> response) {
                if (response.isSuccessful()){
                    if (response.body() != null && response.body().getData().size() > 0){
                        shownPosts.clear();
                        shownPosts.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumPost>>> call, Throwable t) {
            }
        });
    }

    /**
     * The premium badge opens the paywall for "PremiumBadge", and the delete action pushes
     * ForumDetailFragment for the post with its user-post flag; the daily-post flag is not passed
     * on.
     */
    private PepForumPostAdapter.PostActionListener adapterCallback = new PepForumPostAdapter.PostActionListener() {
        @Override
        public void onPremiumClick() {
            PaywallManager.getInstance().showPaywallFor("PremiumBadge");
        }
        @Override
        public void onDeletePost(int postId, int isUserPost, int isDailyPost) {
          notifyFragmentAdded(ForumDetailFragment.newInstance(postId, isUserPost, null));
        }
    };



    /**
     * Reloads page 1 of the current tab from scratch. Clearing the search text afterwards fires
     * the text watcher, which copies allPosts into shownPosts and shows the toolbar again;
     * allPosts is usually still empty at that point because loadPosts answers asynchronously.
     */
    @Override
    public void onRefreshing() {
        // allPosts is created together with shownPosts in onCreate, so this one null check covers
        // both lists.
        if (shownPosts != null) {
            allPosts.clear();
            shownPosts.clear();
        }
        pageNumber = 1;

        loadPosts(apiQuery);

        binding.searchInput.setText("");
        binding.toolbarLayout.requestFocus();
    }

    @Override
    public void onLoadMore() {
        // When the last page has been reached no request is made, so the load-more spinner has to
        // be closed here: completeRefresh runs only from a request callback.
        if (!reachedLastPage) {
            pageNumber++;
            loadPosts(apiQuery);
        } else {
            if (binding.refreshLayout != null) {
                binding.refreshLayout.loadMoreComplete();
            }
        }
    }

    // Shows the search layout while typing and schedules a delayed search for queries of 3+ characters
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Cancels any pending delayed search so that only the last edit in a burst is
            // searched. For example, typing "cat" and then "cats" within two seconds leads to a
            // single search for "cats", two seconds after the final key.
            searchHandler.removeMessages(0);
            searchQuery = editable.toString();

            // Any text switches to the search layout; emptying the field restores the full loaded
            // list and the toolbar without a request.
            if (searchQuery.length() > 0){
                binding.toolbarLayout.setVisibility(View.GONE);
                binding.containerLayout.setVisibility(View.VISIBLE);
            }else {
                shownPosts.clear();
                shownPosts.addAll(allPosts);
                adapter.notifyDataSetChanged();
                binding.toolbarLayout.setVisibility(View.VISIBLE);
                binding.containerLayout.setVisibility(View.GONE);
            }

            // One or two characters only change the layout; three or more schedule message 0,
            // which searchHandler handles after 2000 ms.
            if (searchQuery.length() >= 3) {
                searchHandler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    };

    private TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The search key runs the search at once for queries of three or more characters and
            // removes the pending delayed message so the search does not run twice. The action is
            // consumed even when the query is too short, so the keyboard's default handling is
            // skipped.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(searchQuery) && searchQuery.length() >= 3) {
                    searchHandler.removeMessages(0);
                    searchPosts();
                }
                return true;
            }
            return false;
        }
    };

    // Runs the search when the delayed message is delivered
    private Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The handler is bound to the main looper, so searchPosts and its adapter updates run
            // on the UI thread; message 0 is the only one sent and is removed before each
            // reschedule.
            searchPosts();
        }
    };


    /**
     * Stores the forum kind under "isVipForum"; onCreate reads it back, and without arguments
     * forumType stays 0.
     */
    public static ForumListFragment newInstance(boolean isVipForum){
        ForumListFragment fragment = new ForumListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isVipForum", isVipForum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepforum_bookmark;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        hostActivity = (BaseActivity) getActivity();
        allPosts = new ArrayList<>();
        shownPosts = new ArrayList<>();
        loadCategories();

        if (getArguments() != null) {
            vipForum = getArguments().getBoolean("isVipForum", false);
            if (vipForum) {
                forumType = 1;
            } else {
                forumType = 0;
            }
        }

        // Page 1 of the empty default query is requested before any view exists; its posts go into
        // the lists and appear once onViewCreated attaches the adapter.
        loadPosts("");

        getArguments();
    }



    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyRetainState();

        binding.leftIcon.setOnClickListener(this);
        binding.rightIcon.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);

        binding.topBar.setTitles(translatePrefs12, true);
        binding.topBar.setVipForum(vipForum);

        if (vipForum){
            binding.topBar.setBackgroundResource(R.drawable.pepforum_bg_pro);

        } else {
            binding.topBar.setBackgroundResource(R.color.forumBlue);
        }


        binding.topBar.setOnTabChangeListener(new PepforumTopBar.OnTabChangeListener() {
            @Override
            public void onTabSelected(int position) {
                // The tab position indexes PostCategory in declaration order, so the top bar's
                // tabs must match that enum's order and count. Switching tabs restarts paging on
                // the new query but keeps the chosen category and sort.
                PostCategory selectedCategory = PostCategory.values()[position];
                apiQuery = selectedCategory.getmApiQuery();
                allPosts.clear();
                shownPosts.clear();
                pageNumber = 1;
                loadPosts(apiQuery);

            }
        });

        binding.searchInput.addTextChangedListener(textWatcher);
        binding.searchInput.setOnEditorActionListener(editorListener);

        binding.refreshLayout.addEasyEvent(this);
        CustomLoadMoreView refreshLoadView = new CustomLoadMoreView(getContext());
        refreshLoadView.setStrings(translatePrefs.getString("loading_generic"), translatePrefs.getString("try_again"));
        binding.refreshLayout.setLoadMoreView(refreshLoadView);
        View refreshHead = LayoutInflater.from(getContext()).inflate(R.layout.refresh_head2, null);
        binding.refreshLayout.setRefreshHeadView(refreshHead);

        // Each RecyclerView needs its own layout manager because one manager can serve only one
        // view; both grids share the same adapter and so show the same shownPosts.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new PepForumPostAdapter(getContext(), shownPosts, adapterCallback, translatePrefs, authPrefs);
        binding.contentList.setLayoutManager(layoutManager2);
        binding.contentList.setAdapter(adapter);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.footerList.setLayoutManager(layoutManager);
        binding.footerList.setAdapter(adapter);


    }

    @Override
    public void onClick(View v) {
        if (v == binding.leftIcon){
            onPageIndexChanged(1);
        }

        // Closes search by restoring the full list and the toolbar. The following setText("")
        // fires the text watcher, which repeats the same restore for the empty query.
        if (v == binding.rightIcon){
            shownPosts.clear();
            shownPosts.addAll(allPosts);
            adapter.notifyDataSetChanged();
            binding.toolbarLayout.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.GONE);
            binding.searchInput.setText("");
        }

        // The filter dialog opens only after the categories have loaded.
        if (v == binding.searchButton && categories.size() > 0 && hostActivity != null){
            SelectCategoryDialog forumCategoryDialog = new SelectCategoryDialog();
            forumCategoryDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreen);
            forumCategoryDialog.setDependencies(translatePrefs12, authPrefs15, requireContext());
            forumCategoryDialog.setCategories(categories, true, -1);
            forumCategoryDialog.setOnCategorySelectedListener(new SelectCategoryDialog.OnCategorySelectedListener() {
                @Override
                public void onCategorySelected(PepForumCategory cat) {
                    selectedCategory = cat;

                    // Ids 100, 200 and 300 are sort options rather than real categories
                    if (selectedCategory.getId() == 100){
                        sortQuery = "date";

                    }else if (selectedCategory.getId() == 200){
                        sortQuery = "like";

                    }else if (selectedCategory.getId() == 300){
                        sortQuery = "comment";

                    }else {
                        // Sort entries change only sortQuery and real categories change only
                        // categoryId, so the two combine: picking category 7 and then the entry
                        // with id 200 requests category 7 sorted by "like".
                        categoryId = selectedCategory.getId();

                    }
                    // Any selection restarts paging from page 1 on the current tab.
                    pageNumber = 1;
                    allPosts.clear();
                    shownPosts.clear();
                    loadPosts(apiQuery);


                }
            });
            forumCategoryDialog.showDialog(hostActivity);
        }
    }


}
