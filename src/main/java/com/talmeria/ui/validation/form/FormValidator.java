/*
 * Base for the form validators. Subclasses append rules to the shared builder and look up messages
 * through the translation prefs. Each getValidator call builds a new Validator over the builder's
 * current rule list.
 */
package com.talmeria.ui.validation.form;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.validation.core.Validator;

public class FormValidator {
    Validator.Builder validator = new Validator.Builder();
    TranslateSharedPref prefs;
    public FormValidator(TranslateSharedPref translateSharedPref) {
        prefs = translateSharedPref;
    }

    public Validator getValidator (){

        return validator.build();
    }
    public String getTranslatedString (String key){

        return prefs.getString(key);
    }
}
