/*
 * Adds registration form checks to the shared builder. The email and password checks match the
 * login form, and the name and region fields only need to be non-empty. Whichever method is called
 * first gets its errors reported first.
 */
package com.talmeria.ui.validation.form;

import android.widget.EditText;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.validation.rules.EmailRule;
import com.talmeria.ui.validation.rules.MinLengthRule;
import com.talmeria.ui.validation.rules.NotEmptyRule;

public class RegistrationFormValidator extends FormValidator {


    public RegistrationFormValidator(TranslateSharedPref translateSharedPref) {
        super(translateSharedPref);
    }
    public RegistrationFormValidator validateEmail(EditText view){
        validator.addRule(new NotEmptyRule(view, getTranslatedString("input_empty_email_validation_message")));
        validator.addRule(new EmailRule(view, getTranslatedString("input_email_validation_message")));
        return this;
    }

    public RegistrationFormValidator validatePassword(EditText view){
        validator.addRule(new NotEmptyRule(view, getTranslatedString("input_empty_password_validation_message")));
        validator.addRule(new MinLengthRule(view, 6, getTranslatedString("input_password_validation_message")));
        return this;
    }

    /**
     * The name field is only checked for being non-empty. Its length and characters are not
     * checked.
     */
    public RegistrationFormValidator validateName(EditText view){
        validator.addRule(new NotEmptyRule(view, getTranslatedString("input_empty_name_validation_message")));
        return this;
    }

    public RegistrationFormValidator validateRegion(EditText view){
        // The region field's message is the translated "select_region_hint" text, so an empty
        // region shows that hint.
        validator.addRule(new NotEmptyRule(view, getTranslatedString("select_region_hint")));
        return this;
    }


}
