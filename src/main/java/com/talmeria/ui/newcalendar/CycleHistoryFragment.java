/*
 * Shows the user's period history one calendar year at a time. onCreate picks the starting year
 * from the last-period-date argument, or from CalendarItemFactory.cachedDay when the argument is
 * absent or empty. onViewCreated sets up the list and requests that year. Each successful,
 * non-empty response is tagged with its year and appended to the list the adapter shares. Clicking
 * emptyText steps back one year and loads again, so years accumulate from the newest down.
 */
package com.talmeria.ui.newcalendar;

import com.talmeria.R;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.databinding.FragmentCalendarCycleHistoryBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.CalendarPeriodDetailHistory;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CycleHistoryFragment extends BaseFragment<FragmentCalendarCycleHistoryBinding> implements View.OnClickListener {

    private static String LAST_PERIOD_DATE_KEY = "last_period_date";

    @Inject
    AuthSharedPrefs authPrefs;
    @Inject
    TranslateSharedPref translateSharedPref;
    @Inject
    TalmeriaNewDataSource dataSource;
    @Inject
    AnalyticsTracker analytics;
    private BaseActivity activity;
    private int year;
    private List<CalendarPeriodDetailHistory> periods;
    private CycleHistoryAdapter adapter;

    /**
     * The date string must be something Joda's DateTime.parse accepts. An empty string makes
     * onCreate fall back to the cached day's year.
     */
    public static CycleHistoryFragment newInstance(String lastPeriodDate){
        Bundle bundle = new Bundle();
        bundle.putString(LAST_PERIOD_DATE_KEY,lastPeriodDate);
        CycleHistoryFragment fragment = new CycleHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadPeriodHistory(){
        // The year is captured before the asynchronous call, so the response is tagged with the
        // year that was requested even if a click changes year before it returns.
        final String requestedYear = year + "";
        dataSource.getPeriodHistoryByYear(requestedYear).enqueue(new Callback<ResponseModel<CalendarPeriodDetailHistory>>() {
            @Override
            public void onResponse(Call<ResponseModel<CalendarPeriodDetailHistory>> call, Response<ResponseModel<CalendarPeriodDetailHistory>> response) {
                if(response.isSuccessful() && response.body().getData() != null){
                    hideLoading();
                    CalendarPeriodDetailHistory periodHistory = response.body().getData();
                    // Years with no periods are not added to the list.
                    if(!periodHistory.getPeriodHistories().isEmpty()){
                        periodHistory.setYear(requestedYear);
                        if(binding2.emptyText != null){
                            binding2.emptyText.setVisibility(View.VISIBLE);
                        }
                        // Appends to the same list object the adapter was built with, so the
                        // notify call alone shows the new year.
                        periods.add(periodHistory);
                        adapter.notifyDataSetChanged();
                    }else {
                        if(binding2.emptyText != null){
                            binding2.emptyText.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseModel<CalendarPeriodDetailHistory>> call, Throwable t) {
                if(binding2.emptyText != null){
                    binding2.emptyText.setVisibility(View.GONE);
                }
                hideLoading();
            }
        });
    }

    private void setupRecycler(){
        // The adapter is built only once. periods is created in onCreate, which runs before this,
        // so the adapter holds the list that responses later fill.
        if(binding2.itemList.getAdapter() == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
            adapter = new CycleHistoryAdapter(activity,periods,translateSharedPref,authPrefs);
            binding2.itemList.setLayoutManager(layoutManager);
            binding2.itemList.setAdapter(adapter);
        }
    }

    @Override
    public String getScreenName() {
        return "CalendarCycleHistoryFragment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar_cycle_history;
    }

    @Override
    public void onClick(View v) {
        // Each click on emptyText goes back one more year, and its result is appended below the
        // earlier ones.
        if(binding2.emptyText == v){
            year--;
            loadPeriodHistory();
            showMessage("");
        }else if(binding2.iconImage == v){
            onPageIndexChanged(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
        periods = new ArrayList<>();
        Day day = CalendarItemFactory.cachedDay;
        // If the argument is present and non-empty, the year comes from the parsed date; otherwise
        // it comes from the cached day.
        if(getArguments() != null && !getArguments().getString(LAST_PERIOD_DATE_KEY).isEmpty()){
            DateTime lastPeriodDate = DateTime.parse(getArguments().getString(LAST_PERIOD_DATE_KEY));
            year = lastPeriodDate.getYear();
        }else {
            year = day.getYear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyRetainState();
        setupRecycler();
        loadPeriodHistory();
        showMessage("");
        binding2.emptyText.setOnClickListener(this);
        binding2.iconImage.setOnClickListener(this);

    }
}
