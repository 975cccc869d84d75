/*
 * Adds login form checks to the shared builder. The email must be non-empty and match the email
 * pattern, and the password must be non-empty and at least 6 characters long.
 */
package com.talmeria.ui.validation.form;

import android.widget.EditText;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.validation.rules.EmailRule;
import com.talmeria.ui.validation.rules.NotEmptyRule;
import com.talmeria.ui.validation.rules.MinLengthRule;

public class LoginFormValidator extends FormValidator {
    public LoginFormValidator(TranslateSharedPref translateSharedPref) {
        super(translateSharedPref);
    }

    /**
     * Rules run in the order the methods are called. Calling validateEmail before validatePassword
     * makes email errors show first.
     */
    public LoginFormValidator validateEmail(EditText view){
        validator.addRule(new NotEmptyRule(view, getTranslatedString("input_empty_email_validation_message")));
        validator.addRule(new EmailRule(view, getTranslatedString("input_email_validation_message")));
        return this;
    }

    public LoginFormValidator validatePassword(EditText view){
        validator.addRule(new NotEmptyRule(view, getTranslatedString("input_empty_password_validation_message")));
        validator.addRule(new MinLengthRule(view, 6, getTranslatedString("input_password_validation_message")));
        return this;
    }

}
