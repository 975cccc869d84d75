/*
 * Lists either countries or cities, chosen by the "type" argument, and loads the data through
 * Retrofit-backed LiveData. The loaded entries go into one items list that the LocationAdapter
 * shares. A tap on a row closes this screen and, 200 ms later, reports the choice to the
 * LocationSelectionListener. A loading indicator starts in onCreate. It is hidden when a non-empty
 * list arrives or when a request fails.
 */
package com.talmeria.ui.welcome.astropep;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.R;
import com.talmeria.data.model.City;
import com.talmeria.data.model.Country;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.databinding.RecyclerBaseBinding;
import com.talmeria.ui.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;

public class LocationListFragment extends BaseFragment<RecyclerBaseBinding> implements LocationAdapter.LocationAdapterListener {

    private LocationSelectionListener listener;

    /**
     * Use "country" for the country list. City lists need newCityInstance, which adds the country
     * id.
     */
    public static LocationListFragment newInstance(String type) {
        LocationListFragment newCategoryFragment = new LocationListFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        newCategoryFragment.setArguments(args);
        return newCategoryFragment;
    }

    /**
     * Stores both the type and country_id, which onViewCreated reads back when type is "city".
     */
    public static LocationListFragment newCityInstance(String type, int countryId) {
        LocationListFragment newCategoryFragment = new LocationListFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putInt("country_id",countryId);
        newCategoryFragment.setArguments(args);
        return newCategoryFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_location_list;
    }

    @Override
    public String getScreenName() {
        return "Location List Screen";
    }

    TalmeriaNewDataSource dataSource;
    RetrofitViewModel<ResponseModel<ArrayList<City>>> cityViewModel;
    RetrofitViewModel<ResponseModel<ArrayList<Country>>> countryViewModel;
    LocationAdapter adapter;
    String type;
    int countryId;

    @Override
    public void onCountryClicked(Country country) {
        notifyCountrySelectedDelayed(country);
    }

    public void setSelectionListener(LocationSelectionListener listener){
        this.listener = listener;
    }

    @Override
    public void onCityClicked(City city) {
        notifyCitySelectedDelayed(city);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        cityViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        // Starts the loading indicator that the loaded and failure handlers below hide.
        getBaseActivity().showMessage("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarColor(ContextCompat.getColor(getBaseActivity(), R.color.generalScreenColor));
        Bundle args = getArguments();
        // Without arguments neither list is requested and the screen stays empty.
        if(args == null) return;
        type = args.getString("type");
        if(type.equals("city")){
            // getInt returns 0 when "country_id" is missing, and loadCities sends no request for
            // 0.
            countryId = args.getInt("country_id");
            loadCities();
        }
        else if(type.equals("country")) loadCountries();
    }

    ArrayList<Object> items = new ArrayList<>();

    // Close the list first, then hand the selection back after a short delay
    private void notifyCitySelectedDelayed(City city){
        // Runs 200 ms later on the thread that created the Handler. The screen is closed first,
        // and then the selection is handed to the listener.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressedSafe();
                listener.onCitySelected(city);
            }
        },200);
    }

    private void notifyCountrySelectedDelayed(Country country){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressedSafe();
                // The country is reported only when a listener was set through
                // setSelectionListener.
                if(listener != null) listener.onCountrySelected(country);
            }
        },200);
    }

    /**
     * Replaces items, so a second load shows only the newly loaded entries.
     */
    private void onCitiesLoaded(ArrayList<City> array){
        items.clear();
        // Copies each city into the shared list one by one. For example, three cities give
        // items.size() == 3 before the adapter is set.
        for(int i=0;i<array.size();i++){
            items.add(array.get(i));
        }
        setupAdapter();
        getBaseActivity().hideLoading();
    }

    private void onCountriesLoaded(ArrayList<Country> array){
        items.clear();
        // Copies all countries into the same shared list.
        items.addAll(array);
        setupAdapter();
        getBaseActivity().hideLoading();
    }

    private void loadCities(){
        // A country id of 0 sends no request, so the list stays empty.
        if(countryId != 0){
            cityViewModel.with(new RetrofitLiveData<>(dataSource.getCities(countryId))).observe(this, new RetrofitObserver<ResponseModel<ArrayList<City>>>() {
                @Override
                public void onChanged(ResponseModel<ArrayList<City>> response) {
                    if (response != null) {
                        // An empty result skips onCitiesLoaded, so items and the adapter keep what
                        // they held before.
                        if (response.getData().size() != 0) {
                            onCitiesLoaded(response.getData());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel<ArrayList<City>>> call, Status status) {
                    getBaseActivity().hideLoading();
                }
            });
        }
    }

    private void loadCountries(){
        countryViewModel.with(new RetrofitLiveData<>(dataSource.getCountries())).observe(this, new RetrofitObserver<ResponseModel<ArrayList<Country>>>() {
            @Override
            public void onChanged(ResponseModel<ArrayList<Country>> response) {
                if (response != null) {
                    // An empty result skips onCountriesLoaded, so items and the adapter keep what
                    // they held before.
                    if (response.getData().size() != 0) {
                        onCountriesLoaded(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Country>>> call, Status status) {
                getBaseActivity().hideLoading();
            }
        });
    }

    /**
     * Created only once and attached to the current RecyclerView. Later loads refill the same items
     * list that the adapter holds.
     */
    private void setupAdapter(){
        if(adapter == null){
            adapter = new LocationAdapter(items, getBaseActivity(), this);
        }
        // A new layout manager and item animator are attached on every call, even when the adapter
        // is reused.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The picked country or city is delivered through these callbacks after the list screen has
     * closed.
     */
    public interface LocationSelectionListener{

        void onCountrySelected(Country country);

        void onCitySelected(City city);

    }
}
