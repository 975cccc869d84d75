/*
 * Opens the language picker dialog from a settings row and works out which supported language is
 * current. On click the base class handler runs first, then getLanguage resolves an index into the
 * supported_languages_language_codes array. That index seeds SwitchLanguageDialog, which also
 * receives the settings-alteration hook and this listener.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.SwitchLanguageDialog;
import com.talmeria.R;
import com.talmeria.SettingsStorage.DialogSettingsClick;
import com.talmeria.helpers.SharedPrefencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class SwitchLanguageOnClickListener extends DialogSettingsClick {

    private int language;
    private ArrayList<String> supported_languages_language_codes;

    public SwitchLanguageOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        showDailog();
    }

    private void showDailog() {
        DialogFragment dialog = SwitchLanguageDialog.newInstance(getLanguage())
                .setiSettingsAlterations(getiSettingsAlterations())
                .setSettingsClick(this);
        dialog.show(mContext.getSupportFragmentManager(), "switchLanguage");
    }

    /**
     * Resolves the index in three steps: the stored app language, else the device locale, else
     * index 0. Whichever wins is written back to preferences on every call. Example with codes
     * {"en","tr","de"}: a stored "xx" gives -1 and locale "de" gives 2, so "de" is saved and 2 is
     * returned. A locale found at index 0 fails the > 0 test, but the else branch also picks 0.
     */
    public int getLanguage() {
        supported_languages_language_codes = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.supported_languages_language_codes)));
        int value_index = supported_languages_language_codes.indexOf(SharedPrefencesHelper.sharedPrefencesHelper(mContext).getAppLanguage());
        if (value_index < 0) {
            if (supported_languages_language_codes.indexOf(Locale.getDefault().getLanguage()) > 0) {
                int default_index = supported_languages_language_codes.indexOf(Locale.getDefault().getLanguage());
                SharedPrefencesHelper.sharedPrefencesHelper(mContext).setAppLanguage(supported_languages_language_codes.get(default_index));
                language = default_index;
            } else {
                SharedPrefencesHelper.sharedPrefencesHelper(mContext).setAppLanguage(supported_languages_language_codes.get(0));

                language = 0;
            }
        } else {
            SharedPrefencesHelper.sharedPrefencesHelper(mContext).setAppLanguage(supported_languages_language_codes.get(value_index));
            language = value_index;
        }
        return language;
    }
}
