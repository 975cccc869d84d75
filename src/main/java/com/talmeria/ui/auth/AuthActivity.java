package com.talmeria.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.BaseSingleStackFragment;
import com.talmeria.ui.FragmentNavigator;
import com.talmeria.ui.main.MainActivity;

import retrofit2.Call;

/**
 * Hosts the sign-in and sign-up screens of AuthFragmentMap in R.id.container. Once a screen has
 * stored the token, the user is fetched and the main screen opened.
 */
public class AuthActivity extends BaseActivity implements FragmentNavigator, BaseNavigationFragment.Marker,
        BaseNavigationFragment.VisibilityListener, BaseSingleStackFragment.AuthResultListener {

    TalmeRiaDataSource dataSource;
    TalmeriaNewDataSource newDataSource;
    AuthSharedPrefs authSharedPrefs;
    TranslateSharedPref translateSharedPref;

    AuthFragmentMap fragments = new AuthFragmentMap();

    RetrofitViewModel<ResponseModel<User>> userViewModel;

    @Override
    public void navigateWithArgs(int id, Bundle args) {
        BaseFragment fragment = fragments.get(id);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void navigate(int id) {
        navigateWithArgs(id, new Bundle());
    }

    @Override
    public void onLoginFinished(boolean webLogin, boolean isNewUser) {
        openMain(isNewUser);
    }

    @Override
    public void onAuthSuccess(boolean isNewUser) {
        openMain(isNewUser);
    }

    /**
     * The social account lacks details: sign-up opens with what the provider gave.
     */
    @Override
    public void onInformationMissing(Bundle bundle) {
        navigateWithArgs(AuthFragmentMap.PAGE_SOCIAL, bundle);
    }

    /**
     * The main screen picks its activity by the user's region, so the user is fetched first.
     */
    private void openMain(boolean isNewUser) {
        userViewModel.with(new RetrofitLiveData<>(newDataSource.fetchUser()))
                .observe(this, new RetrofitObserver<ResponseModel<User>>() {
                    @Override
                    public void onChanged(ResponseModel<User> response) {
                        authSharedPrefs.updateUserServer(response.getData());
                        MainActivity.startMainActivity(AuthActivity.this, authSharedPrefs, null, true, isNewUser, false);
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<User>> call, Status status) {
                        hideLoading();
                        showSnackbar(status.getMessage());
                    }
                }).execute();
    }

    /**
     * Sign-in SDKs start their screens from the activity, so their results are handed to the
     * screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        userViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragments.get(AuthFragmentMap.PAGE_MAIN))
                    .commit();
        }
    }
}
