/*
 * Lets the user choose a default cycle length of 21 to 60 days on a number picker and stores the
 * choice. newInstance puts the starting length in the fragment arguments, onCreateDialog reads it
 * back into the picker, and onClick acts on the picked value when Accept is pressed. If the target
 * fragment is an IntroTwoFragment, the value goes to that screen. Otherwise it goes to the
 * settings callbacks reached through getiSettingsAlterations and getSettingsClick. In both cases
 * the value is then written to shared preferences.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.screens.IntroTwoFragment;

public class CycleLengthDialog extends BaseSettingsDialog implements DialogInterface.OnClickListener {

  private static String DEFAULT_CYCLE_LENGTH = "default_cycle_length";
  private static Button _period_length;
  private NumberPicker number_picker;

  /**
   * The length travels in the arguments Bundle rather than a constructor parameter, so the
   * framework keeps it when it re-creates the fragment.
   */
  public static CycleLengthDialog newInstance(int default_cycle_length) {
    CycleLengthDialog cycleLengthDialog = new CycleLengthDialog();
    Bundle args = new Bundle();
    args.putInt(DEFAULT_CYCLE_LENGTH, default_cycle_length);
    cycleLengthDialog.setArguments(args);

    return cycleLengthDialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    View view = getActivity().getLayoutInflater().inflate(R.layout.numberpicker, null);

    number_picker = (NumberPicker) view.findViewById(R.id.number_picker);

    // Min and max are set before setValue, so the stored length is placed within this 21–60 range
    // and not the picker's default range.
    number_picker.setMinValue(21);

    number_picker.setMaxValue(60);

    number_picker.setValue(getArguments().getInt(DEFAULT_CYCLE_LENGTH));

    builder.setTitle(mResources.getString(R.string.default_cycle_length));

    builder.setView(view);

    builder.setPositiveButton(mResources.getString(R.string.accept_button), this);
    builder.setNegativeButton(mResources.getString(R.string.cancel_button), this);

    return builder.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        int data = number_picker.getValue();

        // Intro flow: only the IntroTwoFragment's button label and its mutualMethods copy of the
        // length are updated; no snackbar is shown and pushRecords is not called.
        if (targetFragment instanceof IntroTwoFragment) {
          IntroTwoFragment introtwofragment = (IntroTwoFragment) targetFragment;

          introtwofragment.cycleLengthButtonSetText(data);

          introtwofragment.mutualMethods.setDefaultCycleLength(data);

        } else {
          // Settings flow: the picked number fills the custom_day format (28 fills its placeholder
          // with 28), then a saved message is shown and pushRecords is called.
          getiSettingsAlterations()
            .changeDetail(String.format(mResources.getString(R.string.custom_day), data));

          getSettingsClick().showSnackbarMessage(R.string.your_settings_are_saved, SettingsActivity.class);

          getSettingsClick().pushRecords();
        }

        // This sits outside the if/else, so after Accept the preference matches the picked value
        // on both flows.
        SharedPrefencesHelper.sharedPrefencesHelper(getActivity())
          .setDefaultCycleLength(data);

        break;
      case DialogInterface.BUTTON_NEGATIVE:
        getDialog().cancel();
        break;
    }
  }

}
