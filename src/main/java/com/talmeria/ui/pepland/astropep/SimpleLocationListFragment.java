/*
 * Shows a tappable list of either countries or cities, chosen by the type string in the arguments,
 * and hands the chosen item back to a LocationClickListener after leaving the screen.
 * onViewCreated reads the type and, for cities, the country id, then starts one request through a
 * RetrofitViewModel observed with this fragment as lifecycle owner. A non-empty result is appended
 * to the items list, the adapter is created on first use and the activity's loading state is
 * hidden; a failure only hides the loading state. A tap waits 200 ms, goes back, then calls the
 * listener.
 */
package com.talmeria.ui.pepland.astropep;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.model.City;
import com.talmeria.data.model.Country;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.base.BasePresenter;
import com.talmeria.ui.BaseMvpFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;

public class SimpleLocationListFragment extends BaseMvpFragment<BasePresenter> implements LocationRecyclerAdapter.ItemClickListener {


    /////////
    ////// View
    ///////

    @BindView(R.id.list_recycler)
    RecyclerView locationsRecycler;


    /////////
    ////// Inject
    ///////

    @Inject
    TalmeriaNewDataSource newDataSource;


    /////////
    ////// Variables
    ///////

    LocationRecyclerAdapter adapter;
    /**
     * Read from the arguments only for the city type; a value of 0 makes getCities return without
     * sending a request.
     */
    int countryId;
    String type;
    /**
     * The adapter holds this same list, so the add methods append here instead of passing a new
     * list.
     */
    ArrayList<Object> items = new ArrayList<>();

    private LocationClickListener onLocationClickListener;

    RetrofitViewModel<ResponseModel<ArrayList<City>>> citiesViewModel;
    RetrofitViewModel<ResponseModel<ArrayList<Country>>> countryViewModel;

    ////////////
    /////// Constants
    ///////

    public static final String TYPE_COUNTRIES = "country";
    /**
     * TYPE_COUNTRIES and TYPE_CITIES are the values newInstance stores under TYPE_KEY, which
     * onViewCreated compares to decide which list to load.
     */
    public static final String TYPE_CITIES = "city";
    public static final String COUNTRY_ID_KEY = "country_id";
    public static final String TYPE_KEY = "type";


    @Override
    public void cityItemClicked(City city) {
        backWithCity(city);
    }

    @Override
    public void countryItemClicked(Country country) {
        backWithCountry(country);
    }

    /**
     * Appends to items rather than replacing them, then attaches the adapter if it is not attached
     * yet and hides the loading state.
     */
    private void addAllCities(ArrayList<City> cities) {
        for (int i = 0; i < cities.size(); i++)
            items.add(cities.get(i));

        initAdapter();
        getBaseActivity().hideLoading();
    }

    private void addAllCountries(ArrayList<Country> countries) {

        items.addAll(countries);
        initAdapter();
        getBaseActivity().hideLoading();
    }

    /**
     * After 200 ms it first goes back and then reports the country, so the listener runs once this
     * screen has been left. A null listener means the screen still closes but nothing is reported.
     */
    private void backWithCountry(Country country) {

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressedSafe();
                if (onLocationClickListener != null)
                    onLocationClickListener.onCountryClicked(country);
            }
        }, 200);

    }

    /**
     * Same order as backWithCountry: after 200 ms it leaves first, then reports the city.
     */
    private void backWithCity(City city) {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressedSafe();
                if (onLocationClickListener != null)
                    onLocationClickListener.onCityClicked(city);
            }
        }, 200);

    }

    private void getCities() {
        // getInt returns 0 when the key is absent, so a missing country id also ends here and the
        // list stays empty.
        if (countryId == 0)
            return;

        citiesViewModel.with(new RetrofitLiveData<>(newDataSource.getCities(countryId))).observe(this, new RetrofitObserver<ResponseModel<ArrayList<City>>>() {
            @Override
            public void onChanged(@Nullable ResponseModel<ArrayList<City>> responseCityModel) {
                if (responseCityModel != null) {
                    // Only a non-empty list reaches addAllCities, which is where the loading state
                    // is hidden on success.
                    if (responseCityModel.getData().size() != 0)
                        addAllCities(responseCityModel.getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<City>>> call, Status status) {
                getBaseActivity().hideLoading();
            }
        });

    }

    private void getCountries() {


        countryViewModel
                .with(new RetrofitLiveData<>(newDataSource.getCountries()))
                .observe(this, new RetrofitObserver<ResponseModel<ArrayList<Country>>>() {
                    @Override
                    public void onChanged(@Nullable ResponseModel<ArrayList<Country>> countryResponseModel) {
                        if (countryResponseModel != null) {
                            if (countryResponseModel.getData().size() != 0)
                                addAllCountries(countryResponseModel.getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<ArrayList<Country>>> call, Status status) {
                        getBaseActivity().hideLoading();
                    }
                });

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests use a ViewModel scoped to this fragment and obtained here, before
        // onViewCreated starts either request.
        countryViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        citiesViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        getBaseActivity().showMessage("");
    }

    private void initAdapter() {
        // Built only once. Later calls find the adapter already set, and it reads the shared items
        // list directly.
        if (adapter == null) {
            adapter = new LocationRecyclerAdapter(items, getBaseActivity(), this);
            locationsRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            locationsRecycler.setItemAnimator(new DefaultItemAnimator());
            locationsRecycler.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_location_list;
    }

    @Override
    public String getScreenName() {
        return "Location List Screen";
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        changeToolbarColor(ContextCompat.getColor(getBaseActivity(), R.color.white));

        Bundle b = getArguments();
        if (b != null) {
            type = b.getString(TYPE_KEY);

            // Only the two type constants start a request; any other non-null value leaves the
            // list empty.
            if (type.equals(TYPE_CITIES)) {
                countryId = b.getInt(COUNTRY_ID_KEY);
                getCities();
            } else if (type.equals(TYPE_COUNTRIES)) {
                getCountries();
            }
        }

    }

    public static SimpleLocationListFragment newInstance(String type) {
        SimpleLocationListFragment fragment = new SimpleLocationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used for the city list, which needs the id of the country whose cities are fetched.
     */
    public static SimpleLocationListFragment newInstance(String type, int countryId) {
        SimpleLocationListFragment fragment = new SimpleLocationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        bundle.putInt(COUNTRY_ID_KEY, countryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public LocationClickListener getOnLocationClickListener() {
        return onLocationClickListener;
    }

    /**
     * The listener is not kept in the arguments, so an instance recreated from them has none until
     * this is called again, and taps then leave without reporting.
     */
    public void setOnLocationClickListener(LocationClickListener onLocationClickListener) {
        this.onLocationClickListener = onLocationClickListener;
    }

    public interface LocationClickListener {
        void onCountryClicked(Country country);

        void onCityClicked(City city);
    }
}
