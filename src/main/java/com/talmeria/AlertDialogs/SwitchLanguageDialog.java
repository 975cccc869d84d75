/*
 * Shows the supported language names from LanguageHelper in a number picker, starting at the index
 * given to newInstance. On accept, it switches the app language by that index and puts the chosen
 * name in the settings detail. It then shows the saved-settings snackbar, pushes records, and
 * restarts the host activity with its own intent. Cancel only cancels the dialog.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.helpers.LanguageHelper;

import java.util.ArrayList;

public class SwitchLanguageDialog extends BaseSettingsDialog implements DialogInterface.OnClickListener{

    public static String DEFAULT_LANGUAGE;

    private NumberPicker number_picker;

    private LanguageHelper languageHelper;

    private ArrayList<String> supported_languages, supported_languages_country_codes, supported_languages_language_codes;

    public static SwitchLanguageDialog newInstance(int default_language){
        SwitchLanguageDialog switchLanguageDialog = new SwitchLanguageDialog();
        Bundle args = new Bundle();
        args.putInt(DEFAULT_LANGUAGE, default_language);
        switchLanguageDialog.setArguments(args);
        return switchLanguageDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        languageHelper = new LanguageHelper(getContext());
        // The array is sized from the list, so toArray fills it in place and returns it.
        String[] languagesArray = new String[languageHelper.getSupportedLanguages().size()];
        String[] supportedLanguageNames = languageHelper.getSupportedLanguages().toArray(languagesArray);
        View view = inflater.inflate(R.layout.numberpicker, null);
        number_picker = (NumberPicker) view.findViewById(R.id.number_picker);
        number_picker.setMinValue(0);
        // With n languages the picker runs from 0 to n-1. For three languages the values are 0, 1
        // and 2, each the index of a name in the list.
        number_picker.setMaxValue(supportedLanguageNames.length - 1);
        number_picker.setValue(getArguments().getInt(DEFAULT_LANGUAGE));
        // The picker shows each name in place of its index, while getValue still returns the
        // index.
        number_picker.setDisplayedValues(supportedLanguageNames);
        // Blocking descendant focus keeps the picker's text field from taking input, so a value
        // can only be chosen by scrolling.
        number_picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        builder.setTitle(mResources.getString(R.string.select_app_lang));
        builder.setView(view);
        builder.setPositiveButton(mResources.getString(R.string.accept_button), this);
        builder.setNegativeButton(mResources.getString(R.string.cancel_button), this);

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_NEGATIVE:
                getDialog().cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                int selectedIndex   = number_picker.getValue();
                languageHelper.changeLanguage(selectedIndex);
                // The same index chooses the name from the helper's list, so the detail text
                // matches the language that was applied.
                getiSettingsAlterations().changeDetail(languageHelper.getSupportedLanguages().get(selectedIndex));
                getSettingsClick().showSnackbarMessage(R.string.your_settings_are_saved, SettingsActivity.class);
                getSettingsClick().pushRecords();
                // The intent is read before finish so that the same activity can be started again
                // after the language change.
                Intent intent = getActivity().getIntent();
                getActivity().finish();
                startActivity(intent);
                break;
        }
    }
}
