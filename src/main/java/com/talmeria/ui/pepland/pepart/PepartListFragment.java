/*
 * Shows a paged, pull-to-refresh list of Pepart items of one type, where the type comes from the
 * fragment arguments. Once the views are bound, setupInitialState requests page 1, and
 * fetchPeparts delivers each response to onPepartsLoaded. The first response builds the adapter
 * and later ones append to it. Paginate then drives further pages through onLoadMore, isLoading
 * and hasLoadedAllItems, backed by the page, loadingMore and lastPageEmpty fields. The static
 * PepartMainFragment.loadingPending flag is shared by the sibling list pages, so one of them shows
 * the loading message and the first to build its adapter hides it.
 */
package com.talmeria.ui.pepland.pepart;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.paginate.Paginate;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Pepart;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.ui.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;

public class PepartListFragment extends BaseFragment<ViewDataBinding> implements Paginate.Callbacks {

    /**
     * Handed to the adapter's constructor in setupAdapter; the items of each response are added
     * through the adapter rather than here.
     */
    ArrayList<Pepart> peparts = new ArrayList<>();

    String type;

    /**
     * Supplies the translated error text shown in the dialog when a request fails.
     */
    TranslateSharedPref translatePrefs;

    /**
     * Produces the request for a given type and page; fetchPeparts wraps it in RetrofitLiveData.
     */
    TalmeriaNewDataSource dataSource;

    @BindView(R.id.pepart_recycler)
    RecyclerView pepartRecycler;

    @BindView(R.id.pepart_swiper)
    SwipeRefreshLayout pepartSwiper;

    PepartAdapter adapter;

    RetrofitViewModel<ResponseModel<ArrayList<Pepart>>> viewModel;

    /**
     * Page of the latest request, starting at 1. onLoadMore increments it before requesting, a
     * failed load-more decrements it, and reload resets it to 1.
     */
    int page = 1;

    /**
     * True while a load-more request is in flight; Paginate reads it through isLoading.
     */
    boolean loadingMore;

    /**
     * Set from every response, so a single empty page makes hasLoadedAllItems report true.
     */
    boolean lastPageEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so each list page has its own.
        viewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        // Without arguments, type stays null and is sent as-is with each request.
        if (getArguments() != null)
            type = getArguments().getString("type");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setupInitialState uses pepartRecycler and pepartSwiper.
        setUnbinder(ButterKnife.bind(this, view));
        setupInitialState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepart_list;
    }

    @Override
    public String getScreenName() {
        return "Pepart List Screen";
    }

    private void onPepartsLoaded(ArrayList<Pepart> peparts) {

        // Example: page 3 returns no items, so lastPageEmpty becomes true and Paginate stops
        // calling onLoadMore.
        lastPageEmpty = peparts.isEmpty();

        // After reload the adapter already exists, so refreshed page-1 items take the addItems
        // branch into the cleared adapter.
        if (adapter == null) {
            setupAdapter(peparts);
        }
        else {
            adapter.addItems(peparts);
            if (pepartSwiper != null && pepartSwiper.isRefreshing())
                pepartSwiper.setRefreshing(false);
        }

        // Clearing the flag lets Paginate ask for the next page.
        loadingMore = false;
    }

    private void setupInitialState() {
        // Only a setup with no adapter yet fetches data or installs the refresh listener.
        if (adapter == null) {
            // The first list page to get here raises the shared flag, so its siblings in the pager
            // do not show the message again.
            if (!PepartMainFragment.loadingPending) {
                showMessage("");
                PepartMainFragment.loadingPending = true;
            }

            pepartRecycler.setHasFixedSize(true);

            // Uses the page field, which is 1 on first setup.
            fetchPeparts(type, page);

            pepartSwiper.setOnRefreshListener(this::reload);
        }
    }

    private void fetchPeparts(String type, int page) {

        // Each call wraps a new request in a new LiveData and observes it with this fragment as
        // lifecycle owner.
        viewModel.with(new RetrofitLiveData<>(dataSource.getPeparts(type, page)))
                .observe(this, new RetrofitObserver<ResponseModel<ArrayList<Pepart>>>() {
                    @Override
                    public void onChanged(ResponseModel<ArrayList<Pepart>> response) {

                        // The refresh spinner stops whether or not data came back.
                        if (pepartSwiper != null && pepartSwiper.isRefreshing())
                            pepartSwiper.setRefreshing(false);

                        if (response != null) {
                            onPepartsLoaded(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<ArrayList<Pepart>>> call, Status status) {
                        if (pepartSwiper != null && pepartSwiper.isRefreshing())
                            pepartSwiper.setRefreshing(false);

                        // Hides the shared loading indicator even if no adapter was ever built.
                        hideLoading();

                        // Rolls back the increment from onLoadMore, so the next attempt asks for
                        // the same page again. Example: page 2 goes to 3, the request fails, page
                        // returns to 2, and the retry requests 3.
                        if (loadingMore) {
                            PepartListFragment.this.page--;
                            loadingMore = false;
                        }

                        // The dialog has no title, only the translated error text.
                        showDialog(null, translatePrefs.getString("unexpected_error_message"));
                    }
                });
    }

    private void setupAdapter(ArrayList<Pepart> peparts) {
        if (adapter == null) {
            // The adapter is built on the peparts field, and the first response's items are added
            // after the layout manager and animator are set.
            adapter = new PepartAdapter(requireContext(), this.peparts, this);

            pepartRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            pepartRecycler.setItemAnimator(new DefaultItemAnimator());

            adapter.addItems(peparts);

            // The adapter is attached before Paginate. With a first page of 7 items no Paginate is
            // built, so onLoadMore never runs and the list stays at one page.
            pepartRecycler.setAdapter(adapter);

            // Pagination is only attached when the first page is full
            if (peparts.size() >= 10)
                Paginate.with(pepartRecycler, this).build();
        }
        // Whichever list page first builds its adapter while the shared flag is raised hides the
        // loading indicator and lowers the flag.
        if (PepartMainFragment.loadingPending) {
            hideLoading();
            PepartMainFragment.loadingPending = false;
        }
    }

    /**
     * Runs on swipe-to-refresh. It empties the list and requests page 1 again, and the results
     * flow back through onPepartsLoaded.
     */
    private void reload() {
        page = 1;
        if (adapter != null)
            adapter.clearItems();
        fetchPeparts(type, page);
    }


    /**
     * The type goes into the arguments so it survives recreation; onCreate reads it back.
     */
    public static PepartListFragment newInstance(String type) {

        Bundle args = new Bundle();

        PepartListFragment fragment = new PepartListFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMore() {
        // isLoading reports true from here until onPepartsLoaded or a failed request resets it.
        loadingMore = true;
        // The page number goes up before the request; a failure brings it back down in onFailure.
        page++;
        fetchPeparts(type, page);
    }

    @Override
    public boolean isLoading() {
        // Reports whether a load-more request is in flight, so Paginate does not call onLoadMore
        // again while one is pending.
        return loadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Answers Paginate from the latest response only: true once a page has come back empty.
        return lastPageEmpty;
    }
}
