/*
 * Switches the app's locale using three string-array resources that share indexes: display names,
 * language codes and country codes. changeLanguage stores the chosen language code and applies the
 * matching locale to the JVM default and to the context's resources. initAppLangForUserSelection
 * reapplies a stored code, falling back to the first entry when the code is unknown.
 */
package com.talmeria.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.talmeria.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * This helper help to change application language.
 *
 * @package com.talmeria.helpers;
 */


public class LanguageHelper {

    private Context mContext;

    public LanguageHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Rebuilt from resources on each call. The three arrays must keep the same length and order,
     * because one index is used across all of them.
     */
    public ArrayList<String> getSupportedLanguages() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.supported_languages)));
    }

    public ArrayList<String> getSupportedLanguageCodes() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.supported_languages_language_codes)));

    }

    public ArrayList<String> getSupportedLanguagesCountryCodes() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.supported_languages_country_codes)));

    }

    /**
     * Example: with codes [en, tr] and country codes [US, TR], index 1 stores "tr" and applies
     * Locale tr_TR. An index outside the arrays throws IndexOutOfBoundsException.
     */
    public void changeLanguage(int user_choice_value_index) {


        /**
         * store selected language into sharedPref.
         */

        SharedPrefencesHelper.sharedPrefencesHelper(mContext).setAppLanguage(getSupportedLanguageCodes().get(user_choice_value_index));

        /**
         * set language
         */
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        Configuration conf = mContext.getResources().getConfiguration();
        Locale locale = new Locale(getSupportedLanguageCodes().get(user_choice_value_index), getSupportedLanguagesCountryCodes().get(user_choice_value_index));
        // Setting the default also switches the text language picked in
        // GeneralHelper.getTimeDescription.
        Locale.setDefault(locale);
        conf.locale = locale;

        // Pushes the changed configuration into this context's resources so later string lookups
        // use the new locale.
        mContext.getResources().updateConfiguration(conf, dm);


    }

    public void initAppLangForUserSelection() {

        /**
         * silent language reset for user selection
         */

        if (SharedPrefencesHelper.sharedPrefencesHelper(mContext).getAppLanguage() != null) {
            // indexOf gives -1 for a stored code no longer in the array; it is reset to 0 so the
            // first supported language is used.
            int value_index = getSupportedLanguageCodes().indexOf(SharedPrefencesHelper.sharedPrefencesHelper(mContext).getAppLanguage());
            if (value_index < 0) {
                value_index = 0;
            }

            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            Configuration conf = mContext.getResources().getConfiguration();
            Locale locale = new Locale(getSupportedLanguageCodes().get(value_index), getSupportedLanguagesCountryCodes().get(value_index));
            Locale.setDefault(locale);
            conf.locale = locale;

            mContext.getResources().updateConfiguration(conf, dm);
        }
    }


}
