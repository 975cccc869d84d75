/*
 * Builds a magazine home screen from a server-sent list of sections, draws each section as a
 * matching custom layout in a vertical container, and offers a delayed post search whose results
 * fill a two-column grid. onCreate starts the section request. On success the response is sorted
 * and copied into mPepzineMains and mCategories, banner items are inserted for non-paying users,
 * and prepareUI rebuilds the container. Ids of banners added while drawing are kept in mBannerIds
 * so the lifecycle callbacks can pause, resume and remove them. Post taps from sections, search
 * results and the random-post button all go through pushPostDetailFragment, which gates premium
 * posts.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.enums.ComponentType;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineList;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.SearchBinding;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.widgets.DimensionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the click listener for the three header buttons; onClick tells them apart by view
 * identity.
 */
public class PepzineNewFragment extends BaseFragment<SearchBinding> implements View.OnClickListener {

    @BindView(R.id.ibCategory)
    ImageButton ibCategory;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.flSearch)
    FrameLayout flSearch;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.ivCloseSearch)
    ImageView ivCloseSearch;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ibBookmark)
    ImageButton ibBookmark;

    TalmeriaNewDataSource newDataSource;

    AnalyticsHelper mAnalyticsHelper;

    TranslateSharedPref mTranslateSharedPref;

    AuthSharedPrefs mAuthSharedPrefs;

    /**
     * Last successful section response; the shuffle and category items are added to it before
     * sorting.
     */
    private PepzineList mPepzineList;
    /**
     * Ids of the banners actually added to the container during the last render; a banner whose
     * load returned no view is not recorded here.
     */
    private List<String> mBannerIds;
    /**
     * Sections in render order, including inserted banner items; rebuilt on each successful fetch.
     */
    private List<PepzineMain> mPepzineMains;
    /**
     * Featured entries from the response, handed to the COMP_TYPE_5 category strip instead of that
     * section's own posts.
     */
    private List<PepzineMain> mCategories;
    /**
     * List given to the search adapter; the search callback clears and refills it, then calls
     * notifyDataSetChanged.
     */
    private ArrayList<Post> mSearchPosts;
    private ArticleVerticalListAdapter mArticleVerticalListAdapter;
    /**
     * Latest text of the search field, set in afterTextChanged and read when a search request is
     * sent.
     */
    private String mSearchText;

    private Context mContext;
    private BaseActivity mActivity;


    public static PepzineNewFragment newInstance() {
        Bundle args = new Bundle();
        PepzineNewFragment fragment = new PepzineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepzine_new;
    }

    /**
     * Numbers the banner sections in the order they are rendered; it is reset to 0 each time the
     * sections are rendered again.
     */
    private int mBannerCount = 0;

    /**
     * The section request starts here, before any view exists, so its reply may arrive before or
     * after onViewCreated; both paths call prepareUI, which does nothing while llContent is
     * unbound.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the hosting activity is not a BaseActivity.
        mActivity = (BaseActivity) getActivity();
        mContext = this.getContext();
        mAuthSharedPrefs = authPrefs;
        mTranslateSharedPref = translatePrefs;
        // The lists are created before the request so the callback and the adapter always have
        // lists to fill.
        mBannerIds = new ArrayList<>();
        mPepzineMains = new ArrayList<>();
        mCategories = new ArrayList<>();
        mSearchPosts = new ArrayList<>();

        sendGetPepzineRequest();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every banner recorded by the last render.
        for (String adId : mBannerIds) {
            AdManager.getInstance().removeBanner(adId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (String adId : mBannerIds) {
            AdManager.getInstance().pauseBanner(adId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (String adId : mBannerIds) {
            AdManager.getInstance().resumeBanner(adId);
        }
    }

    /**
     * Views must be bound before the listeners and adapter below are attached, since they use the
     * bound fields.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));

        ibCategory.setOnClickListener(this);
        ivCloseSearch.setOnClickListener(this);
        ibBookmark.setOnClickListener(this);

        etSearch.addTextChangedListener(mSearchTextWatcher);
        etSearch.setOnEditorActionListener(mOnEditorActionListener);

        // Starts in section mode: the container is emptied and the search panel hidden.
        llContent.removeAllViews();
        flSearch.setVisibility(View.GONE);

        setRetainState(true);
        notifyNavigationChanged(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        // The adapter is built on mSearchPosts, so search results appear once that list is
        // refilled and notified.
        mArticleVerticalListAdapter = new ArticleVerticalListAdapter(getContext(), mSearchPosts, mArticleVerticalListAdapterListener, translatePrefs, authPrefs);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mArticleVerticalListAdapter);

        // Draws any sections already fetched; if the request is still pending the container stays
        // empty until the callback renders it.
        prepareUI();
    }

    // Inserts a banner item after every third section for non-paying users.
    private void addBannerItems() {
        // Positions are collected first and banners inserted afterwards, because inserting while
        // scanning would shift the indices being tested.
        if (!mAuthSharedPrefs.getCurrentUser().isPaidUser()) {
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < mPepzineMains.size(); i++) {
                if (i % 3 == 2) {
                    positions.add(i + 1);
                }
            }

            // Each insertion shifts the following positions by one.
            int counter = 0;
            // Example with 7 sections: indices 2 and 5 give positions 3 and 6; inserting at 3,
            // then at 6+1=7, puts banners after the 3rd and 6th original sections. With exactly 3
            // sections position 3 equals the size and the banner is appended; with fewer than 3
            // none are added.
            for (int position : positions) {
                PepzineMain bannerItem = PepzineMain.getBannerItem();
                mPepzineMains.add(position + counter, bannerItem);
                counter++;
            }
        }
    }

    /**
     * Each edit cancels any pending search, switches between section and search mode, and
     * schedules a new search if the text is long enough.
     */
    private TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Message code 0 is the only one this handler uses, so this drops the search scheduled
            // by the previous edit.
            mSendGetSearchPostRequestHandler.removeMessages(0);
            mSearchText = s.toString();

            // Any non-empty text shows the search panel, even one or two characters that never
            // trigger a request.
            if (mSearchText.length() > 0) {
                llContent.setVisibility(View.GONE);
                flSearch.setVisibility(View.VISIBLE);
            } else {
                llContent.setVisibility(View.VISIBLE);
                flSearch.setVisibility(View.GONE);
            }

            // Debounce: search two seconds after the last edit.
            if (mSearchText.length() >= 3) {
                mSendGetSearchPostRequestHandler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    };

    /**
     * Lets the keyboard's search action run the search at once instead of waiting for the delay.
     */
    private TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The pending delayed message is removed so the same text is not searched a second
                // time.
                if (!TextUtils.isEmpty(mSearchText) && mSearchText.length() >= 3) {
                    mSendGetSearchPostRequestHandler.removeMessages(0);
                    sendGetSearchPostRequest();
                }
                // The search action is consumed even when the text is too short; other actions
                // return false so they keep their default handling.
                return true;
            }
            return false;
        }
    };

    /**
     * Rebuilds the whole section container from mPepzineMains. Returns early when the views are
     * not bound, before onViewCreated or after unbinding.
     */
    private void prepareUI() {
        if (llContent == null) {
            return;
        }

        llContent.removeAllViews();

        // Banners from the previous render are removed before their ids are cleared, and the
        // counter is reset so ids restart at 1 and are reused on each render.
        for (String adId : mBannerIds) {
            AdManager.getInstance().removeBanner(adId);
        }
        mBannerIds.clear();
        mBannerCount = 0;

        for (PepzineMain pepzineMain : mPepzineMains) {
            // Sections with no posts for the current user are skipped, except the shuffle, banner
            // and category-strip types, which draw from other data.
            if (pepzineMain.getPosts(mAuthSharedPrefs.getCurrentUser()).isEmpty()) {
                if (pepzineMain.getPepzineType() != ComponentType.COMP_SHUFFLE && pepzineMain.getPepzineType() != ComponentType.COMP_TYPE_6
                        && pepzineMain.getPepzineType() != ComponentType.COMP_TYPE_5) {
                    continue;
                }
            }

            // Each known type maps to one layout class; a type matched by no branch adds nothing.
            if (pepzineMain.getPepzineType() == ComponentType.COMP_SLIDER) {
                PepzineContentListLayout pepzineContentListLayout = new PepzineContentListLayout(mContext, null);
                pepzineContentListLayout.attachPrefs(mTranslateSharedPref, mAuthSharedPrefs);
                pepzineContentListLayout.bindPepzineMain(pepzineMain);
                pepzineContentListLayout.setCallback(new PepzineContentListLayout.ContentItemClickCallback() {
                    @Override
                    public void onItemClick(Post post) {
                        pushPostDetailFragment(post);
                    }
                });
                llContent.addView(pepzineContentListLayout);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_1) {
                ArticleListLayout articleListLayout = new ArticleListLayout(mContext, null);
                articleListLayout.initialize(mTranslateSharedPref, mAuthSharedPrefs);
                articleListLayout.bindCategory(pepzineMain);
                articleListLayout.setCallback(new ArticleListLayout.ArticleListCallback() {
                    @Override
                    public void onCategoryClick(PepzineMain category) {
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(category.getId(), category.getName()));
                    }

                    @Override
                    public void onItemClick(Post post) {
                        pushPostDetailFragment(post);
                    }
                });
                llContent.addView(articleListLayout);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_2) {
                TopPickListLayout topPickListLayout = new TopPickListLayout(mContext, null);
                topPickListLayout.bindTranslation(mTranslateSharedPref, mAuthSharedPrefs);
                topPickListLayout.bindPepzine(pepzineMain);
                topPickListLayout.setCallback(new TopPickListLayout.TopPickListListener() {
                    @Override
                    public void onSeeAllClick(PepzineMain pepzineMain) {
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(pepzineMain.getId(), pepzineMain.getName()));
                    }

                    @Override
                    public void onItemClick(Post post) {
                        pushPostDetailFragment(post);
                    }
                });
                llContent.addView(topPickListLayout);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_3) {
                MostPopularListLayout mostPopularListLayout = new MostPopularListLayout(mContext, null);
                mostPopularListLayout.initialize(mTranslateSharedPref, mAuthSharedPrefs);
                mostPopularListLayout.bindCategory(pepzineMain);
                mostPopularListLayout.setCallback(new MostPopularListLayout.ListCallback() {
                    @Override
                    public void onSeeAllClick(PepzineMain category) {
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(category.getId(), category.getName()));
                    }

                    @Override
                    public void onItemClick(Post post) {
                        pushPostDetailFragment(post);
                    }
                });
                llContent.addView(mostPopularListLayout);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_4) {
                CategoryHorizontalGridListLayout categoryListLayout = new CategoryHorizontalGridListLayout(mContext, null);
                categoryListLayout.setSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
                categoryListLayout.bindData(pepzineMain);
                categoryListLayout.setCallback(new CategoryHorizontalGridListLayout.SectionListener() {
                    @Override
                    public void onSeeAllClick(PepzineMain category) {
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(category.getId(), category.getName()));
                    }

                    @Override
                    public void onItemClick(Post post) {
                        pushPostDetailFragment(post);
                    }
                });
                llContent.addView(categoryListLayout);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_5) {
                CategoryHorizontalListLayout categoryHorizontalListLayout = new CategoryHorizontalListLayout(mContext, null);
                categoryHorizontalListLayout.init(mTranslateSharedPref, mAuthSharedPrefs);
                // The category strip shows the featured list, not the posts of its own section.
                categoryHorizontalListLayout.setItems(mCategories);
                categoryHorizontalListLayout.setCallback(new CategoryHorizontalListLayout.Listener() {
                    @Override
                    public void onItemClick(PepzineMain category) {
                        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(category.getId(), category.getName()));
                    }

                    @Override
                    public void onClickSeeAll() {
                        notifyFragmentAdded(PepzineAllCategoryFragment.newInstance());
                    }
                });
                llContent.addView(categoryHorizontalListLayout);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_SHUFFLE) {
                ShuffleLayout shuffleLayout = new ShuffleLayout(mContext, null);
                shuffleLayout.bindTranslation(mTranslateSharedPref, mAuthSharedPrefs);
                shuffleLayout.setCallback(new ShuffleLayout.ShuffleClickListener() {
                    @Override
                    public void onClick() {
                        // The shuffle button asks the server for one random post and opens it
                        // through the usual premium check.
                        sendGetRandomPostRequest();
                    }
                });
                llContent.addView(shuffleLayout);
            } else if (pepzineMain.getPepzineType() == ComponentType.COMP_TYPE_6) {
                // Banners are numbered in render order: the third one gets id PEPZINE type string
                // plus "3" and screen name "Pepzine3".
                mBannerCount++;
                String adId = ScreenIds.ScreenType.PEPZINE.getType() + mBannerCount;
                String screenName = "Pepzine" + mBannerCount;
                // The banner is loaded with the ad SDK's current activity; a null view means
                // nothing is added and the id is not tracked for pause, resume or removal.
                View bannerView = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), adId, screenName);
                if (bannerView != null) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // 21dp gap above each banner.
                    layoutParams.setMargins(0, (int) DimensionUtils.dpToPx(getContext(), 21), 0, 0);

                    bannerView.setLayoutParams(layoutParams);
                    llContent.addView(bannerView);

                    mBannerIds.add(adId);
                }
            }
        }

        // Run after all children are added so it affects the real last section.
        setLastItemMargin();
    }

    /**
     * Non-premium posts always open. Premium posts open for a paid user or when the static
     * isPremiumOrPepqueen flag is set; otherwise only an analytics event is logged and nothing
     * opens. Each opening first records the post title as the current screen.
     */
    private void pushPostDetailFragment(Post post) {
        if (post.isPremium()) {
            if (authPrefs.getCurrentUser().isPaidUser()) {
                tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
                notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "PepzineMain", null, null, null));
            } else {
                if (AuthSharedPrefs.isPremiumOrPepqueen) {
                    tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
                    notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "PepzineMain", null, null, null));
                } else {
                    tracker.logEvent("PepzinePremiumContentClick", null);
                }
            }
        } else {
            tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
            notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "PepzineMain", null, null, null));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == ibCategory) {
            notifyFragmentAdded(PepzineAllCategoryFragment.newInstance());
        } else if (view == ivCloseSearch) {
            llContent.setVisibility(View.VISIBLE);
            flSearch.setVisibility(View.GONE);
            // Clearing the text also fires afterTextChanged with an empty string, which cancels
            // any pending search.
            etSearch.setText("");
        } else if (view == ibBookmark) {
            notifyFragmentAdded(PepzineBookmarksFragment.newInstance());
        }
    }

    /**
     * Taps on search results use the same premium check as section taps.
     */
    private ArticleVerticalListAdapter.ArticleVerticalItemClickListener mArticleVerticalListAdapterListener = new ArticleVerticalListAdapter.ArticleVerticalItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            pushPostDetailFragment(post);
        }
    };

    /**
     * Runs on the main looper, so the request and its UI updates happen on the main thread. The
     * message content is ignored; any message searches the current mSearchText.
     */
    private Handler mSendGetSearchPostRequestHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            sendGetSearchPostRequest();
        }
    };

    /**
     * Shows a wait message and hides it in both callbacks, unless the fragment has lost its
     * activity, in which case the reply is ignored.
     */
    private void sendGetPepzineRequest() {
        showMessage(getTranslation("pepzine_please_wait"));
        newDataSource.getPepzine().enqueue(new Callback<ResponseModel<PepzineList>>() {
            @Override
            public void onResponse(Call<ResponseModel<PepzineList>> call, Response<ResponseModel<PepzineList>> response) {
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body().getData() != null) {
                    mPepzineList = response.body().getData();
                    // The shuffle and category items are added before sorting so they take their
                    // place in the list's natural order.
                    mPepzineList.addShuffleItem();
                    mPepzineList.addCategoryItem();

                    // Both lists are sorted with PepzineMain's own ordering, which sets the order
                    // sections appear on screen.
                    Collections.sort(mPepzineList.getList());
                    Collections.sort(mPepzineList.getFeatured());

                    mPepzineMains.clear();
                    mCategories.clear();

                    mPepzineMains.addAll(mPepzineList.getList());
                    mCategories.addAll(mPepzineList.getFeatured());

                    // Banner state is reset before banner items are inserted and the container
                    // redrawn.
                    mBannerCount = 0;
                    mBannerIds.clear();
                    addBannerItems();
                    prepareUI();
                }

                hideLoading();

            }

            @Override
            public void onFailure(Call<ResponseModel<PepzineList>> call, Throwable t) {
                hideLoading();
            }
        });

    }

    private void sendGetRandomPostRequest() {
        showMessage(getTranslation("pepzine_please_wait"));
        newDataSource.getRandom().enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                if (getActivity() == null) {
                    return;
                }
                // Opens the returned post through the premium check; a null post opens nothing.
                if (response.isSuccessful()) {
                    Post post = response.body().getData();
                    if (post != null) {
                        pushPostDetailFragment(post);
                    }
                }

                hideLoading();
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
                hideLoading();
            }
        });
    }

    private void sendGetSearchPostRequest() {
        showMessage(getTranslation("pepzine_please_wait"));
        // The query uses mSearchText as it is when the request is sent, not when the reply
        // arrives.
        newDataSource.getPostSearch(mSearchText).enqueue(new Callback<ResponseModel<ArrayList<Post>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Post>>> call, Response<ResponseModel<ArrayList<Post>>> response) {
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    ArrayList<Post> posts = response.body().getData();
                    if (posts != null) {

                        // Drop posts that are not suitable for the current user's age.
                        Iterator<Post> iterator = posts.iterator();
                        while (iterator.hasNext()) {
                            Post next = iterator.next();
                            if (!next.isValidPostForAge(mAuthSharedPrefs.getCurrentUser())) {
                                iterator.remove();
                            }
                        }

                        // The shared list is replaced in place so the adapter sees the new
                        // results.
                        mSearchPosts.clear();
                        mSearchPosts.addAll(posts);

                        mArticleVerticalListAdapter.notifyDataSetChanged();
                    }
                }

                hideLoading();
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Post>>> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Gives the last section a transparent background and an 18dp bottom margin. With no children
     * getChildAt(-1) returns null and nothing changes.
     */
    private void setLastItemMargin() {
        int childCount = llContent.getChildCount();
        View childAt = llContent.getChildAt(childCount - 1);
        if (childAt != null) {
            childAt.setBackgroundColor(0x00000000);
            // Children of a LinearLayout carry LinearLayout.LayoutParams, a MarginLayoutParams
            // subclass, so this cast holds for views added by prepareUI.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
            lp.bottomMargin = (int) DimensionUtils.dpToPx(getContext(), 18);
        }
    }

    @Override
    public String getScreenName() {
        return "PepzineMain";
    }
}
