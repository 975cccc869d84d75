/*
 * Lists all categories in a two-column grid, with a search field that filters them by name.
 * onCreate starts the network load. The response appends the categories, sorts them by priority
 * and stores clones of them in allCategories, the unfiltered copy. The visible list, categories,
 * is the same object given to the adapter in onViewCreated, so filtering and reset rebuild it in
 * place from allCategories and then notify the adapter. A tap on a category logs an analytics
 * event and opens its detail fragment, the close button passes page index 1 to onPageIndexChanged,
 * and the close icon clears the search.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.PepzineSearchBinding;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PepzineCategoryListFragment extends BaseFragment<PepzineSearchBinding> implements View.OnClickListener {

    TranslateSharedPref translateSharedPref;
    TalmeriaNewDataSource dataSource;
    AuthSharedPrefs authSharedPrefs;
    AnalyticsTracker analytics;
    EasyRefreshLayout easyRefreshLayout;
    RecyclerView recyclerView;

    /**
     * The list the adapter displays. Filtering rebuilds it in place, so the adapter keeps the same
     * reference.
     */
    private List<PepzineMain> categories;
    /**
     * Clones of each loaded category, in priority order. Every filter starts again from this list,
     * so a narrower search never loses items that a later, wider search needs.
     */
    private List<PepzineMain> allCategories;
    private PepzineMainAdapter adapter;
    private Context context;

    private PepzineMainAdapter.OnMainClickListener categoryClickListener = new PepzineMainAdapter.OnMainClickListener() {
        @Override
        public void onItemClick(PepzineMain category) {
            // The category name is logged before the detail fragment is added, and that fragment
            // receives the category id and name as arguments.
            Bundle params = new Bundle();
            params.putString("CategoryName", category.getName());
            analytics.logEvent("PepzineCategoryDetailTapped", params);

            int categoryId = category.getId();
            String categoryName = category.getName();
            notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(categoryId, categoryName));
        }
    };

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String search = s.toString();
            if (!TextUtils.isEmpty(search)) {
                filterCategories(search);
            } else {
                resetSearch();
            }
        }
    };

    private void resetSearch() {
        // The watcher is detached while the text is cleared. Otherwise setText("") would fire
        // afterTextChanged, which would call resetSearch again.
        binding.searchField.removeTextChangedListener(searchWatcher);
        binding.searchField.setText("");
        binding.searchField.addTextChangedListener(searchWatcher);
        // Hides categoriesLayout and shows the grid, whatever state the last filter left.
        binding.categoriesLayout.setVisibility(View.GONE);
        binding.categoriesList.setVisibility(View.VISIBLE);
        categories.clear();
        categories.addAll(allCategories);
        adapter.notifyDataSetChanged();
    }

    /**
     * Matching is a case-insensitive substring test on the name: for example, "spo" keeps "Sports"
     * and drops "Music". An empty result swaps the grid for categoriesLayout.
     */
    private void filterCategories(String search) {
        categories.clear();
        categories.addAll(allCategories);
        Iterator<PepzineMain> iterator = categories.iterator();
        while (iterator.hasNext()) {
            PepzineMain category = iterator.next();
            // toLowerCase uses the default locale on both sides, so the name and the query are
            // lowered the same way.
            String categoryName = category.getName().toLowerCase();
            if (!categoryName.contains(search.toLowerCase())) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        if (categories.isEmpty()) {
            binding.categoriesLayout.setVisibility(View.VISIBLE);
            binding.categoriesList.setVisibility(View.GONE);
        } else {
            binding.categoriesLayout.setVisibility(View.GONE);
            binding.categoriesList.setVisibility(View.VISIBLE);
        }
    }

    public static PepzineCategoryListFragment newInstance() {
        Bundle args = new Bundle();

        PepzineCategoryListFragment fragment = new PepzineCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity activity = (BaseActivity) getActivity();
        context = getContext();
        categories = new ArrayList<>();
        allCategories = new ArrayList<>();
        // The request starts before the view exists. onViewCreated later hands the adapter this
        // same categories list.
        loadCategories();
    }

    private void loadCategories() {
        showMessage(getTranslation("pepzine_please_wait"));

        Call<ResponseModel<ArrayList<PepzineMain>>> call = dataSource.getPepzineCategories();

        call.enqueue(new Callback<ResponseModel<ArrayList<PepzineMain>>>() {
            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepzineMain>>> call, Throwable t) {
                hideLoading();
            }

            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepzineMain>>> call, Response<ResponseModel<ArrayList<PepzineMain>>> response) {
                // If the fragment is no longer attached to an activity, the response is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    ArrayList<PepzineMain> storyCategories = response.body().getData();
                    // A null data list leaves both lists as they were.
                    if (storyCategories != null) {
                        categories.addAll(storyCategories);
                        // Sorts ascending by priority: priorities 1 and 5 give -4, so priority 1
                        // comes first.
                        Collections.sort(categories, new Comparator<PepzineMain>() {
                            @Override
                            public int compare(PepzineMain pepzineCategory, PepzineMain pepzineCategory2) {

                                return pepzineCategory.getPriority() - pepzineCategory2.getPriority();

                            }
                        });
                        // If a clone throws, the loop stops there and allCategories keeps only the
                        // copies made up to that point.
                        try {
                            for(PepzineMain category : categories) {
                                allCategories.add((PepzineMain) category.clone());
                            }
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        if (binding.categoriesLayout != null) {
                            if (categories.isEmpty()) {
                                binding.categoriesLayout.setVisibility(View.VISIBLE);
                                binding.categoriesList.setVisibility(View.GONE);
                            } else {
                                binding.categoriesLayout.setVisibility(View.GONE);
                                binding.categoriesList.setVisibility(View.VISIBLE);
                            }
                        }
                        // The response may arrive before onViewCreated has built the adapter. In
                        // that case the adapter reads the already filled list when it is created.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        notifyRetainState();
        binding.closeButton.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.searchField.addTextChangedListener(searchWatcher);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        // The adapter gets the categories list itself, so it sees whatever loadCategories has
        // already added.
        adapter = new PepzineMainAdapter(getContext(), categories, categoryClickListener, translatePrefs, authPrefs);
        binding.categoriesList.setLayoutManager(layoutManager);
        binding.categoriesList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            onPageIndexChanged(1);
        } else if (v == binding.closeIcon) {
            resetSearch();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepzine_all_category;
    }

    @Override
    public String getScreenName() {
        return "PepzineCategoryList";
    }

}
