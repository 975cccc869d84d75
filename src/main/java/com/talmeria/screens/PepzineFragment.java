/*
 * Shows the magazine's category tabs. Each time the view is created it requests the category list
 * for the app language. On an "ok" response it builds one PepzineCategoryHolder per entry and
 * gives the list to a PepzineAdapter, which is set on the ViewPager under a PagerTabStrip. A
 * progress dialog covers the request and is dismissed once the response is handled or the request
 * fails. The fragment marks its menu item active on resume and stops its request queue on destroy.
 */
package com.talmeria.screens;

import com.talmeria.Api.ApiConnectionInfos;

import android.os.Bundle;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talmeria.R;
import com.talmeria.adapters.PepzineAdapter;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.helpers.PepzineHelper;
import com.talmeria.holders.PepzineCategoryHolder;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PepzineFragment extends UsingAreaParentFragment implements ViewPager.OnPageChangeListener {
    private ViewPager mPager;
    private PagerTabStrip mTabStrip;
    /**
     * Replaced with a new list on every successful response and then handed to a fresh adapter.
     */
    private ArrayList<PepzineCategoryHolder> mCategoryList;
    private PepzineHelper mPepzineHelper;
    private Map<String, String> params;
    /**
     * First-attempt timeout for the category request; with one retry and multiplier 1, the retry
     * waits 20000 ms.
     */
    private int request_timeout_ms = 10000;
    private RequestQueue mRequestQueue;

    public static PepzineFragment newInstance() {
        PepzineFragment fragment = new PepzineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public PepzineFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // define pepzine helper
        mPepzineHelper = PepzineHelper.getInstance(mutualMethods);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.pepzine_fragment, container, false);
        // Update the color of StatusBar and Toolbar
        toolbarColorized.setColors(R.color.talmeria_pepzine_bg_start, R.color.talmeria_pepzine_bg_start);
        // change toolbar title
        mainPageMethods.changeToolBarTitle(resources.getString(R.string.m_pepzine));

        mPager = (ViewPager) view.findViewById(R.id.pepzine_pager);
        mTabStrip = (PagerTabStrip) view.findViewById(R.id.pepzine_categories_tab_strip);
        mTabStrip.setDrawFullUnderline(false);
        // White indicator without a full underline. The isDecor flag on the next line makes the
        // ViewPager lay the strip out as a fixed decoration around the pages instead of as a page.
        mTabStrip.setTabIndicatorColor(getResources().getColor(R.color.talmeria_white));
        ((ViewPager.LayoutParams) mTabStrip.getLayoutParams()).isDecor = true;

        // get pepzine categories list
        fillPepzineHeaderList();

        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Highlights this screen's entry in the main menu each time the fragment resumes.
        super.onResume();
        // active current menu item
        mainPageMethods.activeMenuItem(R.id.menu_pepzine);
    }

    @Override
    public void onDestroy() {
        // Stops the lazily created queue and drops the reference, so a later request would build a
        // new one.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Requires connectivity; otherwise it shows a snackbar, shows no progress dialog and leaves
     * the pager without an adapter.
     */
    private void fillPepzineHeaderList() {
        // check and call internet state
        if (mutualMethods.checkInternetExist()) {
            // start show progress dialog
            mutualMethods.getProgressDialogHelper().setUpPd(mutualMethods.getSystemResources().getString(R.string.pepzine_please_wait)).showPd();
            // define pepzine categories request URL
            String pepzineCategoriesRequestURL = ApiConnectionInfos.url("https://api.periodtracker.example/v1/pepzine/categories/?language=" + mutualMethods.sharedPrefences().getAppLanguage());
            // define get request
            StringRequest pepzineCategoriesRequest = new StringRequest(Request.Method.GET, pepzineCategoriesRequestURL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject pepzineCategoryResponse = new JSONObject(response);

                                // check operation status
                                String operationStatus = pepzineCategoryResponse.getString("status");

                                // Only status "ok" is parsed; other statuses are reported together
                                // with the raw response.
                                if (operationStatus.equals("ok")) {
                                    // read JSONArray categories
                                    JSONArray categories = pepzineCategoryResponse.getJSONArray("categories");

                                    // An empty category array sets no adapter and is reported
                                    // along with the request URL.
                                    if (categories != null && categories.length() > 0) {
                                        // instantiate pepzine category list
                                        mCategoryList = new ArrayList<>();

                                        // Categories keep the server's order. An entry without an
                                        // int id or a title throws JSONException, which aborts the
                                        // whole list, so no adapter is set.
                                        for (int i = 0; i < categories.length(); i++) {
                                            // read current category
                                            JSONObject categoryItem = categories.getJSONObject(i);
                                            // fill pepzine category list
                                            mCategoryList.add(new PepzineCategoryHolder(categoryItem.getInt("id"), categoryItem.getString("title")));
                                        }

                                        // instantiate PepzineAdapter
                                        PepzineAdapter pepzineAdapter = new PepzineAdapter(getChildFragmentManager());
                                        // re-define pepzine category list in pepzine adapter
                                        pepzineAdapter.setPepzineCategoryHolders(mCategoryList);
                                        // set adapter in view pager
                                        mPager.setAdapter(pepzineAdapter);
                                    }
                                    else mAnalyticsHelper.sendCaughtReport("PepzineEmptyContentError : " + pepzineCategoriesRequestURL.toString(), false);
                                }
                                else if(operationStatus.equals("error")) mAnalyticsHelper.sendCaughtReport("PepzineRequestError : " + response, false);
                                else mAnalyticsHelper.sendCaughtReport("PepzineRequestError : " + response, false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // JSON errors are reported with their message before the dialog is
                                // dismissed.
                                mAnalyticsHelper.sendCaughtReport("PepzineUnknownRequestError : " + e.getMessage(), true);
                            }catch (Exception e){
                                // After either catch, execution continues to the dismissal below,
                                // so the dialog closes on success, on a bad status and on a parse
                                // failure alike.
                                mAnalyticsHelper.sendCaughtReport("PepzineUnknownRequestError : " + e.getMessage(), true);
                            }

                            // stop show progress dialog
                            mutualMethods.getProgressDialogHelper().dismissPd();
                        }
                    },
                    new Response.ErrorListener() {
                        // Network failures and timeouts after the retry dismiss the dialog first,
                        // then report the error.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // stop show progress dialog
                            mutualMethods.getProgressDialogHelper().dismissPd();
                            // send error report
                            mAnalyticsHelper.sendCaughtReport("PepzineUnknownRequestError : " + error.getMessage(), true);
                        }
                    });

            // define request queue
            if (mRequestQueue == null) mRequestQueue = Volley.newRequestQueue(mutualMethods.getContext());
            RequestQueue requestQueue = mRequestQueue;
            // define retry policy
            pepzineCategoriesRequest.setShouldCache(false);
            // One retry with backoff multiplier 1, so the timeout doubles from 10000 ms to 20000
            // ms for the second attempt. Caching is off, so a stored response is never used.
            pepzineCategoriesRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms, 1, 1));

            // enqueue request
            requestQueue.add(pepzineCategoriesRequest);
        } else {
            // A snackbar on the main parent view tells the user there is no connection; the tabs
            // stay empty.
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(
                    getActivity().findViewById(R.id.main_parent_view),resources.getString(R.string.pepzine_no_internet_connetion));
        }
    }
}
