/*
 * Loads Pepzine categories and a category's posts over HTTP with Volley, showing a progress dialog
 * while a request runs. Each Process method stores the views and ids it is given, records in
 * PROCESS_TAG which kind of request it started, shows the dialog from the shared MutualMethods,
 * and adds a request to one lazily created queue. The same object is the success and error
 * listener for every request, and PROCESS_TAG only reflects the most recent call. A request error
 * dismisses the dialog.
 */
package com.talmeria.helpers;

import com.talmeria.Api.ApiConnectionInfos;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.R;
import com.talmeria.adapters.PepzineAdapter;
import com.talmeria.holders.PepzineCategoryHolder;
import com.talmeria.holders.PepzineItemHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PepzineHelper implements Response.Listener<String>, Response.ErrorListener {

    /**
     * Shared instance; getInstance creates it once with the first MutualMethods passed, and the
     * argument is ignored on every later call.
     */
    private static PepzineHelper pepzineHelper;
    private MutualMethods mutualMethods;
    /**
     * Set to PROCESS_CATEGORIES or PROCESS_CATEGORY_ITEM_LIST by whichever Process method ran
     * last; it stays empty until one has run.
     */
    private String PROCESS_TAG = "";

    private static final String PROCESS_CATEGORIES = "PROCESS_CATEGORIES";
    private static final String PROCESS_CATEGORY_ITEM_LIST = "PROCESS_CATEGORY_ITEM_LIST";
    private Map<String, String> params;
    private ArrayList<PepzineCategoryHolder> mCategoryList;
    private ArrayList<PepzineItemHolder> mCategoryItemList;
    private ViewPager mPepzineViewPager;
    private ListView mPepzineCategoryList;
    private PepzineAdapter mPepzineAdapter;
    private int mPepzineCategoryID;
    private FragmentManager mFm;
    /**
     * Timeout in milliseconds given to each request's DefaultRetryPolicy.
     */
    private int request_timeout_ms = 10000;
    /**
     * Number of posts asked for per category, sent as the count parameter.
     */
    private static int NUMBER_OF_CATEGORY_ITEMS = 50;
    private RequestQueue mRequestQueue;

    public PepzineHelper(MutualMethods mutualMethods) {
        this.mutualMethods = mutualMethods;
    }

    public static PepzineHelper getInstance(MutualMethods mutualMethods) {
        if (pepzineHelper == null) {
            pepzineHelper = new PepzineHelper(mutualMethods);
        }
        return pepzineHelper;
    }

    /**
     * The queue is built from the MutualMethods context, so that context must be available before
     * the first request is started.
     */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mutualMethods.getContext());
        }
        return mRequestQueue;
    }

    /**
     * Starts a GET for the category list; the ViewPager and FragmentManager are only stored in
     * fields here.
     */
    public void ProcessPepzineCategories(ViewPager pepzineViewPager, FragmentManager fm) {

        PROCESS_TAG = PROCESS_CATEGORIES;
        mPepzineViewPager = pepzineViewPager;
        mFm = fm;

        // The dialog is created and shown before the request is queued, so onErrorResponse always
        // has a dialog to dismiss.
        mutualMethods.getProgressDialogHelper().setUpPd
                (mutualMethods.getSystemResources().getString(R.string.logs_you_in)).showPd();

        StringRequest pepzineCategoriesRequest = new StringRequest(Request.Method.GET,
                ApiConnectionInfos.url("https://api.app.example/v1/pepzine/categories/"), this, this);
        // One request queue is created on first use and reused by later calls.
        RequestQueue queue = getRequestQueue();
        // Caching is off for the category list, so each call goes to the network, while the
        // item-list request below allows caching.
        pepzineCategoriesRequest.setShouldCache(false);
        // 10 second timeout with Volley's default retry count and backoff multiplier.
        pepzineCategoriesRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(pepzineCategoriesRequest);
    }

    /**
     * Starts a POST for one category's posts; categoryID is final so the anonymous request can
     * read it in getParams.
     */
    public void ProcessPepzineCategoryListItem(ListView pepzineCategoryList, final int categoryID) {
        PROCESS_TAG = PROCESS_CATEGORY_ITEM_LIST;
        mPepzineCategoryList = pepzineCategoryList;
        mPepzineCategoryID = categoryID;

        mutualMethods.getProgressDialogHelper().setUpPd
                (mutualMethods.getSystemResources().getString(R.string.logs_you_in)).showPd();

        StringRequest pepzineCategoriesListItemRequest = new StringRequest(Request.Method.POST,
                ApiConnectionInfos.url("https://api.app.example/v1/pepzine/categories/"), this, this) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the POST body. The id is taken from
                // categoryID, so a later call made before sending does not change it.
                Map<String, String> params = new HashMap<>();
                // The body carries the action name, the category id and the count, e.g. category 7
                // gives id=7 and count=50.
                params.put("json", "get_category_posts");
                params.put("id", String.valueOf(categoryID));
                params.put("count", String.valueOf(NUMBER_OF_CATEGORY_ITEMS));
                return params;
            }
        };

        RequestQueue queue = getRequestQueue();
        pepzineCategoriesListItemRequest.setShouldCache(true);
        pepzineCategoriesListItemRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(pepzineCategoriesListItemRequest);


    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the dialog is closed on failure; the stored views, ids and PROCESS_TAG stay as the
        // last call left them.
        mutualMethods.getProgressDialogHelper().dismissPd();
    }

    @Override
    public void onResponse(String response) {

    }
}
