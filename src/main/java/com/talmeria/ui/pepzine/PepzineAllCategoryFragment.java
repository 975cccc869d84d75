/*
 * A searchable two-column grid of all categories, fetched once when the fragment is created.
 * mCloneCategories holds the full sorted result and mCategories is the list the adapter shows.
 * Every search or reset rebuilds mCategories from the full copy, then switches between the grid
 * and the empty-state view. onCreate starts the request, onViewCreated binds the views and creates
 * the adapter, and the response handler fills both lists and refreshes the adapter. Tapping a
 * category opens its detail screen, and the close text pops this screen.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.PepzineSearchBinding;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PepzineAllCategoryFragment extends BaseFragment<PepzineSearchBinding> implements View.OnClickListener {

    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.ivCloseSearch)
    ImageView ivCloseSearch;

    private AllCategoryListAdapter mAllCategoryListAdapter;
    private List<PepzineMain> mCategories;
    private List<PepzineMain> mCloneCategories;
    private BaseActivity mActivity;
    private Context mContext;
    AnalyticsHelper mAnalyticsHelper;
    TalmeriaNewDataSource newDataSource;
    AuthSharedPrefs mAuthSharedPrefs;
    TranslateSharedPref mTranslateSharedPref;

    public static PepzineAllCategoryFragment newInstance() {
        Bundle args = new Bundle();

        PepzineAllCategoryFragment fragment = new PepzineAllCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepzine_all_category;
    }

    /**
     * The watcher is detached while the text is emptied. Otherwise afterTextChanged would call
     * clearSearch for the empty text, which would set the text again and recurse. After that, the
     * full list is restored from the copy.
     */
    private void clearSearch(){
        etSearch.removeTextChangedListener(mSearchTextWatcher);
        etSearch.setText("");
        etSearch.addTextChangedListener(mSearchTextWatcher);

        llEmptyState.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mCategories.clear();
        mCategories.addAll(mCloneCategories);
        mAllCategoryListAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the shown list from the full copy, then keeps only names that contain pattern,
     * ignoring case, so both narrowing and widening a query work. For example, with Arts, Health
     * and Smart, the pattern "ART" keeps Arts and Smart, since "smart" contains "art".
     */
    private void filterCategories(String pattern){
        mCategories.clear();
        mCategories.addAll(mCloneCategories);
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each loop would raise.
        Iterator<PepzineMain> iterator = mCategories.iterator();
        while (iterator.hasNext()) {
            PepzineMain category = iterator.next();
            if(!category.getName().toLowerCase().contains(pattern.toLowerCase())){
                iterator.remove();
            }
        }
        mAllCategoryListAdapter.notifyDataSetChanged();
        // The empty-state view and the grid are always shown as opposites, depending on whether
        // any category matched.
        if(mCategories.isEmpty()){
            llEmptyState.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else{
            llEmptyState.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // popFragments(1) leaves this screen, while ivCloseSearch only empties the search and
        // keeps the screen.
        if(view == tvClose) getMainActivity().popFragments(1);
        else if(view == ivCloseSearch){
            clearSearch();
        }
    }

    @Override
    public String getScreenName() {
        return "PepzineCategoryList";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are created before the request is sent, so the asynchronous response always
        // has them to fill.
        mActivity = (BaseActivity) getActivity();
        mContext = getContext();
        mCategories = new ArrayList<>();
        mCloneCategories = new ArrayList<>();
        sendGetCategoriesRequest();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder returned by binding is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));

        notifyNavigationChanged(false);

        tvClose.setOnClickListener(this);
        ivCloseSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(mSearchTextWatcher);
        // The adapter gets mCategories itself, the same list the response handler and filter
        // change, so each later change needs only notifyDataSetChanged.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        mAllCategoryListAdapter = new AllCategoryListAdapter(getContext(), mCategories, mCallback, translatePrefs, authPrefs);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAllCategoryListAdapter);
    }

    private void sendGetCategoriesRequest(){
        showMessage(getTranslation("pepzine_please_wait"));
        newDataSource.getPepzineCategories().enqueue(new Callback<ResponseModel<ArrayList<PepzineMain>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepzineMain>>> call, Response<ResponseModel<ArrayList<PepzineMain>>> response) {
                // A response that arrives after the fragment has left its activity is dropped
                // without touching the lists or views.
                if (getActivity() != null) {
                    if (response.isSuccessful()) {
                        ResponseModel<ArrayList<PepzineMain>> body = response.body();
                        ArrayList<PepzineMain> pepzineMains = body.getData();
                        if(pepzineMains != null){
                            mCategories.addAll(pepzineMains);
                            // Sorting uses PepzineMain's natural ordering, so it must be
                            // Comparable. Sorting happens before cloning so the full copy keeps
                            // the same order.
                            Collections.sort(mCategories);
                            // Keep an unfiltered copy so the search can be reset.
                            try {
                                for(PepzineMain pm : mCategories){
                                    // If clone throws part way, the exception is only logged and
                                    // the copy keeps just the entries added before the failure.
                                    mCloneCategories.add((PepzineMain) pm.clone());
                                }
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                            if(mCategories.isEmpty()){
                                llEmptyState.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            else{
                                llEmptyState.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            mAllCategoryListAdapter.notifyDataSetChanged();
                            // hideLoading ends the wait message that was shown when the request
                            // began, on every path except a detached fragment.
                            hideLoading();
                        } else {
                            hideLoading();
                        }
                    } else {
                        hideLoading();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepzineMain>>> call, Throwable t) {
                // Network and parsing failures only hide the wait message and leave the lists
                // unchanged.
                hideLoading();
            }
        });
    }

    private TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            // Any non-empty text filters the list, and emptying the field by typing restores the
            // full list through clearSearch.
            if(!TextUtils.isEmpty(text)) filterCategories(text);
            else clearSearch();
        }
    };

    private AllCategoryListAdapter.CategoryListCallback mCallback = new AllCategoryListAdapter.CategoryListCallback() {
        @Override
        public void onCategoryClick(PepzineMain category) {
            // Opens the detail screen with the tapped category's id and name.
            int categoryId = category.getId();
            String categoryName = category.getName();
            notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(categoryId, categoryName));
        }
    };
}
