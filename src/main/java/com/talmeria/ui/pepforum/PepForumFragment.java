/*
 * Shows the forum feed in two staggered two-column grids that share one adapter over the posts
 * list, and pages it in from the remote data source. The paged feed is kept in allPosts, while
 * posts is what the adapter renders. A search swaps search results into posts only, so emptying
 * the search field can restore the feed from allPosts. Each filter change (tab query, category,
 * sort order, forum type) clears both lists, resets page to 1 and calls loadPosts again. onCreate
 * creates the lists and starts the first load before any view exists, and onViewCreated wires the
 * views and builds the adapter. Two main-looper handlers put off work: one runs searches after
 * typing pauses, and one re-expands footerLayout after scrolling stops.
 */
package com.talmeria.ui.pepforum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;
import com.talmeria.databinding.PepforumBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Pagination;
import com.talmeria.data.model.PepForumCategory;
import com.talmeria.data.model.PepForumNotification;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.enums.ForumType;
import com.talmeria.enums.PostCategory;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.mvp.MvpView.MessageType;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.widgets.DimensionUtils;
import com.talmeria.ui.widgets.ResizeHeightAnimation;
import com.talmeria.ui.widgets.customViews.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The refresh layout calls onRefreshing and onLoadMore through EasyEvent, and onClick sorts clicks
 * by comparing the clicked view with each bound view.
 */
public class PepForumFragment extends BaseFragment<PepforumBinding> implements View.OnClickListener, EasyRefreshLayout.EasyEvent {
    /**
     * Static, so it is shared by every instance; when it is true at onViewCreated, both lists are
     * cleared and page 1 is reloaded, then it is reset to false.
     */
    public static boolean refreshNeeded;
    TranslateSharedPref translateSharedPref;
    AuthSharedPrefs authSharedPrefs;
    TalmeriaNewDataSource dataSource;
    private PepForumPostAdapter.PostActionListener postActionListener;
    /**
     * The very list handed to the adapter; it is changed in place and followed by notify calls, so
     * it must not be replaced once setupRecyclerView has run.
     */
    private ArrayList<PepForumPost> posts;
    /**
     * Holds the fetched feed apart from search results; the empty-search path copies it back into
     * posts.
     */
    private ArrayList<PepForumPost> allPosts;
    /**
     * Text typed in the search field, sent by searchPosts; currentQuery is the tab's query used by
     * loadPosts.
     */
    private String searchQuery;
    private BaseActivity hostActivity;
    private PepForumPostAdapter postAdapter;
    private String currentQuery;
    private ArrayList<PepForumCategory> categories;
    private PepForumCategory selectedCategory;
    private String sortOrder;
    /**
     * One-based page for loadPosts; onLoadMore raises it before the request and onPostsFailed
     * lowers it again when a load-more fails.
     */
    private int page;
    private int categoryId;
    private boolean isLastPage;
    /**
     * True after footerLayout was last animated to its expanded height, false after the scroll
     * listener collapsed it.
     */
    private boolean headerVisible;
    private boolean vipForum;
    private int vipLevel;
    /**
     * Index of the tapped card, kept until the detail fragment reports back.
     */
    private int clickedPosition;
    /**
     * Stays true until one posts request succeeds, so showMessage runs only before those early
     * requests.
     */
    private boolean firstLoad;
    private ArrayList<String> blockedUserIds;
    /**
     * Two managers because a RecyclerView layout manager can be attached to only one RecyclerView
     * at a time.
     */
    private StaggeredGridLayoutManager firstLayoutManager, secondLayoutManager;
    /**
     * Message 0 on this handler is the pending search; removing it cancels that search.
     */
    private Handler searchHandler;
    private TextWatcher searchWatcher;
    private TextView.OnEditorActionListener editorActionListener;
    private RecyclerView.OnScrollListener scrollListener;
    ResizeHeightAnimation headerAnimation;
    /**
     * Message 0 is a pending expand of footerLayout.
     */
    private Handler showHeaderHandler;
    /**
     * Both notification lists are refilled by splitNotifications and passed as they are to
     * NotificationsFragment.
     */
    private ArrayList<PepForumNotification> oldNotifications = new ArrayList<>();
    private ArrayList<PepForumNotification> newNotifications = new ArrayList<>();

    /**
     * Sets up the default filters and the listeners.
     */
    public PepForumFragment() {
        new ArrayList<>();
        currentQuery = "";
        categories = new ArrayList<>();
        // These are the same category and sort values that the avatarView click restores.
        sortOrder = "date";
        page = 1;
        categoryId = 0;
        vipForum = false;
        vipLevel = 0;
        firstLoad = true;
        blockedUserIds = new ArrayList<>();
        // The adapter calls this from taps on post cards.
        postActionListener = new PepForumPostAdapter.PostActionListener() {
            @Override
            public void onPremiumClick() {
                PaywallManager.getInstance().showPaywallFor("PremiumBadge");
            }

            @Override
            public void onDeletePost(int id, int color, int position) {
                // The index is stored because the detail callback fires later, not during this
                // call.
                clickedPosition = position;
                // allPosts is made a copy of posts so that removing clickedPosition from both
                // lists drops the same post from each.
                allPosts.clear();
                allPosts.addAll(posts);
                ForumDetailFragment forumDetailFragment = ForumDetailFragment.newInstance(id, color, null);

                forumDetailFragment.setPostListener(new ForumDetailFragment.PostLoadListener() {
                    @Override
                    public void onPostLoaded(PepForumPost mPost) {
                        // The post is removed from both lists by index, and notifyItemRemoved
                        // updates only that row.
                        posts.remove(clickedPosition);
                        allPosts.remove(clickedPosition);
                        postAdapter.notifyItemRemoved(clickedPosition);
                        showStatus(MessageType.SUCCESS, translateSharedPref.getString("delete_forum_succed"));
                    }
                });
                notifyFragmentAdded(forumDetailFragment);
            }
        };
        // Typing switches between the search view and the feed, and schedules a search.
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Dropping the pending search makes the delay start again on each keystroke;
                // typing "abc" then "abcd" within two seconds sends a single search for "abcd".
                searchHandler.removeMessages(0);
                searchQuery = editable.toString();
                if (binding2.bodyLayout != null) {
                    // Any text hides bodyLayout and shows footerFrame, even before a search has
                    // run.
                    if (searchQuery.length() > 0) {
                        binding2.bodyLayout.setVisibility(View.GONE);
                        binding2.footerFrame.setVisibility(View.VISIBLE);
                    } else {
                        // allPosts can still hold posts by blocked users, since removeBlockedPosts
                        // filters only posts, so the filter runs again after the copy.
                        posts.clear();
                        posts.addAll(allPosts);
                        removeBlockedPosts();
                        postAdapter.notifyDataSetChanged();
                        binding2.bodyLayout.setVisibility(View.VISIBLE);
                        binding2.footerFrame.setVisibility(View.GONE);
                    }
                }
                // Queries of one or two characters schedule nothing; they only change which layout
                // is visible.
                if (searchQuery.length() >= 3) {
                    // Search only after the user stops typing for two seconds.
                    searchHandler.sendEmptyMessageDelayed(0, 2000);
                }
            }
        };
        editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard search key runs the search at once and drops the delayed one; the
                // action is consumed even when the query is too short to send.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(searchQuery) && searchQuery.length() >= 3) {
                        searchHandler.removeMessages(0);
                        searchPosts();
                    }
                    return true;
                }
                return false;
            }
        };

        // Any state other than idle collapses footerLayout, and going idle schedules it to expand
        // one second later.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Going idle again before the second is up queues a second message; each one
                    // starts an expand animation.
                    showHeaderHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // Collapse the footer while the list scrolls.
                    showHeaderHandler.removeMessages(0);
                    // The running expand is cancelled so it does not fight the collapse.
                    if (headerAnimation != null)
                        headerAnimation.cancel();
                    // The flag check keeps a drag followed by a settle from starting a second
                    // collapse.
                    if (headerVisible) {
                        ResizeHeightAnimation animation = new ResizeHeightAnimation(binding2.footerLayout, 0);
                        animation.setDuration(100);
                        binding2.footerLayout.startAnimation(animation);
                        headerVisible = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        // Expands footerLayout to 48 dp, converted to pixels for the device, over 500 ms.
        showHeaderHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (binding2.footerLayout != null) {
                    headerAnimation = new ResizeHeightAnimation(binding2.footerLayout, (int) DimensionUtils.dpToPx(getContext(), 48));
                    headerAnimation.setDuration(500);
                    binding2.footerLayout.startAnimation(headerAnimation);
                    headerVisible = true;
                }
            }
        };
        // Searches with whatever searchQuery holds when the message fires, not what it held when
        // the message was sent.
        searchHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                searchPosts();
            }
        };
    }

    /**
     * Removes posts by blocked users from posts in place; removing through the iterator avoids the
     * ConcurrentModificationException a for-each removal would throw. allPosts is not filtered
     * here.
     */
    private void removeBlockedPosts() {
        if (posts != null && !posts.isEmpty()) {
            Iterator<PepForumPost> iter = posts.iterator();
            while (iter.hasNext()) {
                PepForumPost post = iter.next();
                if (blockedUserIds.contains(post.getUser_id())) {
                    try {
                        iter.remove();
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Both RecyclerViews share one adapter over posts, so a notify call updates both; the scroll
     * listener is added only to listView.
     */
    private void setupRecyclerView() {
        binding2.refreshLayout.addEasyEvent(this);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getContext());
        customLoadMoreView.setStrings(translatePrefs.getString("loading_generic"), translatePrefs.getString("try_again"));
        binding2.refreshLayout.setLoadMoreView(customLoadMoreView);
        View refreshHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_header, null);
        binding2.refreshLayout.setRefreshHeadView(refreshHeaderView);

        firstLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        secondLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        postAdapter = new PepForumPostAdapter(getContext(), posts, postActionListener, translatePrefs, authPrefs);
        binding2.listView.setLayoutManager(firstLayoutManager);
        // swapAdapter with false keeps the views that are already on screen instead of removing
        // and recycling them.
        binding2.listView.swapAdapter(postAdapter, false);
        binding2.gridView.setLayoutManager(secondLayoutManager);
        binding2.gridView.swapAdapter(postAdapter, false);
        binding2.listView.addOnScrollListener(scrollListener);
    }

    /**
     * Runs from onViewCreated and onResume, so a change in paid status shows on return to the
     * screen. The bottom margin is 32 for paid users and 200 for others, and setMargins takes
     * pixels.
     */
    private void updateFabMargin() {
        if (authSharedPrefs.getCurrentUser().isPaidUser()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding2.imageView.getLayoutParams();
            layoutParams.setMargins(0, 0, 16, 32);
            binding2.imageView.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding2.imageView.getLayoutParams();
            layoutParams.setMargins(0, 0, 16, 200);
            binding2.imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Filters gotPosts in place, so the caller's list loses the dropped posts, then appends what
     * is left. A true clear empties posts first (the search path), and a true addToAll also
     * appends to allPosts.
     */
    private void addPosts(ArrayList<PepForumPost> gotPosts, boolean addToAll, boolean clear) {
        if (posts != null && clear)
            posts.clear();
        User user = authSharedPrefs.getCurrentUser();
        Iterator<PepForumPost> iter = gotPosts.iterator();
        while (iter.hasNext()) {
            PepForumPost post = iter.next();
            // Posts of category 4 are hidden from users under 18.
            if (user.getAge() < 18 && post.getForum_category_id() == 4)
                iter.remove();
            else {
                // Drops posts already shown. Example: posts holds ids 5 and 6 and the page returns
                // 6 and 7, so only 7 is appended. If posts holds one id twice, the second
                // iter.remove for the same element throws IllegalStateException, which the catch
                // takes.
                for (PepForumPost forumPost : posts) {
                    if (forumPost.getId() == post.getId()) {
                        try {
                            iter.remove();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
        posts.addAll(gotPosts);
        if (addToAll)
            allPosts.addAll(gotPosts);
        removeBlockedPosts();
        // The first load starts in onCreate and can return before setupRecyclerView makes the
        // adapter; the posts stay in the list, and the adapter shows them once it is built over
        // it.
        if (postAdapter != null) {
            postAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on every onResume and appends ids without clearing, so ids can repeat; repeats do not
     * change what contains returns.
     */
    private void loadBlockedUsers() {
        dataSource.getBlockedUsers().enqueue(new Callback<ResponseModel<ArrayList<User>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<User>>> call, Response<ResponseModel<ArrayList<User>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // removeBlockedPosts runs after each id is added, then the grids are told of
                    // the removals. A failed request leaves the ids unchanged.
                    for (User user : response.body().getData()) {
                        blockedUserIds.add(user.getId());
                        removeBlockedPosts();
                    }
                    if (postAdapter != null)
                        postAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<User>>> call, Throwable t) {
            }
        });
    }

    /**
     * Until the response arrives, and after a failure, categories is empty, and the button2 click
     * opens no dialog.
     */
    private void loadForumCategories() {
        categories.clear();
        dataSource.getForumCategories().enqueue(new Callback<ResponseModel<ArrayList<PepForumCategory>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumCategory>>> call, Response<ResponseModel<ArrayList<PepForumCategory>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    categories.addAll(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumCategory>>> call, Throwable t) {
            }
        });
    }

    /**
     * Asks for the first page of ten notifications each time the view is created.
     */
    private void loadNotifications() {
        dataSource.getForumNotifications(1, 10).enqueue(new Callback<ResponseModel<ArrayList<PepForumNotification>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumNotification>>> call, Response<ResponseModel<ArrayList<PepForumNotification>>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    splitNotifications(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumNotification>>> call, Throwable t) {
            }
        });
    }

    /**
     * Ids above the stored last id count as new. Example: last id 40 and loaded ids 42, 41, 40, 39
     * give new 42, 41 and old 40, 39. A stored id of 0 puts everything in the old list. Both lists
     * are filled afresh here each time the forum view is made.
     */
    private void splitNotifications(ArrayList<PepForumNotification> allLoaded) {
        newNotifications.clear();
        oldNotifications.clear();
        // A stored id of 0 makes the loop put every notification in oldNotifications.
        int lastId = authPrefs.getLastForumNotificationsId();
        Log.e("heyAdded: ", "" + lastId);
        for (int i = 0; i < allLoaded.size(); i++) {
            if (lastId != 0) {
                if (allLoaded.get(i).getId() > lastId) {
                    newNotifications.add(allLoaded.get(i));
                    Log.e("heyAddedNew", "" + allLoaded.get(i).getId());
                } else {
                    oldNotifications.add(allLoaded.get(i));
                    Log.e("heyAddedNormal", "" + allLoaded.get(i).getId());
                }
            } else {
                oldNotifications.add(allLoaded.get(i));
                Log.e("heyAddedNormal", "" + allLoaded.get(i).getId());
            }
        }
    }

    /**
     * Sends the current sortOrder, page, categoryId and vipLevel with the given query. A success
     * only appends, so callers that need a fresh list clear both lists before page 1. hideLoading
     * runs after every outcome.
     */
    private void loadPosts(String query) {
        if (firstLoad) {
            showMessage("");
        }
        dataSource.getForumPosts(query, sortOrder, page, categoryId, vipLevel).enqueue(new Callback<ResponseModel<ArrayList<PepForumPost>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumPost>>> call, Response<ResponseModel<ArrayList<PepForumPost>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    firstLoad = false;
                    addPosts(response.body().getData(), true, false);
                    Pagination pagination = response.body().getPagination();
                    // Example: current page 3 with last page 3 sets isLastPage, so the next
                    // onLoadMore only ends the indicator. A different current page clears it
                    // again.
                    if (pagination.getCurrent_page() == pagination.getLast_page()) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                    // The response can arrive when there is no view, such as the load started in
                    // onCreate, hence the null checks.
                    if (binding2 != null && binding2.refreshLayout != null) {
                        if (binding2.refreshLayout.isRefreshing())
                            binding2.refreshLayout.refreshComplete();
                        if (binding2.refreshLayout.isLoading())
                            binding2.refreshLayout.loadMoreComplete();
                    }
                } else {
                    onPostsFailed();
                }
                hideLoading();
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumPost>>> call, Throwable t) {
                onPostsFailed();
                hideLoading();
            }
        });
    }

    /**
     * Ends the refresh and load-more indicators after a failed load. A failed load-more gives back
     * the page onLoadMore took, so the next attempt asks for it again.
     */
    private void onPostsFailed() {
        if (binding2 != null && binding2.refreshLayout != null) {
            if (binding2.refreshLayout.isRefreshing())
                binding2.refreshLayout.refreshComplete();
            if (binding2.refreshLayout.isLoading()) {
                page--;
                binding2.refreshLayout.loadMoreComplete();
            }
        }
    }

    /**
     * Create a new instance of this fragment.
     *
     * @return A new instance of PepForumFragment.
     */
    public static PepForumFragment newInstance() {
        PepForumFragment fragment = new PepForumFragment();
        new Bundle();
        return fragment;
    }

    /**
     * Sends only searchQuery and vipLevel, without page, category or sort. Results replace posts
     * but not allPosts, so clearing the search brings the feed back.
     */
    private void searchPosts() {
        dataSource.getSearchForumPosts(searchQuery, vipLevel).enqueue(new Callback<ResponseModel<ArrayList<PepForumPost>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumPost>>> call, Response<ResponseModel<ArrayList<PepForumPost>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // An empty result or a failure leaves the previous list on screen.
                    if (response.body().getData().size() > 0) {
                        addPosts(response.body().getData(), false, true);
                        if (postAdapter != null) {
                            postAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumPost>>> call, Throwable t) {
            }
        });
    }

    /**
     * Pull-to-refresh reloads page 1. Emptying the search field afterwards fires the watcher's
     * empty-text path, which copies the now empty allPosts into posts and shows bodyLayout again.
     */
    @Override
    public void onRefreshing() {
        if (posts != null) {
            allPosts.clear();
            posts.clear();
        }

        page = 1;
        loadPosts(currentQuery);
        if (binding2.searchField != null) {
            binding2.searchField.setText("");
            binding2.bodyLayout.requestFocus();
        }
    }

    /**
     * The page is raised before the request; example: page 2 becomes 3, and if that load fails it
     * goes back to 2.
     */
    @Override
    public void onLoadMore() {
        if (!isLastPage) {
            page++;
            loadPosts(currentQuery);
        } else {
            if (binding2.refreshLayout != null)
                binding2.refreshLayout.loadMoreComplete();
        }
    }

    /**
     * Only an OK result for this fragment's target request code is used; the post under the
     * "mPost" extra is appended to posts but not allPosts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == getTargetRequestCode()) {
            PepForumPost mPost = (PepForumPost) data.getSerializableExtra("mPost");
            posts.add(mPost);
            postAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pep_forum_main;
    }

    @Override
    public String getScreenName() {
        return "PepForumMain";
    }

    /**
     * Separate if blocks each compare the clicked view with one bound view; a view matches only
     * one of them.
     */
    @Override
    public void onClick(View view) {
        // The created post is put first in both lists, so the feed and the restored feed both show
        // it at the top.
        if (view == binding2.imageView) {
            CreateTopicFragment createTopicFragment = CreateTopicFragment.newInstance(vipForum);
            createTopicFragment.setOnTopicCreatedListener(new CreateTopicFragment.OnTopicCreatedListener() {
                @Override
                public void onTopicCreated(PepForumPost mPost) {
                    posts.add(0, mPost);
                    allPosts.add(0, mPost);
                    postAdapter.notifyDataSetChanged();
                }
            });
            notifyFragmentAdded(createTopicFragment);
        }
        if (view == binding2.button) {
            // posts is copied into allPosts before ForumListFragment opens.
            allPosts.clear();
            allPosts.addAll(posts);
            notifyFragmentAdded(ForumListFragment.newInstance(vipForum));
        }
        if (view == binding2.button3) {
            new ArrayList<>();
            // The lists go over as they stand, so they are still empty if loadNotifications has
            // not returned.
            notifyFragmentAdded(NotificationsFragment.newInstance(newNotifications, oldNotifications));
        }
        // Paid users switch between the basic and VIP forums, and other users see the paywall.
        // countView shows the title of the forum a tap would switch to; example: from basic,
        // subtitleView becomes the VIP title and countView the basic title.
        if (binding2.countView == view) {
            User user = authPrefs.getCurrentUser();
            if (user.isPaidUser()) {
                if (vipForum) {
                    binding2.subtitleView.setText(ForumType.BASIC_FORUM.getTitle());
                    binding2.countView.setText(ForumType.VIP_FORUM.getTitle());
                    binding2.countView.setBackgroundResource(R.drawable.pepforum_countview_background_normal);
                    binding2.pepforumTopBar.setBackgroundResource(R.drawable.pepforum_topbar_background_normal);
                    binding2.imageView.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.forum_fab_background));
                    vipForum = false;
                    vipLevel = ForumType.BASIC_FORUM.getIsVip();
                } else {
                    binding2.subtitleView.setText(ForumType.VIP_FORUM.getTitle());
                    binding2.countView.setText(ForumType.BASIC_FORUM.getTitle());
                    binding2.countView.setBackgroundResource(R.drawable.pepforum_countview_background_gold);
                    vipForum = true;
                    binding2.pepforumTopBar.setBackgroundResource(R.drawable.pepforum_topbar_background_compact);
                    binding2.imageView.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.amber_fab_gold));
                    vipLevel = ForumType.VIP_FORUM.getIsVip();
                }
                // The switch then reloads page 1 with the new vipLevel.
                binding2.pepforumTopBar.setVipForum(vipForum);
                showMessage("");
                allPosts.clear();
                posts.clear();
                postAdapter.notifyDataSetChanged();
                page = 1;
                loadPosts(currentQuery);

            } else {
                PaywallManager.getInstance().showPaywallFor("GetPremiumClickvip");
            }
        }

        if (view == binding2.avatarView) {
            // Clears the category and sort filters and hides the header that showed the chosen
            // category, keeping the tab query.
            categoryId = 0;
            sortOrder = "date";
            binding2.headerLayout.setVisibility(View.GONE);
            allPosts.clear();
            posts.clear();
            postAdapter.notifyDataSetChanged();
            page = 1;
            loadPosts(currentQuery);
        }

        // Does the empty-search restore directly; setText("") then fires the watcher's empty-text
        // path as well.
        if (view == binding2.badgeView) {
            posts.clear();
            posts.addAll(allPosts);
            removeBlockedPosts();
            postAdapter.notifyDataSetChanged();
            binding2.bodyLayout.setVisibility(View.VISIBLE);
            binding2.footerFrame.setVisibility(View.GONE);
            binding2.searchField.setText("");
        }

        if (view == binding2.button2) {
            // The dialog needs loaded categories and a host activity, otherwise the tap does
            // nothing.
            if (categories.size() > 0 && hostActivity != null) {
                SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog();
                selectCategoryDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
                selectCategoryDialog.setDependencies(translateSharedPref, authSharedPrefs, requireContext());
                selectCategoryDialog.setCategories(categories, true, -1);
                selectCategoryDialog.setOnCategorySelectedListener(new SelectCategoryDialog.OnCategorySelectedListener() {
                    @Override
                    public void onCategorySelected(PepForumCategory category) {
                        binding2.headerLayout.setVisibility(View.VISIBLE);
                        binding2.titleView.setText(category.getName());
                        selectedCategory = category;
                        // Ids 100, 200 and 300 select a sort order instead of a category.
                        if (category.getId() == 100)
                            sortOrder = "date";
                        else if (category.getId() == 200)
                            sortOrder = "like";
                        else if (category.getId() == 300)
                            sortOrder = "comment";
                        else
                            categoryId = selectedCategory.getId();
                        page = 1;
                        allPosts.clear();
                        posts.clear();
                        postAdapter.notifyDataSetChanged();
                        loadPosts(currentQuery);
                    }
                });
                selectCategoryDialog.showDialog(hostActivity);
            }
        }
    }

    /**
     * The lists are created here before loadPosts, since addPosts writes to them; the first
     * request uses an empty query, which matches the starting currentQuery.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = (BaseActivity) getActivity();
        getArguments();
        posts = new ArrayList<>();
        allPosts = new ArrayList<>();
        // footerLayout is treated as expanded at start, so onResume schedules no expand.
        headerVisible = true;
        loadForumCategories();
        loadPosts("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a pending expand so it does not fire while paused; onResume queues it again if the
        // footer is collapsed.
        showHeaderHandler.removeMessages(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!headerVisible)
            showHeaderHandler.sendEmptyMessageDelayed(0, 1000);
        updateFabMargin();
        // Reloads the blocked list on each resume and filters the shown posts again when it
        // arrives.
        loadBlockedUsers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding2.imageView.setOnClickListener(this);
        binding2.button.setOnClickListener(this);
        binding2.button3.setOnClickListener(this);
        binding2.button2.setOnClickListener(this);
        binding2.badgeView.setOnClickListener(this);
        binding2.avatarView.setOnClickListener(this);
        binding2.countView.setOnClickListener(this);
        updateFabMargin();
        setRetainState(true);
        notifyRetainState();
        loadNotifications();
        binding2.searchField.addTextChangedListener(searchWatcher);
        binding2.searchField.setOnEditorActionListener(editorActionListener);
        binding2.pepforumTopBar.setTitles(translateSharedPref, true);
        // index is used as an index into PostCategory.values(), so the tab order must match the
        // enum order. Picking the tab that is already active sends no request.
        binding2.pepforumTopBar.setOnTabChangeListener(new PepforumTopBar.OnTabChangeListener() {
            @Override
            public void onTabSelected(int index) {
                showMessage("");
                PostCategory[] categories = PostCategory.values();
                if (currentQuery.equals(categories[index].getmApiQuery()))
                    return;
                currentQuery = categories[index].getmApiQuery();
                allPosts.clear();
                posts.clear();
                postAdapter.notifyDataSetChanged();
                page = 1;
                loadPosts(currentQuery);
            }
        });
        // The adapter is built here over posts, which may already hold the first page loaded from
        // onCreate.
        setupRecyclerView();
        this.tracker.logEvent("PepForumTabClick", new Bundle());
        if (refreshNeeded) {
            allPosts.clear();
            posts.clear();
            page = 1;
            loadPosts(currentQuery);
            refreshNeeded = false;
        }
    }
}
