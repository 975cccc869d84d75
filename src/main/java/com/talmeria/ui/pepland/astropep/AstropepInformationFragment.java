/*
 * Collects a user's birth date, time, country and city and posts them as an astrology profile.
 * When the view is created, the saved profile is fetched only if all four fields are empty, and
 * the fields are filled from it. The date comes from a date dialog, and the time from a picker
 * that calls back into onTimeSetSuccess. Country and city come from a location list fragment that
 * calls back into onCountryClicked or onCityClicked. The ready button checks that date, time and
 * both selections are present, posts them, and moves to the next screen on success.
 */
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
import com.talmeria.databinding.FormScrollBinding;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseFragment;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.enums.AppDefaults;
import com.talmeria.ui.dialogs.DatePickerHelper;
import com.talmeria.ui.dialogs.TimePickerDialogHelper;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AstropepInformationFragment extends BaseFragment<FormScrollBinding> implements TimePickerDialogHelper.TimeSetSuccessListener, SimpleLocationListFragment.LocationClickListener {
    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.birthDate)
    EditText birthDate;
    @BindView(R.id.birthTime)
    EditText birthTime;
    @BindView(R.id.birthCountry)
    EditText birthCountry;
    @BindView(R.id.birthCity)
    EditText birthCity;
    @BindView(R.id.imReady)
    Button imReady;
    @BindView(R.id.close)
    ImageView close;

    AuthSharedPrefs authSharedPrefs;

    DialogHelper datePresenter;

    TalmeriaNewDataSource newDataSource;

    /**
     * These selected location objects are what gets posted, by id, not the texts in the country
     * and city fields. selectedCity is only meaningful together with selectedCountry.
     */
    Country selectedCountry;
    City selectedCity;

    TranslateSharedPref translateSharedPref;

    /**
     * Created in onCreate, so it exists before onViewCreated can start the fetch.
     */
    RetrofitViewModel<ResponseModel<MoyraMe>> moyraViewModel;

    MoyraMe moyraMe;

    private void getUserInformation() {

        // Wraps the getMoyraMe call and observes its result. A null response or null data leaves
        // the form unchanged.
        moyraViewModel.with(new RetrofitLiveData<>(newDataSource.getMoyraMe())).observe(this, new RetrofitObserver<ResponseModel<MoyraMe>>() {
            @Override
            public void onChanged(@Nullable ResponseModel<MoyraMe> moyraMeResponseModel) {

                if (null != moyraMeResponseModel) {
                    if (null != moyraMeResponseModel.getData()) {
                        moyraMe = moyraMeResponseModel.getData();
                        birthDate.setText(moyraMe.getBirth_date());
                        birthTime.setText(moyraMe.getBirth_time());
                        // Both selections are taken from the response even when one of them is
                        // null, but the location texts are shown only when both exist. With a
                        // country and no city, readyOnclick still rejects the form.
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
     * True only when all four fields are empty. A single filled field, such as a date alone, makes
     * it false and skips the prefill fetch.
     */
    private boolean isEmptyFields() {
        return TextUtils.isEmpty(birthDate.getText().toString()) && TextUtils.isEmpty(birthTime.getText().toString()) && TextUtils.isEmpty(birthCity.getText().toString())
                && TextUtils.isEmpty(birthCountry.getText().toString());
    }

    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static AstropepInformationFragment newInstance() {
        AstropepInformationFragment fragment = new AstropepInformationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCityClicked(City city) {
        this.selectedCity = city;

        // The selection is kept even if the view has been unbound and this field nulled. The text
        // is set only while the view exists.
        if (null != birthCity) {
            birthCity.setText(city.getName());
        }
    }

    @OnClick(R.id.birthDate)
    public void onClickBirthDate() {
        // The dialog opens at the user's stored birthday. The picked string goes through
        // java.sql.Date.valueOf, which accepts only yyyy-[m]m-[d]d and throws
        // IllegalArgumentException otherwise. The same string is then stored and shown in the
        // field.
        datePresenter.showMessageDialog(getActivity(), authSharedPrefs.getCurrentUser().getBirthday(), new DatePickerHelper.DatePickerCallback() {
            @Override
            public void onSuccess(String cal) {
                authSharedPrefs.setBirthday(Date.valueOf(cal));
                birthDate.setText(cal);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick(R.id.birthTime)
    public void onClickBirthTime() {
        // The picker opens at the default notification time, not at the time already in the field.
        TimePickerDialogHelper timePickerDialogHelper = TimePickerDialogHelper.newInstance(authSharedPrefs.getAppLanguage(), AppUtils.parseHour(AppDefaults.notificationTime), AppUtils.parseMinute(AppDefaults.notificationTime), null);
        // The result arrives in onTimeSetSuccess because this fragment registers itself here. The
        // translation store is passed in before the dialog is shown.
        timePickerDialogHelper.setOnTimeSuccessListener(this);
        timePickerDialogHelper.initialize(this.translateSharedPref);
        timePickerDialogHelper.show(getBaseActivity().getSupportFragmentManager(), "birthTime");
    }

    @OnClick(R.id.close)
    public void onClickClose() {
        onBackPressedSafe();
    }

    @OnClick(R.id.birthCity)
    public void onClickedBirthCity() {

        // Cities are listed per country id, so a country must be chosen first; otherwise a dialog
        // asks for it.
        if (null != selectedCountry) {
            SimpleLocationListFragment simpleLocationListFragment =
                    SimpleLocationListFragment.newInstance("city", selectedCountry.getId());

            simpleLocationListFragment.setOnLocationClickListener(this);
            notifyFragmentAdded(simpleLocationListFragment);
        } else {
            showDialog("Uuups!!", "Tatlım lütfen öncelikle hangi ülkede doğduğunu belirtir misin?");
        }
    }

    @OnClick(R.id.birthCountry)
    public void onClickedBirthCountry() {
        SimpleLocationListFragment simpleLocationListFragment =
                SimpleLocationListFragment.newInstance("country");

        simpleLocationListFragment.setOnLocationClickListener(this);
        notifyFragmentAdded(simpleLocationListFragment);
    }

    @Override
    public void onCountryClicked(Country country) {
        this.selectedCountry = country;
        // A city belongs to one country, so a new country clears the chosen city.
        this.selectedCity = null;

        // These null checks cover a selection that arrives after the view has been unbound.
        if (null != birthCountry) {
            birthCountry.setText(country.getName());
        }
        if (null != birthCity) {
            birthCity.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment. The raw class makes this an unchecked
        // assignment to the typed field.
        moyraViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_astropep_information;
    }

    @Override
    public void onTimeSetSuccess(java.util.Date date, String tag, SettingsReminderItemView.Type reminderType) {
        // Formats the picked time as 24-hour HH:mm, so 9:05 PM becomes 21:05. The tag and reminder
        // type are not used.
        String formattedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);

        birthTime.setText(formattedTime);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any view access below, including userName and the empty-field
        // check.
        setUnbinder(ButterKnife.bind(this, view));
        notifyNavigationChanged(false);
        userName.setText(authSharedPrefs.getCurrentUser().getFullName());

        if (isEmptyFields()) {
            getUserInformation();
        }
    }

    @OnClick(R.id.imReady)
    public void readyOnclick() {
        // This rejects when the birth date or time is empty, or when no country or city object is
        // selected.
        if (TextUtils.isEmpty(birthDate.getText().toString()) || TextUtils.isEmpty(birthTime.getText().toString())
                || null == selectedCountry || null == selectedCity) {
            showDialog("Hata", "Tatlım lütfen bütün alanları eksiksiz bir şekilde doldurduğundan emin olur musun?");
        } else {

            showMessage("");
            // Date and time are sent as the raw field texts, and the location by the selected ids.
            // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks
            // on the main thread.
            newDataSource.postAstropepProfile(birthDate.getText().toString(),
                    birthTime.getText().toString(),
                    selectedCountry.getId(),
                    selectedCity.getId()).enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    // Retrofit also calls onResponse for non-2xx statuses, so the next screen is
                    // pushed only on success. The progress is hidden on both paths.
                    hideLoading();
                    if (response.isSuccessful()) {
                        notifyFragmentAdded(ImReadyFragment.newInstance());
                    } else {
                        showDialog("Hata", "Tatlım bir sorun oluştu, lütfen tekrar dener misin?");
                    }
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    hideLoading();
                    showDialog("Hata", "Tatlım bir sorun oluştu, lütfen tekrar dener misin?");
                }
            });

        }
    }

    @Override
    public String getScreenName() {
        return "Astropep Screen";
    }
}
