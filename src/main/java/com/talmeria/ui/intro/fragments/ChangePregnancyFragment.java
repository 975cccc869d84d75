/*
 * Runs the screen where a user ending a pregnancy picks a reason: abortion or not pregnant. The
 * first tap on either button stores the finish reason in authPrefs, then posts the user with a new
 * user type. The reply either turns the screen into an abortion confirmation or opens the period
 * dialog. reasonSaved links the two taps: once it is set, the not-pregnant button goes straight to
 * the dialog. The view model is created in onCreate and the views are bound in onViewCreated, both
 * before any post.
 */
package com.talmeria.ui.intro.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.databinding.TwoButtonBaseBinding;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.dialogs.SelectYourPeriodDialog;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.intro.IntroDestinations;

import java.util.HashMap;

import retrofit2.Call;

public class ChangePregnancyFragment extends BaseNavigationFragment<TwoButtonBaseBinding> implements View.OnClickListener {
    /**
     * Set right after the first reason is posted, not when the reply arrives; onFailure clears it
     * so the next tap posts again.
     */
    private boolean reasonSaved;
    TalmeriaNewDataSource dataSource;
    RetrofitViewModel<ResponseModel<User>> viewModel;
    @BindView(R.id.btn_abortion)
    Button btnAbortion;
    @BindView(R.id.btn_not_pregnant)
    Button btnNotPregnant;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    /**
     * Uses the user type held by IntroActivity when the host is one and has a type, else
     * PERIOD_TRACKING, and posts the stored current user with that type; isAbortion only decides
     * what the reply does.
     */
    private void updateUserType(boolean isAbortion) {
        User.Type userType = User.Type.PERIOD_TRACKING;
        if (getActivity() instanceof IntroActivity) {
            if (((IntroActivity) getActivity()).getUserType() != null) {
                userType = ((IntroActivity) getActivity()).getUserType();
            }
        }
        postUserUpdate(authPrefs.getCurrentUser().setUserType(userType.type()).asHashMap(), isAbortion);
    }

    public static ChangePregnancyFragment newInstance() {
        ChangePregnancyFragment fragment = new ChangePregnancyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The dialog can't be cancelled; it gets this fragment's prefs and dataSource, and on
     * completion it dismisses itself, opens PERIOD_SELECTED and hides the loading indicator.
     */
    private void showPeriodDialog() {
        SelectYourPeriodDialog dialog = new SelectYourPeriodDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
        dialog.setDependencies( translatePrefs, authPrefs, dataSource);
        dialog.setCancelable(false);
        dialog.setCompletionListener(new SelectYourPeriodDialog.CompletionListener() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
                openScreen(IntroDestinations.PERIOD_SELECTED);
                hideLoading();
            }
        });
        dialog.showDialog(requireActivity());
    }

    private void postUserUpdate(HashMap<String, String> user, boolean isAbortion) {
        // The observer is bound to this fragment's view lifecycle, so it stays
        // active while the view is.
        viewModel.with(new RetrofitLiveData<>(dataSource.postUser(user)))
                .observe(getViewLifecycleOwner(), new RetrofitObserver<ResponseModel<User>>() {
                    @Override
                    public void onChanged(ResponseModel<User> response) {
                        // Returns early, leaving the stored user, the screen and the loading
                        // indicator untouched, when there is no data or the host is not
                        // IntroActivity.
                        if (response == null || response.getData() == null || authPrefs == null ||
                                !(getActivity() instanceof IntroActivity)) {
                            return;
                        }

                        // Stores the server's copy of the user first, so the tracker and later
                        // reads see the updated type.
                        authPrefs.updateUser(response.getData());
                        tracker.setUserType(authPrefs.getCurrentUser());

                        User user = authPrefs.getCurrentUser();
                        authPrefs.updateUser(user);

                        // For abortion the same screen becomes a confirmation: the abortion button
                        // is hidden and the other button is relabelled. Because reasonSaved is
                        // already true, that button now opens the period dialog.
                        if (isAbortion) {
                            btnNotPregnant.setText(translatePrefs.getString("onboarding_pregnancy_abort_next_button_text"));
                            btnAbortion.setVisibility(View.GONE);
                            tvTitle.setText(translatePrefs.getString("register_abortion_confirm_title"));
                            tvDescription.setText(translatePrefs.getString("register_abortion_confirm_message"));

                        } else {
                            showPeriodDialog();
                        }
                        // Hides loading two seconds after the reply, on the main thread; any
                        // exception from hideLoading is printed and dropped.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<User>> call, Status status) {
                        // Shows the server message and clears reasonSaved, so the next
                        // not-pregnant tap posts a reason again instead of opening the dialog.
                        showStatus(MvpView.MessageType.ERROR, status.getMessage());
                        reasonSaved = false;
                        hideLoading();
                    }
                });
    }
    @Override
    public void onClick(View view) {
        // Saves reason abortion locally before posting, so the map built in updateUserType already
        // carries it.
        if(view == btnAbortion) {
            User currentUser =
                    authPrefs.getCurrentUser().setFinishReason(GenericGetInfoFragment.FinishReason.ABORTION.getValue());
            authPrefs.updateUser(currentUser);
            updateUserType(true);
            reasonSaved = true;
        }
        // The first tap saves reason accidentally and posts it; once a reason is saved by either
        // button, a tap here only opens the period dialog.
        if(view == btnNotPregnant) {
            if(reasonSaved) {
                User currentUser = authPrefs.getCurrentUser();
                showPeriodDialog();
            }else{
                User currentUser = authPrefs.getCurrentUser().setFinishReason(GenericGetInfoFragment.FinishReason.ACCIDENTIALLY.getValue());
                authPrefs.updateUser(currentUser);
                updateUserType(false);
                reasonSaved = true;
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onViewCreated because postUserUpdate needs it as soon as a button is
        // tapped.
        viewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        if (getArguments() != null) {

        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        btnAbortion.setOnClickListener(this);
        btnNotPregnant.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_pregnancy;
    }
}
