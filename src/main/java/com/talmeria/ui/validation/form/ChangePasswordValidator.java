/*
 * Adds checks for the old and new password fields to the shared builder. Each field must be
 * non-empty and at least 6 characters long.
 */
package com.talmeria.ui.validation.form;

import android.widget.EditText;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.validation.rules.MinLengthRule;
import com.talmeria.ui.validation.rules.NotEmptyRule;

public class ChangePasswordValidator extends FormValidator {

    public ChangePasswordValidator(TranslateSharedPref translateSharedPref) {
      super(translateSharedPref);
  }

    public ChangePasswordValidator validatePasswords(EditText oldPassView, EditText newPassView){

        // Order sets priority: the old field before the new one, and the empty check before the
        // length check, so an empty field shows the empty-password message. Calling this again
        // appends the four rules a second time.
        validator.addRule(new NotEmptyRule(oldPassView, getTranslatedString("input_empty_password_validation_message")));
        validator.addRule(new MinLengthRule(oldPassView, 6, getTranslatedString("input_password_validation_message")));
        validator.addRule(new NotEmptyRule(newPassView, getTranslatedString("input_empty_password_validation_message")));
        validator.addRule(new MinLengthRule(newPassView, 6, getTranslatedString("input_password_validation_message")));

        return this;
    }
}
