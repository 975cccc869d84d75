package com.talmeria.ui.pepland.astropep;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.calendar.CalendarDates;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.City;
import com.talmeria.data.model.Country;
import com.talmeria.data.model.MoyraMe;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.databinding.FragmentAstropepInformationBinding;
import com.talmeria.helpers.date.DatePresenter;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.DatePickerDialog;
import com.talmeria.ui.dialogs.TimePickerDialogHelper;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collects birth date, time, country and city and posts them as the profile. City choice depends
 * on a chosen country.
 */
public class AstropepInformationFragment extends BaseFragment<FragmentAstropepInformationBinding> implements TimePickerDialogHelper.TimeSetSuccessListener, SimpleLocationListFragment.LocationClickListener {
    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.birth_date)
    EditText birthDate;
    @BindView(R.id.birth_time)
    EditText birthTime;
    @BindView(R.id.birth_country)
    EditText birthCountry;
    @BindView(R.id.birth_city)
    EditText birthCity;
    @BindView(R.id.im_ready)
    Button imReady;
    @BindView(R.id.close)
    ImageView close;

    AuthSharedPrefs authSharedPrefs;

    DatePresenter datePresenter;

    TalmeriaNewDataSource newDataSource;

    Country selectedCountry;
    City selectedCity;

    TranslateSharedPref translateSharedPref;

    RetrofitViewModel<ResponseModel<MoyraMe>> moyraViewModel;

    MoyraMe moyraMe;

    private void getUserInformation() {

        // Fills the form from the server profile. Failures leave the fields as they are.
        moyraViewModel.with(new RetrofitLiveData<>(newDataSource.getMoyraMe())).observe(this, new RetrofitObserver<ResponseModel<MoyraMe>>() {
            @Override
            public void onChanged(@Nullable ResponseModel<MoyraMe> moyraMeResponseModel) {

                if (null != moyraMeResponseModel) {
                    if (null != moyraMeResponseModel.getData()) {
                        moyraMe = moyraMeResponseModel.getData();
                        birthDate.setText(moyraMe.getBirth_date());
                        birthTime.setText(moyraMe.getBirth_time());
                        // The selections are stored even when one is null. Their names are shown
                        // only when both are present.
                        selectedCity = moyraMe.getCity();
                        selectedCountry = moyraMe.getCountry();

                        if (selectedCountry != null && selectedCity != null) {
                            birthCity.setText(selectedCity.getName());
                            birthCountry.setText(selectedCountry.getName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<MoyraMe>> call, Status status) {

            }
        });
    }

    /**
     * True only when all four fields are empty; one filled field makes it false.
     */
    private boolean isEmptyFields() {
        return TextUtils.isEmpty(birthDate.getText().toString()) && TextUtils.isEmpty(birthTime.getText().toString()) && TextUtils.isEmpty(birthCity.getText().toString())
                && TextUtils.isEmpty(birthCountry.getText().toString());
    }

    public static AstropepInformationFragment newInstance() {
        AstropepInformationFragment fragment = new AstropepInformationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCityClicked(City city) {
        this.selectedCity = city;

        // The callback can arrive after unbind has nulled the views, so the view is checked first.
        if (null != birthCity) {
            birthCity.setText(city.getName());
        }
    }

    @OnClick
    public void onClickBirthDate() {
        datePresenter.showDatePicker(getLifecycleActivity(), authSharedPrefs.getCurrentUser().getBirthday(), new DatePickerDialog.DatePickedListener() {
            @Override
            public void onSuccess(String cal) {
                // Date.valueOf needs yyyy-[m]m-[d]d text and throws IllegalArgumentException
                // otherwise. The birthday is saved both to prefs and to the field.
                authSharedPrefs.setBirthday(Date.valueOf(cal));
                birthDate.setText(cal);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick
    public void onClickBirthTime() {
        // The picker opens at CalendarDates.defaultTime, not at the time already in the field.
        TimePickerDialogHelper timePickerDialogHelper = TimePickerDialogHelper.newInstance(authSharedPrefs.getAppLanguage(), AppUtils.getHour(CalendarDates.defaultTime), AppUtils.getMinute(CalendarDates.defaultTime), null);
        timePickerDialogHelper.setOnTimeSuccessListener(this);
        timePickerDialogHelper.initialize(this.translateSharedPref);
        timePickerDialogHelper.show(getBaseActivity().getSupportFragmentManager(), "birthTime");
    }

    @OnClick
    public void onClickClose() {
        onBackPressed();
    }

    @OnClick
    public void onClickedBirthCity() {

        // The city list is fetched by country id, so a country must be chosen first.
        if (null != selectedCountry) {
            SimpleLocationListFragment simpleLocationListFragment =
                    SimpleLocationListFragment.newInstance("city", selectedCountry.getId());

            simpleLocationListFragment.setOnLocationClickListener(this);
            pushFragment(simpleLocationListFragment);
        } else {
            showAlertDialog("Uuups!!", "Tatlım lütfen öncelikle hangi ülkede doğduğunu belirtir misin?");
        }
    }

    @OnClick
    public void onClickedBirthCountry() {
        SimpleLocationListFragment simpleLocationListFragment =
                SimpleLocationListFragment.newInstance("country");

        simpleLocationListFragment.setOnLocationClickListener(this);
        pushFragment(simpleLocationListFragment);
    }

    @Override
    public void onCountryClicked(Country country) {
        this.selectedCountry = country;

        if (null != birthCountry) {
            birthCountry.setText(country.getName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment and outlives configuration changes.
        moyraViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_astropep_information;
    }

    @Override
    public void onTimeSetSuccess(java.util.Date date, String tag, SettingsReminderItemView.Type reminderType) {
        // 24-hour format, for example 14:05.
        String formattedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);

        birthTime.setText(formattedTime);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        hideNavigationView();
        userName.setText(authSharedPrefs.getCurrentUser().getFullName());

        // The profile is fetched only when nothing is filled in yet.
        if (isEmptyFields()) {
            getUserInformation();
        }
    }

    @OnClick
    public void readyOnclick() {
        // This rejects only when every text field is empty, or when no country or city object is
        // selected.
        if (isEmptyFields() || null == selectedCountry || null == selectedCity) {
            showAlertDialog("Hata", "Tatlım lütfen bütün alanları eksiksiz bir şekilde doldurduğundan emin olur musun?");
        } else {

            showProgress("");
            newDataSource.postAstropepProfile(birthDate.getText().toString(),
                    birthTime.getText().toString(),
                    selectedCountry.getId(),
                    selectedCity.getId()).enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    // Retrofit also calls onResponse for non-2xx statuses, so the next screen is
                    // pushed whatever the status. The progress is hidden on both paths.
                    hideProgress();
                    pushFragment(ImReadyFragment.newInstance());
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    hideProgress();
                }
            });

        }
    }

    @Override
    public String getScreenName() {
        return "Astropep Screen";
    }
}
