/*
 * Lets the user pick a period length on a horizontal number wheel, with values from 2 to 10, and
 * saves it when continue is pressed. The wheel index is offset from the day count by 2, both when
 * the stored default is shown and when the choice is read back. Continue stores the value through
 * mutualMethods and moves the host to the next intro page. This only happens when an internet
 * connection is reported; otherwise a snackbar is shown.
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

public class IntroInfoOneFragment extends IntroParentFragment implements View.OnClickListener {

    AbstractWheel period_length;

    Button info_one_continue_button;

    public static IntroInfoOneFragment newInstance() {
        IntroInfoOneFragment introInfoOneFragment = new IntroInfoOneFragment();

        return introInfoOneFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.intro_info_one_fragment, container, false);

        period_length = (AbstractWheel) rootView.findViewById(R.id.period_length);

        // Each value is formatted with "%02d", so 5 shows as "05".
        OldNumericWheelAdapter adapter = new OldNumericWheelAdapter(getContext(), 2, 10, "%02d");
        adapter.setItemResource(R.layout.number_picker_custom_horizontal);
        adapter.setItemTextResource(R.id.text);
        period_length.setViewAdapter(adapter);

        // The index is the stored length minus 2, so a saved default of 5 days selects index 3.
        period_length.setCurrentItem(mutualMethods.sharedPrefences().getDefaultPeriodLength() - 2);


        info_one_continue_button = (Button) rootView.findViewById(R.id.info_one_continue_button);
        info_one_continue_button.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (mutualMethods.checkInternetExist()) {
            switch (view.getId()) {
                case R.id.info_one_continue_button:
                    // Reverses the offset used when the wheel was filled: index 3 saves 5.
                    int data = period_length.getCurrentItem() + 2;
                    mutualMethods.setDefaultPeriodLength(data);
                    mIntroPageMethods.nextFragment();
                    break;
            }
        } else
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper),resources.getString(R.string.no_internet_connetion));
    }

}
