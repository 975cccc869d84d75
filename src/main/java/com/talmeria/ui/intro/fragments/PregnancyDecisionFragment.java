/*
 * Shows an onboarding question where the user picks one of three goals: tracking periods, wanting
 * pregnancy, or being pregnant. Taps on the three radio buttons go through selectUserType, which
 * keeps one option checked, enables Next and saves the type to the stored user. When the host is
 * AuthActivity, a previously saved type is shown again without being rewritten. Next then routes
 * by the checked option and the IS_PREGNANT_USER argument, either to a period-date dialog, an exit
 * screen, or the pregnancy details screen.
 */
package com.talmeria.ui.intro.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.talmeria.R;
import com.talmeria.databinding.SettingsRadioBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.auth.AuthActivity;
import com.talmeria.ui.dialogs.SelectYourPeriodDialog;
import com.talmeria.ui.intro.IntroDestinations;

public class PregnancyDecisionFragment extends BaseNavigationFragment<SettingsRadioBinding> implements View.OnClickListener {
    TalmeriaNewDataSource dataSource;
    @BindView(com.talmeria.R.id.rb_selectYourPeriod) RadioButton rbTrackPeriod;
    @BindView(com.talmeria.R.id.rb_wantToPregnat) RadioButton rbWantToPregnant;
    @BindView(com.talmeria.R.id.rb_pregnancy) RadioButton rbPregnancy;
    @BindView(com.talmeria.R.id.btn_next) Button btnNext;
    /**
     * Becomes true on the first selection, whether restored or tapped. Next requires it as well as
     * a checked button.
     */
    boolean hasSelection = false;
    boolean isTypeRestored = false;
    private boolean isRegister = false;
    /**
     * Comes from the IS_PREGNANT_USER argument. When true, the two non-pregnant options lead to
     * PREGNANCY_EXIT instead of the period dialog.
     */
    private boolean isPregnantUser = false;

    private void selectUserType(User.Type selectedType) {
        // All three are unchecked before the chosen one is set, so only one option is checked
        // after any selection.
        rbTrackPeriod.setChecked(false);
        rbWantToPregnant.setChecked(false);
        rbPregnancy.setChecked(false);

        btnNext.setEnabled(true);
        hasSelection = true;
        switch (selectedType) {
            case PERIOD_TRACKING:
                rbTrackPeriod.setChecked(true);
                break;
            case WANT_PREGNANCY:
                rbWantToPregnant.setChecked(true);
                break;
            case PREGNANT:
                rbPregnancy.setChecked(true);
                break;
        }

        // A restored type already comes from the stored user, so it is not written back.
        // isTypeRestored is cleared once the restore is done, so later taps are saved.
        if (!isTypeRestored) {
            User user = authPrefs.getCurrentUser().setUserType(selectedType.type());
            authPrefs.updateUser(user);
        }
    }

    private void restoreSavedType() {
        // The saved type is shown only under AuthActivity. In other hosts the screen starts with
        // nothing selected and Next disabled.
        if (getActivity() instanceof AuthActivity) {
            User.Type selectedType = User.Type.fromString(
                    authPrefs.getCurrentUser().getUserType());

            // When fromString returns null, nothing is selected and Next stays disabled.
            if (selectedType != null) {
                isTypeRestored = true;
                selectUserType(selectedType);
                isTypeRestored = false;
            }
        }
    }

    private boolean isAnyOptionChecked() {
        return rbTrackPeriod.isChecked() || rbWantToPregnant.isChecked() || rbPregnancy.isChecked();
    }

    @Override public int getLayoutId() {
        return R.layout.pregnancy_decision_fragment;
    }

    public static PregnancyDecisionFragment newInstance() {
        Bundle args = new Bundle();
        PregnancyDecisionFragment fragment = new PregnancyDecisionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindListeners() {
        btnNext.setOnClickListener(this);
        rbTrackPeriod.setOnClickListener(this);
        rbWantToPregnant.setOnClickListener(this);
        rbPregnancy.setOnClickListener(this);
    }

    public void onNextClick() {
        // Does nothing until an option is checked and selectUserType has run.
        if (isAnyOptionChecked() && hasSelection) {
            // Period tracking and wanting pregnancy share one route: the period dialog for a
            // non-pregnant user, PREGNANCY_EXIT for a pregnant one.
            if (rbTrackPeriod.isChecked()) {
                if (!isPregnantUser) {
                    showPeriodDialog();
                } else {
                    openScreen(IntroDestinations.PREGNANCY_EXIT);
                }
            } else if (rbWantToPregnant.isChecked()) {
                if (!isPregnantUser) {
                    showPeriodDialog();
                } else {
                    openScreen(IntroDestinations.PREGNANCY_EXIT);
                }
            } else if (rbPregnancy.isChecked()) {
                // Forwards the IS_REGISTER flag this screen received to PREGNANCY_SELECTED.
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_REGISTER", isRegister);
                openScreenWithArgs(IntroDestinations.PREGNANCY_SELECTED, bundle);
            }
        }
    }

    public void showPeriodDialog() {
        final SelectYourPeriodDialog dialog = new SelectYourPeriodDialog();
        // The dialog is shown full screen and gets the translation and auth preferences plus this
        // fragment's data source.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.StyleFullScreenDialog);
        dialog.setDependencies(translatePrefs, authPrefs, dataSource);
        dialog.setCompletionListener(new SelectYourPeriodDialog.CompletionListener() {
            // On completion the dialog is dismissed before navigating to PERIOD_SELECTED with the
            // same IS_REGISTER flag.
            @Override public void onCompleted() {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_REGISTER", isRegister);
                openScreenWithArgs(IntroDestinations.PERIOD_SELECTED, bundle);
                hideLoading();
            }
        });
        dialog.showDialog(requireActivity());
    }

    @Override public void onClick(View v) {
        // Views are compared by identity, so only the four views wired in bindListeners reach a
        // branch.
        if (v == btnNext) {
            onNextClick();
        } else if (v == rbTrackPeriod) {
            selectUserType(User.Type.PERIOD_TRACKING);
        } else if (v == rbWantToPregnant) {
            selectUserType(User.Type.WANT_PREGNANCY);
        } else if (v == rbPregnancy) {
            selectUserType(User.Type.PREGNANT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        if (getArguments() != null) {
            isRegister = getArguments().getBoolean("IS_REGISTER");
            isPregnantUser = getArguments().getBoolean("IS_PREGNANT_USER");
        }
        // Next starts disabled and only selectUserType enables it. restoreSavedType runs last so
        // the listeners and the disabled state are in place before a saved choice re-enables it.
        btnNext.setEnabled(false);
        bindListeners();
        restoreSavedType();
    }

    @Override public FragNavTransactionOptions getFragNavOptions() {
        return BaseFragment.defaultTransitions;
    }

    @Override
    public String getScreenName() {
        return "Onboarding - Pregnancy Question Screen";
    }
}
