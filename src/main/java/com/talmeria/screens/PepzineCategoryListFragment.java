/*
 * Shows one magazine category's posts as a scrolling list, loading them page by page from a JSON
 * endpoint through a Volley queue. The category id goes into the fragment arguments in newInstance
 * and is read back in onCreate. onCreateView then builds the list, the swipe-to-refresh layout and
 * the load-more bar, and requests page 1. Pull-to-refresh asks for page 1 again and replaces the
 * adapter's items, while scrolling to the end and stopping asks for the next page and appends it.
 * The scroll callbacks and the response listeners share the page number and a loading flag, so a
 * failed load-more rolls the page counter back.
 */
package com.talmeria.screens;

import com.talmeria.Api.ApiConnectionInfos;

import android.graphics.Point;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talmeria.R;
import com.talmeria.adapters.PepzineAdapter;
import com.talmeria.adapters.PepzineListAdapter;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.holders.PepzineItemHolder;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own list scroll listener: onScroll records the visible window and
 * onScrollStateChanged uses it to decide whether to load more.
 */
public class PepzineCategoryListFragment extends UsingAreaParentFragment implements AbsListView.OnScrollListener {

    /**
     * Bundle key for the category id; newInstance writes it and onCreate reads it, so the fragment
     * must be built through newInstance or getArguments returns null in onCreate.
     */
    public static final String ARG_CATEGORY_ID = "ARG_CATEGORY_ID";

    private ListView mPepzineCategoryListView;
    private SwipeRefreshLayout mPepzineCategoryListSwiper;
    private SmoothProgressBar mPepzineCategoryLoadMoreSmoothBar;
    private PepzineListAdapter mPepzineCategoryItemListAdapter;
    private int mPepzineCategoryID;
    private ArrayList<PepzineItemHolder> mPepzineCategoryItemList;
    /**
     * Page last requested: starts at 1, is reset to 1 on every refresh, is raised before each
     * load-more request and is lowered again if that request fails.
     */
    private int mPepzineCategoryListPageNumber = 1;
    /**
     * True while a load-more request is outstanding, so further scroll events cannot queue another
     * page at the same time.
     */
    private boolean isPepzineListLoading = false;

    /**
     * Last values reported by onScroll, kept so CheckLoadMore can test them when the scroll state
     * changes.
     */
    private int currentVisibleItemCount = 0;
    private int currentVisibleFirstItemAt = 0;
    private int currentTotalItemCount = 0;
    /**
     * Starts at 0, the same value as SCROLL_STATE_IDLE.
     */
    private int currentScrollState = 0;

    /**
     * JSON key names read from each thumbnail entry in getFitImage.
     */
    private String imageWidth = "width";
    private String imageHeight = "height";

    /**
     * Per-attempt timeout handed to the retry policy of every list request.
     */
    private int request_timeout_ms = 8000;

    /**
     * Created lazily on the first request, then stopped and dropped in onDestroy.
     */
    private RequestQueue mRequestQueue;

    public PepzineCategoryListFragment() {
    }

    public static PepzineCategoryListFragment newInstance(final int pepzineCategoryID, PepzineAdapter pepzineAdapter) {
        PepzineCategoryListFragment pepzineListFragment = new PepzineCategoryListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY_ID, pepzineCategoryID);
        pepzineListFragment.setArguments(args);

        return pepzineListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item list is created here so the adapter built in onCreateView has a list to wrap.
        mPepzineCategoryID = getArguments().getInt(ARG_CATEGORY_ID);
        mPepzineCategoryItemList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.pepzine_categories_list, container, false);

        mPepzineCategoryListView = (ListView) rootView.findViewById(R.id.pepzine_category_list);
        mPepzineCategoryListView.setOnScrollListener(this);
        mPepzineCategoryItemListAdapter = new PepzineListAdapter(mContext, R.layout.pepzine_list_item, mPepzineCategoryItemList);
        mPepzineCategoryItemListAdapter.setMainPageMethods(mainPageMethods);
        mPepzineCategoryListView.setAdapter(mPepzineCategoryItemListAdapter);

        mPepzineCategoryListSwiper = (SwipeRefreshLayout) rootView.findViewById(R.id.pepzine_category_list_swiper);
        mPepzineCategoryLoadMoreSmoothBar = (SmoothProgressBar) rootView.findViewById(R.id.pepzine_category_load_more_smooth_bar);
        mPepzineCategoryLoadMoreSmoothBar.setVisibility(View.GONE);

        mPepzineCategoryListSwiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                            @Override
                                                            public void onRefresh() {
                                                                // A refresh always restarts from page 1 and passes
                                                                // isRefresh, so the adapter is cleared before the
                                                                // new items go in.
                                                                mPepzineCategoryListPageNumber = 1;
                                                                getPepzineCategoryList(mPepzineCategoryID, mPepzineCategoryListPageNumber, true);
                                                            }
                                                        }
        );
        // The first load shows the blocking progress dialog, which the response, error and offline
        // paths all dismiss.
        mutualMethods.getProgressDialogHelper().showPd();
        mPepzineCategoryListPageNumber = 1;
        getPepzineCategoryList(mPepzineCategoryID, mPepzineCategoryListPageNumber, true);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Nulling the stopped queue makes the next request build a fresh one instead of adding to
        // a stopped queue.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the page URL from the category id, page and app language, sends a GET with caching
     * off, and fills the adapter from the reply; isRefresh chooses between replacing and
     * appending. With no connection it only shows a snackbar and hides the indicators, and queues
     * nothing.
     */
    private void getPepzineCategoryList(final int categoryID, final int page, final boolean isRefresh) {

        if (mutualMethods.checkInternetExist()) {
            String pepzineCategoriesItemListRequestURL = ApiConnectionInfos.url("https://api.periodtracker.example/v1/pepzine/categories/" + categoryID + "?page=" + page + "&language=" + mutualMethods.sharedPrefences().getAppLanguage());

            StringRequest pepzineCategoriesListItemRequest = new StringRequest(Request.Method.GET, pepzineCategoriesItemListRequestURL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            //If Activity is already active & fragment is running properly
                            if (getContext() != null) {
                                try {
                                    JSONObject categoryItems = new JSONObject(response);
                                    String connectionStatus = categoryItems.getString("status");
                                    // Any status other than ok is only reported to analytics, and
                                    // the list is left untouched.
                                    if (connectionStatus.equals("ok")) {
                                        JSONObject category = categoryItems.getJSONObject("category");
                                        JSONArray postItems = categoryItems.getJSONArray("posts");
                                        if (postItems != null && postItems.length() > 0) {
                                            // Each page is parsed into a fresh list, so only this
                                            // page's items are handed to the adapter.
                                            mPepzineCategoryItemList = new ArrayList<>();
                                            for (int i = 0; i < postItems.length(); i++) {
                                                JSONObject post = postItems.getJSONObject(i);
                                                JSONObject imageObject;
                                                String imageURL = "";

                                                // A post without thumbnails, or one whose thumbnails
                                                // fail to read, still produces an item, with an
                                                // empty image URL.
                                                if (post.has("thumbnail_images")) {
                                                    try {
                                                        imageObject = post.getJSONObject("thumbnail_images");
                                                        // getFitImage returns an empty key when no landscape
                                                        // entry with both width and height exists.
                                                        String key = getFitImage(imageObject);

                                                        if (!key.equals("")) {
                                                            imageURL = imageObject.getJSONObject(key).getString("url");
                                                        } else {
                                                            imageURL = "";
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }

                                                // A missing id, title, content or url makes getInt
                                                // or getString throw, which abandons the whole page
                                                // and lands in the catch below. The category title
                                                // is upper-cased, or empty when absent.
                                                mPepzineCategoryItemList.add(new PepzineItemHolder(categoryID,
                                                        post.getInt("id"),
                                                        imageURL,
                                                        (category.has("title") ? category.getString("title").toUpperCase() : ""),
                                                        post.getString("title"),
                                                        post.getString("content"),
                                                        post.getString("url")
                                                ));

                                            }

                                            // Clearing only on refresh is what makes page 1
                                            // replace the list while later pages append to it.
                                            if (isRefresh) {
                                                mPepzineCategoryItemListAdapter.clear();
                                            }

                                            mPepzineCategoryItemListAdapter.addAll(mPepzineCategoryItemList);
                                            mPepzineCategoryItemListAdapter.notifyDataSetChanged();

                                            // Reset here and in the error listener so a later
                                            // load-more can start.
                                            isPepzineListLoading = false;
                                        } else {
                                            mAnalyticsHelper.sendCaughtReport("PepzineEmptyContentError : " + pepzineCategoriesItemListRequestURL.toString(),false);
                                        }
                                    } else if (connectionStatus.equals("error")) {
                                        mAnalyticsHelper.sendCaughtReport("PepzineCategoryRequestError : " + response + "", false);
                                    } else {
                                        mAnalyticsHelper.sendCaughtReport("PepzineCategoryRequestError : " + response + "", false);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mAnalyticsHelper.sendCaughtReport("PepzineCategoryUnknownRequestError : " + e.getMessage(), true);
                                } catch (Exception e) {
                                    mAnalyticsHelper.sendCaughtReport("PepzineCategoryUnknownRequestError : " + e.getMessage(), true);
                                }

                                // Runs after every response that reaches this point, parsed or
                                // not, to end whichever indicator started the request.
                                mPepzineCategoryLoadMoreSmoothBar.setVisibility(View.GONE);
                                mPepzineCategoryListSwiper.setRefreshing(false);
                                mutualMethods.getProgressDialogHelper().dismissPd();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    mutualMethods.getProgressDialogHelper().dismissPd();
                    mPepzineCategoryListSwiper.setRefreshing(false);
                    mPepzineCategoryLoadMoreSmoothBar.setVisibility(View.GONE);
                    // Undoes the increment made by CheckLoadMore so the same page is asked for on
                    // the next scroll to the end; refresh requests always use page 1 and need no
                    // rollback.
                    if (!isRefresh) mPepzineCategoryListPageNumber--;
                    isPepzineListLoading = false;
                    mAnalyticsHelper.sendCaughtReport("PepzineCategoryUnknownRequestError : " + error.getMessage(), true);
                }
            }
            );

            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(mutualMethods.getContext());
            }
            RequestQueue queue = mRequestQueue;
            pepzineCategoriesListItemRequest.setShouldCache(false);
            // 8000 ms timeout, at most one retry, backoff multiplier 1.
            pepzineCategoriesListItemRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms, 1, 1.0f));
            queue.add(pepzineCategoriesListItemRequest);
        } else {
            // Offline: a snackbar is shown on the activity's main parent view and the indicators
            // are hidden.
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.main_parent_view), resources.getString(R.string.pepzine_no_internet_connetion));
            mPepzineCategoryLoadMoreSmoothBar.setVisibility(View.GONE);
            mutualMethods.getProgressDialogHelper().dismissPd();
        }

    }

    /**
     * Starts the next page when the list is idle, at least one row is visible, the last visible
     * row is the last row and no load is running. For example, first visible 10, visible 5 and
     * total 15 gives 10 + 5 = 15, so the page moves from 2 to 3 and is requested with isRefresh
     * false.
     */
    private void CheckLoadMore() {
        if ((currentVisibleItemCount > 0) && (currentScrollState == SCROLL_STATE_IDLE)
                && ((currentVisibleFirstItemAt + currentVisibleItemCount) == currentTotalItemCount)
                && !isPepzineListLoading) {
            mPepzineCategoryLoadMoreSmoothBar.setVisibility(View.VISIBLE);
            isPepzineListLoading = true;
            mPepzineCategoryListPageNumber++;
            getPepzineCategoryList(mPepzineCategoryID, mPepzineCategoryListPageNumber, false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a change of scroll state runs the check, so a fling that ends at the bottom loads
        // once it settles to idle.
        currentScrollState = scrollState;
        CheckLoadMore();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // No load check here; the values wait for the next scroll state change.
        this.currentTotalItemCount = totalItemCount;
        this.currentVisibleItemCount = visibleItemCount;
        this.currentVisibleFirstItemAt = firstVisibleItem;
    }

    // Picks the landscape image whose width is closest below the screen width,
    // otherwise the narrowest one wider than the screen.
    private String getFitImage(JSONObject imageList) {
        // Example with a 1080 px wide screen and landscape entries 300x200, 768x512 and 1200x800:
        // 300 gives a difference of 780 and is kept, 768 gives 312 and replaces it, and 1200 is
        // wider and becomes the fallback; 768 is returned. Square and portrait entries, and
        // entries without width or height, are never chosen.
        int phoneWidth = 0;
        String imageKey = "";
        String approxImageKey = "";

        Display display = mContext.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        phoneWidth = size.x;

        int tempLastValue = 0;
        // Starting at phoneWidth means an entry counts only if its difference is smaller than the
        // full screen width; an entry exactly as wide as the screen gives 0 and wins.
        int approximalValue = phoneWidth;
        JSONObject image;

        Iterator<String> imageKeys = imageList.keys();

        while (imageKeys.hasNext()) {
            String key = imageKeys.next();
            try {
                image = imageList.getJSONObject(key);

                if (image.has(imageWidth) && image.has(imageHeight)) {
                    if (image.getInt(imageWidth) > image.getInt(imageHeight)) {
                        if (phoneWidth >= image.getInt(imageWidth)) {
                            int currentWidthDifferent = Math.abs(phoneWidth - image.getInt(imageWidth));
                            if (currentWidthDifferent < approximalValue) {
                                approximalValue = currentWidthDifferent;
                                approxImageKey = key;
                            }
                        } else {
                            // A tempLastValue of 0 means no wider entry has been seen yet; after
                            // that, only a narrower wider entry replaces it.
                            if (tempLastValue == 0 || tempLastValue > image.getInt(imageWidth)) {
                                tempLastValue = image.getInt(imageWidth);
                                imageKey = key;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // An entry that is not a JSON object is skipped and the loop goes on.
                e.printStackTrace();
            }
        }

        // The closest entry no wider than the screen is preferred, then the narrowest wider one,
        // and an empty key when neither exists.
        return approxImageKey.equals("") ? imageKey : approxImageKey;
    }
}
