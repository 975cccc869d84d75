/*
 * Lets the user pick a cycle length on a horizontal number wheel, with values from 21 to 60, and
 * saves it when continue is pressed. Wheel indices are offset from the day count by 21 in both
 * directions. The stored default is shown on entry, and the choice is converted back before
 * saving. Continue stores the value through mutualMethods and moves to the next intro page, while
 * the previous button returns to the last page. Both act only when an internet connection is
 * reported; otherwise a snackbar is shown.
 */
package com.talmeria.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talmeria.R;
import com.talmeria.ui.widgets.wheel.OldNumericWheelAdapter;
import com.talmeria.ui.widgets.wheel.AbstractWheel;
import com.talmeria.helpers.DesignSnackBarHelper;

public class IntroInfoTwoFragment extends IntroParentFragment implements View.OnClickListener {

    AbstractWheel cycle_length;

    Button previous_page_button;
    Button info_two_continue_button;

    public static IntroInfoTwoFragment newInstance() {
        IntroInfoTwoFragment introInfoTwoFragment = new IntroInfoTwoFragment();

        return introInfoTwoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.intro_info_two_fragment, container, false);

        cycle_length = (AbstractWheel) rootView.findViewById(R.id.cycle_length);

        // Each value is formatted with "%02d", so every value in this range shows as two digits.
        OldNumericWheelAdapter adapter = new OldNumericWheelAdapter(getContext(), 21, 60, "%02d");
        adapter.setItemResource(R.layout.number_picker_custom_horizontal);
        adapter.setItemTextResource(R.id.text);
        cycle_length.setViewAdapter(adapter);

        // The index is the stored length minus 21, so a saved 28-day cycle selects index 7.
        cycle_length.setCurrentItem(mutualMethods.sharedPrefences().getDefaultCycleLength() - 21);

        previous_page_button = (Button) rootView.findViewById(R.id.previous_page_button);
        previous_page_button.setOnClickListener(this);

        info_two_continue_button = (Button) rootView.findViewById(R.id.info_two_continue_button);
        info_two_continue_button.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (mutualMethods.checkInternetExist()) {
            switch (view.getId()) {
                case R.id.previous_page_button:
                    mIntroPageMethods.previousFragment();
                    break;
                case R.id.info_two_continue_button:
                    // Reverses the offset: index 7 saves 28.
                    int data = cycle_length.getCurrentItem() + 21;
                    mutualMethods.setDefaultCycleLength(data);
                    mIntroPageMethods.nextFragment();
                    break;
            }
        } else
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper),resources.getString(R.string.no_internet_connetion));
    }


}
