/*
 * Collects a choice between trying to conceive and avoiding pregnancy, then starts the login
 * process that completes registration. Both radio buttons and both surrounding row layouts send
 * their clicks to onClick. onClick keeps the pair exclusive, raises the continue button from half
 * to full opacity, and stores 0 or 1 through the preferences helper straight away. Continue runs
 * validatePregnancySelection before it shows a progress dialog and calls startLoginProcess on the
 * host. When no internet connection is reported, a click of any kind only shows a snackbar.
 */
package com.talmeria.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.talmeria.R;
import com.talmeria.helpers.DesignSnackBarHelper;

public class IntroInfoFourFragment extends IntroParentFragment implements View.OnClickListener {

    Button previous_page_button;

    RadioButton trying_to_conceive_button;
    LinearLayout decision_accept_layout;

    LinearLayout decision_reject_layout;
    RadioButton avoiding_pregnancy_button;

    Button info_four_continue_button;

    public static IntroInfoFourFragment newInstance() {
        IntroInfoFourFragment introInfoFourFragment = new IntroInfoFourFragment();

        return introInfoFourFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the parent is discarded; this fragment's own layout is inflated
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);

        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // view to container itself.
        View rootView = inflater.inflate(R.layout.intro_info_four_fragment, container, false);


        previous_page_button = (Button) rootView.findViewById(R.id.previous_page_button);
        previous_page_button.setOnClickListener(this);

        trying_to_conceive_button = (RadioButton) rootView.findViewById(R.id.trying_to_conceive);
        trying_to_conceive_button.setOnClickListener(this);

        // The whole rows are clickable, so a tap on a row's label selects its choice; onClick sets
        // both radio buttons for these rows.
        decision_accept_layout = (LinearLayout) rootView.findViewById(R.id.decision_accept_layout);
        decision_accept_layout.setOnClickListener(this);

        decision_reject_layout = (LinearLayout) rootView.findViewById(R.id.decision_reject_layout);
        decision_reject_layout.setOnClickListener(this);

        avoiding_pregnancy_button = (RadioButton) rootView.findViewById(R.id.avoiding_pregnancy);
        avoiding_pregnancy_button.setOnClickListener(this);

        info_four_continue_button = (Button) rootView.findViewById(R.id.info_four_continue_button);
        // Half opacity only signals that nothing is chosen yet. The button still accepts clicks,
        // which is why continue runs its own validation.
        info_four_continue_button.setAlpha(0.5f);
        info_four_continue_button.setOnClickListener(this);

        return rootView;
    }

    /**
     * Passes when either radio button is checked. When neither is checked, it returns false and
     * shows the pregnant_statement text in a snackbar anchored to the activity's
     * intro_activity_wrapper view.
     */
    private boolean validatePregnancySelection() {
        Boolean isValidated = true;
        String validateMessage = "";
        if (!avoiding_pregnancy_button.isChecked() && !trying_to_conceive_button.isChecked()) {
            isValidated = false;
            validateMessage = getResources().getString(R.string.pregnant_statement);
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper), validateMessage);
        }
        return isValidated;
    }

    @Override
    public void onClick(View view) {
        // The connectivity check gates every action, including going back and picking an option.
        if (mutualMethods.checkInternetExist()) {
            switch (view.getId()) {
                case R.id.previous_page_button:
                    mIntroPageMethods.previousFragment();
                    break;
                // A row tap does not check any radio button by itself, so both buttons are set
                // here. Decision 0 is saved at once, before continue is pressed.
                case R.id.decision_accept_layout:
                    trying_to_conceive_button.setChecked(true);
                    avoiding_pregnancy_button.setChecked(false);
                    info_four_continue_button.setAlpha(1f);
                    getSharedPrefencesHelper().setPregnancyDecision(0);
                    break;
                // Tapping the radio button itself checks it, so only the opposite button needs
                // clearing.
                case R.id.trying_to_conceive:
                    avoiding_pregnancy_button.setChecked(false);
                    info_four_continue_button.setAlpha(1f);
                    getSharedPrefencesHelper().setPregnancyDecision(0);
                    break;
                case R.id.decision_reject_layout:
                    avoiding_pregnancy_button.setChecked(true);
                    trying_to_conceive_button.setChecked(false);
                    info_four_continue_button.setAlpha(1f);
                    getSharedPrefencesHelper().setPregnancyDecision(1);
                    break;
                case R.id.avoiding_pregnancy:
                    trying_to_conceive_button.setChecked(false);
                    info_four_continue_button.setAlpha(1f);
                    getSharedPrefencesHelper().setPregnancyDecision(1);
                    break;
                case R.id.info_four_continue_button:
                    if (validatePregnancySelection()) {
                        // The dialog is shown before startLoginProcess is called. Nothing in this
                        // fragment dismisses it.
                        mutualMethods.getProgressDialogHelper().setUpPd(mutualMethods.getSystemResources().getString(R.string.completing_your_registration)).showPd();
                        mIntroPageMethods.startLoginProcess();
                    }
                    break;
            }
        } else
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper), resources.getString(R.string.no_internet_connetion));
    }
}
