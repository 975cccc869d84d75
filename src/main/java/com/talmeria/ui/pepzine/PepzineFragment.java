/*
 * Builds the Pepzine home screen. It fetches a section list, sorts it, inserts banner entries for
 * unpaid users, and turns each entry into a section view, ad slot or shuffle button inside
 * resultSection. One loaded banner view is shared by up to five ad slots; on scroll it moves to
 * the slot nearest the scroll offset, and onPause and onResume detach and reattach it. A search
 * box swaps the sections for a two-column grid fed by a delayed server search. Both the fetch from
 * onCreate and the first onViewCreated call buildSections, so whichever runs later draws the
 * sections.
 */
package com.talmeria.ui.pepzine;

import admost.sdk.base.AdMost;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talmeria.R;
import com.talmeria.databinding.SearchBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineList;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.enums.ComponentType;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.widgets.DimensionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PepzineFragment extends BaseFragment<SearchBinding> implements View.OnClickListener, NestedScrollView.OnScrollChangeListener {
    /**
     * The single banner view from loadAd. It is moved between ad containers instead of one banner
     * being loaded per slot.
     */
    private View adView;
    /**
     * These are the Y offsets of the first five ad item views, filled by recordAdSlotPositions.
     * onScrollChange splits the scroll range at the midpoints between them. They stay 0 until
     * read, and slots beyond the number of ad items keep 0.
     */
    private int adSlotY0 = 0;
    private int adSlotY1 = 0;
    private int adSlotY2 = 0;
    private int adSlotY3 = 0;
    private int adSlotY4 = 0;

    private Context context;
    /**
     * Counts ad items built and is reset to 0 after each successful fetch, before the rebuild.
     */
    private int adCount = 0;
    /**
     * Makes onViewCreated build the sections and load the banner only on the first view creation
     * of this instance.
     */
    private boolean needsPrepare = true;

    private boolean adScrollEnabled = true;
    /**
     * This and adViews are parallel lists: index i holds the inner placeholder and the whole
     * inflated item of the same ad slot.
     */
    private ArrayList<ViewGroup> adContainers = new ArrayList<ViewGroup>();
    private ArrayList<View> adViews = new ArrayList<View>();
    /**
     * Index into adContainers of the slot that now hosts adView, or -1 when it sits in none.
     * buildSections resets it.
     */
    private int currentAdSlot = -1;

    private String placementId = "";

    private PepzineList pepzineList;
    private List<PepzineMain> mainList;
    private List<PepzineMain> featuredList;

    TalmeriaNewDataSource talmeriaDataSource;
    TranslateSharedPref translateSharedPref;
    AuthSharedPrefs authSharedPrefs;
    AnalyticsTracker analytics;

    /**
     * Section views whose scroll position onPause saves and onResume restores. Ad items and the
     * shuffle view are not added.
     */
    private ArrayList<FrameLayout> sectionViews = new ArrayList<FrameLayout>();

    /**
     * Shared across instances. When it is true, the next onViewCreated refetches and sets it back
     * to false.
     */
    public static boolean needsReload = false;

    /**
     * Backing list for searchAdapter. searchPosts replaces its contents in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<Post> searchResults;
    private PepzineAdapter searchAdapter;
    private String searchQuery;

    /**
     * For unpaid users, inserts a banner entry at each index i where i % 3 == 2. The indexes are
     * taken from the list before any insertion, and each insertion shifts later items. For
     * [A,B,C,D,E,F] the indexes are 2 and 5, and the result is [A,B,X,C,D,X,E,F].
     */
    private void insertBannerItems() {
        if (!authSharedPrefs.getCurrentUser().isPaidUser()) {
            List<Integer> insertions = new ArrayList<>();
            for (int index = 0; index < mainList.size(); index++) {
                if (index % 3 == 2) insertions.add(index);
            }
            for (int i : insertions) {
                PepzineMain banner = PepzineMain.getBannerItem();
                mainList.add(i, banner);
            }
        }
    }

    /**
     * Copies getY of each of up to five ad item views into adSlotY0 to adSlotY4; nothing is
     * recorded for paid users. Each index is checked for bounds and null, so with fewer ad items
     * the later fields keep their values. getY reflects the current layout, so positions read
     * before layout come back as 0.
     */
    private void recordAdSlotPositions() {
        if (authPrefs.getCurrentUser().isPaidUser()) return;
        if (adViews.size() > 0 && adViews.get(0) != null) {
            adSlotY0 = (int) adViews.get(0).getY();
        }
        if (adViews.size() > 1 && adViews.get(1) != null) {
            adSlotY1 = (int) adViews.get(1).getY();
        }
        if (adViews.size() > 2 && adViews.get(2) != null) {
            adSlotY2 = (int) adViews.get(2).getY();
        }
        if (adViews.size() > 3 && adViews.get(3) != null) {
            adSlotY3 = (int) adViews.get(3).getY();
        }
        if (adViews.size() > 4 && adViews.get(4) != null) {
            adSlotY4 = (int) adViews.get(4).getY();
        }
    }

    /**
     * Skipped for paid users. Picks the banner zone for the Pepzine screen. It keeps the placement
     * id, used later to pause, resume and remove the banner, and the returned view, which
     * onScrollChange then places.
     */
    private void loadAd() {
        if (authPrefs.getCurrentUser().isPaidUser()) return;
        this.placementId = AppUtils.getBannerZone(ScreenIds.ScreenType.PEPZINE.getType(), authPrefs);
        this.adView = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), this.placementId, "Pepzine");
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static PepzineFragment newInstance() {
        Bundle args = new Bundle();

        PepzineFragment fragment = new PepzineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the whole section column from mainList. It returns early while the binding or
     * context is missing, as when the fetch answers before onViewCreated. It drops all old
     * children and ad bookkeeping, then maps each entry by type to one view, wires its clicks to
     * openPost or a category screen, and appends it in list order.
     */
    private void buildSections() {
        if (this.binding == null || binding.resultSection == null || getContext() == null) return;
        binding.resultSection.removeAllViews();
        adContainers.clear();
        adViews.clear();
        sectionViews.clear();
        currentAdSlot = -1;
        adSlotY0 = adSlotY1 = adSlotY2 = adSlotY3 = adSlotY4 = 0;
        for (final PepzineMain pepzineMain : mainList) {
            // Entries with no posts for the current user are skipped, except shuffle, ad and
            // featured-category entries, which do not show the entry's own posts.
            if (pepzineMain.getPosts(authSharedPrefs.getCurrentUser()).isEmpty() &&
                    pepzineMain.getPepzineType() != ComponentType.COMP_SHUFFLE &&
                    pepzineMain.getPepzineType() != ComponentType.COMP_TYPE_6 &&
                    pepzineMain.getPepzineType() != ComponentType.COMP_TYPE_5) continue;
            if (pepzineMain.getPepzineType() == ComponentType.COMP_SLIDER) {
                PepzineMainSectionView sectionView = new PepzineMainSectionView(context, null);
                sectionView.setPrefs(translateSharedPref, authSharedPrefs);
                sectionView.bindMain(pepzineMain);
                sectionViews.add(sectionView);
                sectionView.setCallback(new PepzineMainSectionView.OnPostClickListener() {
                    @Override
                    public void onItemClick(Post post) {
                        openPost(post);
                    }
                });
                binding.resultSection.addView(sectionView);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_1) {
                PepzineView sectionView = new PepzineView(context, null);
                sectionView.initialize(translateSharedPref, authSharedPrefs);
                sectionView.bind(pepzineMain);
                sectionViews.add(sectionView);
                sectionView.setCallback(new PepzineView.Callback() {
                    @Override
                    public void onSeeAllClick(PepzineMain pepzineMain) {
                        // Unlike the other see-all handlers here, this one opens the detail screen
                        // without logging an analytics event.
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(
                                pepzineMain.getId(), pepzineMain.getName()));
                    }

                    @Override
                    public void onItemClick(Post post) {
                        openPost(post);
                    }
                });
                binding.resultSection.addView(sectionView);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_2) {
                PostsSectionView sectionView = new PostsSectionView(context, null);
                sectionView.bindPrefs(translateSharedPref, authSharedPrefs);
                sectionView.bind(pepzineMain);
                sectionViews.add(sectionView);
                sectionView.setCallback(new PostsSectionView.PostsSectionListener() {
                    @Override
                    public void onHeaderClick(PepzineMain pepzineMain) {
                        Bundle params = new Bundle();
                        params.putString("CategoryName", pepzineMain.getName());
                        analytics.logEvent("PepzineSeeAllTapped", params);
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(
                                pepzineMain.getId(), pepzineMain.getName()));
                    }

                    @Override
                    public void onItemClick(Post post) {
                        openPost(post);
                    }
                });
                binding.resultSection.addView(sectionView);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_3) {
                NarrowPostsSectionView sectionView = new NarrowPostsSectionView(context, null);
                sectionView.setPrefs(translateSharedPref, authSharedPrefs);
                sectionView.bindCategory(pepzineMain);
                sectionViews.add(sectionView);
                sectionView.setCallback(new NarrowPostsSectionView.PepzineSectionListener() {
                    @Override
                    public void onCategoryClick(PepzineMain pepzineMain) {
                        Bundle params = new Bundle();
                        params.putString("CategoryName", pepzineMain.getName());
                        analytics.logEvent("PepzineSeeAllTapped", params);
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(
                                pepzineMain.getId(), pepzineMain.getName()));
                    }

                    @Override
                    public void onItemClick(Post post) {
                        openPost(post);
                    }
                });
                binding.resultSection.addView(sectionView);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_4) {
                PepzineSectionView sectionView = new PepzineSectionView(context, null);
                sectionView.initTranslations(translateSharedPref, authSharedPrefs);
                sectionView.bind(pepzineMain);
                sectionViews.add(sectionView);
                sectionView.setCallback(new PepzineSectionView.SectionListener() {
                    @Override
                    public void onSeeAllClick(PepzineMain pepzineMain) {
                        Bundle params = new Bundle();
                        params.putString("CategoryName", pepzineMain.getName());
                        analytics.logEvent("PepzineSeeAllTapped", params);
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(
                                pepzineMain.getId(), pepzineMain.getName()));
                    }

                    @Override
                    public void onItemClick(Post post) {
                        openPost(post);
                    }
                });
                binding.resultSection.addView(sectionView);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_5) {
                FeaturedCategoriesSectionView sectionView = new FeaturedCategoriesSectionView(context, null);
                sectionView.bind(translateSharedPref, authSharedPrefs);
                // This view is filled from featuredList rather than from the entry's posts, which
                // is why the skip rule above exempts this type.
                sectionView.setItems(featuredList);
                sectionViews.add(sectionView);
                sectionView.setCallback(new FeaturedCategoriesSectionView.PepzineSectionListener() {
                    @Override
                    public void onSeeAllClick() {
                        Bundle params = new Bundle();
                        // This click has no category, so it logs the fixed name BrowseCategory and
                        // opens the full category list.
                        params.putString("CategoryName", "BrowseCategory");
                        analytics.logEvent("PepzineSeeAllTapped", params);
                        notifyFragmentAdded(PepzineCategoryListFragment.newInstance());
                    }

                    @Override
                    public void onItemClick(PepzineMain pepzineMain) {
                        Bundle params = new Bundle();
                        params.putString("CategoryName", pepzineMain.getName());
                        analytics.logEvent("PepzineCategoryDetailTapped", params);
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(
                                pepzineMain.getId(), pepzineMain.getName()));
                    }
                });
                binding.resultSection.addView(sectionView);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_SHUFFLE) {
                // Re-enables scroll-driven ad moves and reads the positions of the ad items built
                // so far, which are those listed before the shuffle entry.
                this.adScrollEnabled = true;
                recordAdSlotPositions();
                ShuffleView sectionView = new ShuffleView(context, null);
                sectionView.bind(translateSharedPref, authSharedPrefs);
                sectionView.setCallback(new ShuffleView.ShuffleClickListener() {
                    @Override
                    public void onClick() {
                        requestRandomPost();
                    }
                });
                binding.resultSection.addView(sectionView);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_6 && adContainers.size() < 5) {
                // At most five ad slots.
                adCount++;
                // With attachToRoot false the view gets resultSection's layout params without
                // being attached; it is added explicitly below.
                View adContainerView = getLayoutInflater().inflate(R.layout.pepzine_ad, binding.resultSection, false);
                final ViewGroup adPlaceHolder = adContainerView.findViewById(R.id.pepzine_ad_container);
                // The placeholder and the full item are added together so the two lists keep
                // matching indexes.
                adContainers.add(adPlaceHolder);
                adViews.add(adContainerView);
                TextView remove_ads_text = adContainerView.findViewById(R.id.close_ad_tv);
                remove_ads_text.setText(translateSharedPref.getString("close_ad_title"));
                // The slot starts empty; adView is attached later, only by onScrollChange or
                // onResume.
                adPlaceHolder.removeAllViews();
                remove_ads_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRemoveAdsClick();
                    }
                });
                // A view inflated without attaching normally has no parent. The check guards
                // addView, which throws if the child already has one.
                if (adContainerView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adContainerView.getParent()).removeAllViews();
                }
                binding.resultSection.addView(adContainerView);
            }
        }

        // Runs after all children are added so that it targets the real last section.
        adjustLastChildMargin();
    }

    /**
     * Premium posts open only for paid users; other users get the premium-content paywall instead.
     * Opening a post records the screen name with the post title and pushes the detail fragment
     * with source PepzineMain.
     */
    private void openPost(Post post) {
        if (post.isPremium()) {
            if (authPrefs.getCurrentUser().isPaidUser()) {
                tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
                notifyFragmentAdded(PepzinePostDetailFragment.newInstance(
                        post, "PepzineMain", null, null, null));
            } else {
                PaywallManager.getInstance().showPaywallFor("PepzinePremiumContentClick");
            }
        } else {
            tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
            notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post,
                    "PepzineMain", null, null, null));
        }
    }

    /**
     * Shows a wait message, then fetches asynchronously. On success with data it appends the
     * shuffle and category entries, sorts both lists, copies them into mainList and featuredList,
     * adds banners and rebuilds. A failure or an answer without data only hides the message, so
     * the current sections stay.
     */
    private void requestPepzine() {
        Log.e("checkPepzineRequest", "sendGetPepzineRequest");
        showMessage(getTranslation("pepzine_please_wait"));

        Log.e("checkShowProgress", "showProgress1");
        talmeriaDataSource.getPepzine().enqueue(new Callback<ResponseModel<PepzineList>>() {
            @Override
            public void onFailure(Call<ResponseModel<PepzineList>> call, Throwable t) {
                hideLoading();
            }

            @Override
            public void onResponse(Call<ResponseModel<PepzineList>> call, Response<ResponseModel<PepzineList>> response) {
                // A response arriving after the fragment has left its activity is ignored.
                if (getActivity() != null) {
                    if (response.isSuccessful() && response.body().getData() != null) {
                        Log.e("checkPepzineRequest", "onResponse");
                        pepzineList = response.body().getData();
                        pepzineList.addShuffleItem();
                        pepzineList.addCategoryItem();
                        // Sorting runs after the two extra entries are added, so they are placed
                        // by the same ordering as server entries.
                        Collections.sort(pepzineList.getList());
                        Collections.sort(pepzineList.getFeatured(), new Comparator<PepzineMain>() {
                            @Override
                            public int compare(PepzineMain pepzineMain, PepzineMain t1) {
                                // Subtraction orders by ascending priority: 2 against 5 gives -3,
                                // so priority 2 comes first.
                                return pepzineMain.getPriority() - t1.getPriority();
                            }
                        });
                        // Lists are cleared and refilled in place rather than replaced, keeping
                        // the objects created in onCreate.
                        mainList.clear();
                        featuredList.clear();
                        mainList.addAll(pepzineList.getList());
                        featuredList.addAll(pepzineList.getFeatured());
                        // Reset before insertBannerItems and buildSections so the count reflects
                        // only this rebuild.
                        adCount = 0;
                        insertBannerItems();
                        buildSections();
                    }
                    hideLoading();
                }
            }
        });
    }

    /**
     * Fetches one random post for the shuffle button and opens it through openPost, so premium
     * rules still apply. With no post in the body nothing opens and the message is hidden.
     */
    private void requestRandomPost() {
        showMessage(getTranslation("pepzine_please_wait"));
        Log.e("checkShowProgress", "showProgress3");
        talmeriaDataSource.getRandom().enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
                hideLoading();
            }

            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                if (getActivity() != null) {
                    if (response.isSuccessful()) {
                        Post data = response.body().getData();
                        if (data != null) {
                            openPost(data);
                        }
                    }
                    hideLoading();
                }
            }
        });
    }

    /**
     * Searches with searchQuery as it is when this runs, not when the search was scheduled. Posts
     * not valid for the user's age, and pregnancy posts for users not marked pregnant, are
     * dropped. The rest replace searchResults and the grid is refreshed. Failures only hide
     * loading.
     */
    private void searchPosts() {
        Log.e("checkShowProgress", "showProgress2");
        this.talmeriaDataSource.getPostSearch(searchQuery).enqueue(new Callback<ResponseModel<ArrayList<Post>>>() {
            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Post>>> call, Throwable t) {
                hideLoading();
            }

            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Post>>> call, Response<ResponseModel<ArrayList<Post>>> response) {
                if (getActivity() != null) {
                    if (response.isSuccessful()) {
                        ArrayList<Post> data = response.body().getData();
                        if (data != null) {
                            // Iterator.remove lets posts be dropped during the loop without a
                            // ConcurrentModificationException.
                            for (Iterator<Post> iterator = data.iterator(); iterator.hasNext(); ) {
                                Post post = iterator.next();
                                if (!post.isValidPostForAge(authSharedPrefs.getCurrentUser()) ||
                                        (!authPrefs.getCurrentUser().isPregnant() && post.isIs_pregnancy())) {
                                    iterator.remove();
                                }
                            }
                            searchResults.clear();
                            searchResults.addAll(data);
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                    hideLoading();
                }
            }
        });
    }

    /**
     * Runs on the main thread, and any message starts a search. Only what 0 is ever posted, so
     * removeMessages(0) cancels a pending search.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            searchPosts();
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Each edit cancels the pending search and, when the text has at least 3 characters,
        // schedules a new one 2000 ms later. Typing "yoga" quickly schedules after "yog" and again
        // after "yoga"; only the last one fires, 2 s after the final key. Any non-empty text shows
        // the results frame, even below 3 characters, where no search runs.
        @Override
        public void afterTextChanged(Editable editable) {
            searchHandler.removeMessages(0);
            searchQuery = editable.toString();
            if (searchQuery.length() > 0) {
                binding.resultSection.setVisibility(View.GONE);
                binding.frame.setVisibility(View.VISIBLE);
            } else {
                binding.resultSection.setVisibility(View.VISIBLE);
                binding.frame.setVisibility(View.GONE);
            }
            if (searchQuery.length() >= 3) {
                searchHandler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    };

    private TextView.OnEditorActionListener searchEditorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // The search key runs the search at once and cancels the delayed one. The action is
            // reported as handled even when the query is too short.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(searchQuery) && searchQuery.length() >= 3) {
                    searchHandler.removeMessages(0);
                    searchPosts();
                }
                handled = true;
            }
            return handled;
        }
    };

    /**
     * Taps in the search grid follow the same premium rules as taps in sections.
     */
    private PepzineAdapter.OnItemClickListener itemClickListener = new PepzineAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            openPost(post);
        }
    };

    /**
     * With no children, getChildAt(-1) returns null and nothing changes. Otherwise the last child
     * gets a transparent background and an 18 dp bottom margin; the cast requires its layout
     * params to be MarginLayoutParams.
     */
    private void adjustLastChildMargin() {
        int count = binding.resultSection.getChildCount();
        View lastChild = binding.resultSection.getChildAt(count - 1);
        if (lastChild != null) {
            lastChild.setBackgroundColor(Color.TRANSPARENT);
            ((ViewGroup.MarginLayoutParams) lastChild.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(getContext(), 18.0F);
        }
    }

    private void onRemoveAdsClick() {
        PaywallManager.getInstance().showPaywallFor("RemoveAds");
    }

    /**
     * imageButton1 opens the category list, imageView2 clears the search and shows the sections
     * again, and front opens bookmarks. Setting empty text also fires the text watcher, which
     * cancels any pending search.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.imageButton1) {
            analytics.logEvent("PepzineCategoriesButtonTapped", null);
            notifyFragmentAdded(PepzineCategoryListFragment.newInstance());
        } else if (view == binding.imageView2) {
            binding.resultSection.setVisibility(View.VISIBLE);
            binding.frame.setVisibility(View.GONE);
            binding.editText.setText("");
        } else if (view == binding.front) {
            notifyFragmentAdded(PepzineBookmarkFragment.newInstance());
        }
    }

    @Override
    public String getScreenName() {
        return "PepzineMain";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepzine_new;
    }

    /**
     * The lists are created before the fetch starts, because the response callback fills them. The
     * fetch starts before any view exists, so its buildSections call may return early without a
     * binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseActivity baseActivity = (BaseActivity) getActivity();
        this.context = getContext();
        this.mainList = new ArrayList<>();
        this.featuredList = new ArrayList<>();
        this.searchResults = new ArrayList<>();
        requestPepzine();
    }

    /**
     * Detaches the search watcher, releases the banner for this placement and hides any wait
     * message.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.editText != null && searchTextWatcher != null) {
            binding.editText.removeTextChangedListener(searchTextWatcher);
        }
        AdManager.getInstance().removeBanner(placementId);
        hideLoading();
    }

    /**
     * Pauses and then removes the banner for this placement. It asks each known section view type
     * to save its scroll position; views of other types are left alone.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e("checkPepNewFrag", "onPause");
        AdManager.getInstance().pauseBanner(placementId);
        AdManager.getInstance().removeBanner(placementId);
        for (int i = 0; i < sectionViews.size(); i++) {
            if (sectionViews.get(i) instanceof PepzineMainSectionView) {
                ((PepzineMainSectionView) sectionViews.get(i)).saveScrollPosition();
            } else if (sectionViews.get(i) instanceof PepzineView) {
                ((PepzineView) sectionViews.get(i)).saveScrollPosition();
            } else if (sectionViews.get(i) instanceof PostsSectionView) {
                ((PostsSectionView) sectionViews.get(i)).saveScrollPosition();
            } else if (sectionViews.get(i) instanceof NarrowPostsSectionView) {
                ((NarrowPostsSectionView) sectionViews.get(i)).saveScrollPosition();
            } else if (sectionViews.get(i) instanceof PepzineSectionView) {
                ((PepzineSectionView) sectionViews.get(i)).saveScrollPosition();
            } else if (sectionViews.get(i) instanceof FeaturedCategoriesSectionView) {
                ((FeaturedCategoriesSectionView) sectionViews.get(i)).saveScrollPosition();
            }
        }
    }

    /**
     * Resumes the banner. If a slot was active, it takes adView out of any parent and puts it back
     * into that slot's container, then restores section scroll positions. When currentAdSlot is
     * -1, the banner stays detached until the next scroll picks a slot.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("checkPepNewFrag", "onResume");
        AdManager.getInstance().resumeBanner(placementId);
        if (this.adContainers != null && !this.adContainers.isEmpty() && this.currentAdSlot != -1
                && this.adContainers.get(this.currentAdSlot) != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            if (this.currentAdSlot != -1) {
                this.adContainers.get(currentAdSlot).removeAllViews();
                this.adContainers.get(currentAdSlot).addView(this.adView);
            }
        }
        for (int i = 0; i < sectionViews.size(); i++) {
            if (sectionViews.get(i) instanceof PepzineMainSectionView) {
                ((PepzineMainSectionView) sectionViews.get(i)).restoreScrollPosition();
            } else if (sectionViews.get(i) instanceof PepzineView) {
                ((PepzineView) sectionViews.get(i)).restoreScrollPosition();
            } else if (sectionViews.get(i) instanceof PostsSectionView) {
                ((PostsSectionView) sectionViews.get(i)).restoreScrollPosition();
            } else if (sectionViews.get(i) instanceof NarrowPostsSectionView) {
                ((NarrowPostsSectionView) sectionViews.get(i)).restoreScrollPosition();
            } else if (sectionViews.get(i) instanceof PepzineSectionView) {
                ((PepzineSectionView) sectionViews.get(i)).restoreScrollPosition();
            } else if (sectionViews.get(i) instanceof FeaturedCategoriesSectionView) {
                ((FeaturedCategoriesSectionView) sectionViews.get(i)).restoreScrollPosition();
            }
        }
    }

    /**
     * Wires the listeners and starts with the results frame hidden, refetching when needsReload is
     * set. A new grid adapter over searchResults is made on every view creation, so earlier
     * results reappear. Sections and the banner are built here only on the first view creation;
     * after that needsPrepare is false.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("checkPepNewFrag", "onViewCreated");
        binding.imageButton1.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.front.setOnClickListener(this);
        binding.scrollView.setOnScrollChangeListener(this);
        binding.editText.addTextChangedListener(searchTextWatcher);
        binding.editText.setOnEditorActionListener(searchEditorListener);
        binding.frame.setVisibility(View.GONE);

        setRetainState(true);
        if (needsReload) {
            requestPepzine();
            needsReload = false;
        }
        notifyRetainState();
        // Two columns, orientation 1 (vertical), not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, 1, false);
        searchAdapter = new PepzineAdapter(getContext(), searchResults, itemClickListener, translatePrefs, authPrefs);
        binding.results.setLayoutManager(layoutManager);
        binding.results.setAdapter(searchAdapter);
        if (this.needsPrepare) {
            Log.e("checkPrepare", "preparing UI");
            buildSections();
            loadAd();
            this.needsPrepare = false;
        }
    }

    /**
     * Moves the single adView to the ad slot nearest the scroll offset. Slot k covers offsets up
     * to the midpoint between its Y and the next slot's Y. For example, Y0=400, Y1=1600 and
     * Y2=3000 give bounds 1000 and 2300, so scrollY 1200 selects slot 1. Nothing happens for paid
     * users, while moves are disabled, with no ad items, or before the banner is loaded.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (authPrefs.getCurrentUser().isPaidUser() || !this.adScrollEnabled || this.adViews.size() == 0
                || this.adView == null) return;

        // A slot 0 offset of 0 means the positions were read before layout, so they are read again
        // now.
        if (this.adViews.get(0) != null && this.adSlotY0 == 0) {
            recordAdSlotPositions();
        }
        // adSlot0 @ adSlotY0
        if (scrollY <= adSlotY0 + ((adSlotY1 - adSlotY0) / 2)) {
            // The banner is already in place; returning avoids detaching and reattaching it on
            // every scroll event.
            if (this.currentAdSlot == 0) return;
            // Removes the banner from the previous slot's container first, because addView throws
            // if the child has a parent.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            this.adContainers.get(0).addView(this.adView);
            this.currentAdSlot = 0;
            // adSlot1 @ adSlotY1
        } else if (scrollY > (adSlotY0 + ((adSlotY1 - adSlotY0) / 2)) &&
                scrollY <= adSlotY1 + ((adSlotY2 - adSlotY1) / 2)) {
            if (this.currentAdSlot == 1) return;
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            this.adContainers.get(1).addView(this.adView);
            this.currentAdSlot = 1;
            // adSlot2 @ adSlotY2
        } else if (scrollY > (adSlotY1 + ((adSlotY2 - adSlotY1) / 2)) &&
                scrollY <= adSlotY2 + ((adSlotY3 - adSlotY2) / 2)) {
            if (this.currentAdSlot == 2) return;
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            this.adContainers.get(2).addView(this.adView);
            this.currentAdSlot = 2;
            // adSlot3 @ adSlotY3
        } else if (scrollY > (adSlotY2 + ((adSlotY3 - adSlotY2) / 2)) &&
                scrollY <= adSlotY3 + ((adSlotY4 - adSlotY3) / 2)) {
            if (this.currentAdSlot == 3) return;
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            this.adContainers.get(3).addView(this.adView);
            this.currentAdSlot = 3;
            // adSlot4 @ adSlotY4
        } else if (scrollY > (adSlotY3 + ((adSlotY4 - adSlotY3) / 2))) {
            // Clamped to the last existing container, so with three ad items this final range maps
            // to slot 2.
            int lastSlot = Math.min(4, this.adContainers.size() - 1);
            if (this.currentAdSlot == lastSlot) return;
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            this.adContainers.get(lastSlot).addView(this.adView);
            this.currentAdSlot = lastSlot;
        }
    }
}
