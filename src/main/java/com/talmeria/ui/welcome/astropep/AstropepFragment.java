/*
 * Runs the profile form that collects birth date (editText3), birth time (editText2), country
 * (avatarView) and city (editText4). When the view is created, it prefills from the server only if
 * all four fields are empty. Date and time come from a date dialog and a time dialog. Country and
 * city come from LocationListFragment screens, which report back through the listener methods
 * here. Submitting posts the text values plus the ids held in selectedCountry and selectedCity,
 * then opens the ready screen on success.
 */
package com.talmeria.ui.welcome.astropep;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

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
import com.talmeria.databinding.EditFormBinding;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.enums.AppDefaults;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.DatePickerHelper;
import com.talmeria.ui.dialogs.ReminderTimeDialog;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three interfaces let the time dialog and the location lists write straight into this form's
 * fields and selections.
 */
public class AstropepFragment extends BaseFragment<EditFormBinding>  implements ReminderTimeDialog.ReminderTimeListener, LocationListFragment.LocationSelectionListener, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_astropep_information;
    }

    @Override
    public String getScreenName() {
        return "Astropep Screen";
    }

    /**
     * The text fields show only names, while these fields hold the picked objects whose ids are
     * sent on submit.
     */
    RetrofitViewModel<ResponseModel<MoyraMe>> moyraViewModel;
    MoyraMe moyraProfile;
    Country selectedCountry;
    City selectedCity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the profile request observes this
        // fragment's lifecycle.
        moyraViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyRetainState();
        binding.imageView.setText(authPrefs.getCurrentUser().getFullName());
        // A form that already holds any text is not reloaded, so values picked earlier are not
        // overwritten by server data.
        if(isFormEmpty()) loadMoyraProfile();
        binding.button.setOnClickListener(this);
        binding.editText3.setOnClickListener(this);
        binding.editText2.setOnClickListener(this);
        binding.errorView.setOnClickListener(this);
        binding.avatarView.setOnClickListener(this);
        binding.editText4.setOnClickListener(this);
    }

    /**
     * Date and time are filled as soon as data arrives. Both selections are assigned even when
     * only one is present, but names are shown only when both exist. For example, a profile with a
     * country but no city sets selectedCountry and leaves both location fields empty.
     */
    private void loadMoyraProfile(){
        moyraViewModel.with(new RetrofitLiveData<>(dataSource.getMoyraMe())).observe(this, new RetrofitObserver<ResponseModel<MoyraMe>>() {
            @Override
            public void onChanged(ResponseModel<MoyraMe> response) {
                if (response != null) {
                    if(response.getData() != null){
                        moyraProfile = response.getData();
                        binding.editText3.setText(moyraProfile.getBirth_date());
                        binding.editText2.setText(moyraProfile.getBirth_time());
                        selectedCity = moyraProfile.getCity();
                        selectedCountry = moyraProfile.getCountry();
                        if(selectedCountry != null && selectedCity != null){
                            binding.editText4.setText(selectedCity.getName());
                            binding.avatarView.setText(selectedCountry.getName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<MoyraMe>> call, Status status) {

            }
        });
    }

    TranslateSharedPref translator;
    AuthSharedPrefs authPrefs;
    TalmeriaNewDataSource dataSource;
    DialogHelper dialogHelper;

    /**
     * Returns true only when all four fields are empty; a single non-empty field makes it false.
     */
    private boolean isFormEmpty(){
        return TextUtils.isEmpty(binding.editText3.getText().toString()) &&
                TextUtils.isEmpty(binding.editText2.getText().toString()) &&
                TextUtils.isEmpty(binding.editText4.getText().toString()) &&
                TextUtils.isEmpty(binding.avatarView.getText().toString());
    }

    @Override
    public void onCountrySelected(Country country) {
        selectedCountry = country;
        // A new country invalidates the old city, so the city selection and its text are both
        // cleared and must be picked again.
        selectedCity = null;
        if(binding.avatarView != null) binding.avatarView.setText(country.getName());
        if(binding.editText4 != null) binding.editText4.setText("");
    }

    @Override
    public void onReminderTimeSet(Date date, String day, SettingsReminderItemView.Type type) {
        // Formats the picked time as 24-hour text, for example 7:05 PM becomes "19:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String text = sdf.format(date);
        binding.editText2.setText(text);
    }

    @Override
    public void onCitySelected(City city) {
        selectedCity = city;
        if(binding.editText4 != null) binding.editText4.setText(city.getName());
    }

    @Override
    public void onClick(View v) {
        if(v == binding.button) {
            // Date and time are checked by their text, but country and city are checked by their
            // selections, because the ids are what gets sent.
            if (isFormEmpty() || TextUtils.isEmpty(binding.editText3.getText().toString()) || TextUtils.isEmpty(binding.editText2.getText().toString()) || selectedCountry == null || selectedCity == null) {
                showDialog("Hata", "Tatlım lütfen bütün alanları eksiksiz bir şekilde doldurduğundan emin olur musun?");
            } else {
                // Paired with hideLoading in onResponse. Retrofit calls onResponse for any HTTP
                // reply, error codes included, so only a successful reply opens the ready screen.
                // onFailure shows an error dialog.
                showMessage("");
                // Date and time are sent exactly as the fields show them.
                dataSource.postAstropepProfile(binding.editText3.getText().toString(),binding.editText2.getText().toString(),selectedCountry.getId(),selectedCity.getId())
                        .enqueue(new Callback<BaseModel>() {
                            @Override
                            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                                hideLoading();
                                if (response.isSuccessful()) {
                                    notifyFragmentAdded(AstropepReadyFragment.newInstance());
                                } else {
                                    showDialog("Hata", "Tatlım bilgilerini kaydederken bir sorun oluştu, lütfen tekrar dener misin?");
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseModel> call, Throwable t) {
                                hideLoading();
                                showDialog("Hata", "Tatlım bilgilerini kaydederken bir sorun oluştu, lütfen tekrar dener misin?");
                            }
                        });
            }
        }
        else if(v == binding.editText3) {
            // The picker opens at the user's birthday and the chosen date fills this field.
            dialogHelper.showMessageDialog(getActivity(), authPrefs.getCurrentUser().getBirthday(), new DatePickerHelper.DatePickerCallback() {
                @Override
                public void onSuccess(String cal) {
                    binding.editText3.setText(cal);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        else if(v == binding.editText2) {
            // The time dialog opens at the hour and minute parsed from
            // AppDefaults.notificationTime, and the result returns through onReminderTimeSet.
            ReminderTimeDialog dialog = ReminderTimeDialog.newInstance(authPrefs.getAppLanguage(), AppUtils.parseHour(AppDefaults.notificationTime),  AppUtils.parseMinute(AppDefaults.notificationTime), null);
            dialog.setListener(this);
            dialog.setTranslatePrefs(translator);
            dialog.show(getBaseActivity().getSupportFragmentManager(), "birthTime");
        }
        else if(v == binding.errorView){
            // errorView acts as a back button for this screen.
            onBackPressedSafe();
        }
        else if(v == binding.avatarView){
            // The country list reports its choice to onCountrySelected on this fragment.
            LocationListFragment frag = LocationListFragment.newInstance("country");
            frag.setSelectionListener(this);
            notifyFragmentAdded(frag);
        }
        else if(v == binding.editText4){
            // Cities can only be listed once a country is chosen
            if(selectedCountry == null){
                showDialog("Uuups!!", "Tatlım lütfen öncelikle hangi ülkede doğduğunu belirtir misin?"); return;
            }
            // Lists cities only for the selected country's id; the choice returns through
            // onCitySelected.
            LocationListFragment frag = LocationListFragment.newCityInstance("city",selectedCountry.getId());
            frag.setSelectionListener(this);
            notifyFragmentAdded(frag);
        }
    }
}
