package com.talmeria.ui.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.Gson;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.validation.core.Validator;
import com.talmeria.ui.validation.form.ChangePasswordValidator;
import com.talmeria.ui.validation.form.LoginFormValidator;
import com.talmeria.ui.validation.rules.EmailRule;
import com.talmeria.ui.validation.rules.MinLengthRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidationRulesTest {

    private EditText field(String text) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(text);
        return editText;
    }

    @Test
    public void emailRuleAcceptsOnlyWholeAddresses() {
        assertTrue(new EmailRule(field("ayse@example.com"), "bad").isValid());
        assertFalse(new EmailRule(field(" ayse@example.com"), "bad").isValid());
        assertFalse(new EmailRule(field("ayse@"), "bad").isValid());
        assertEquals("bad", new EmailRule(field(""), "bad").getMessage());
    }

    @Test
    public void minLengthRuleCountsEveryCharacter() {
        assertTrue(new MinLengthRule(field("123456"), 6, "short").isValid());
        assertFalse(new MinLengthRule(field("12345"), 6, "short").isValid());
    }

    // Messages are the translations of their keys (the keys themselves while none are stored).
    private final TranslateSharedPref translations = new TranslateSharedPref(null, RuntimeEnvironment.getApplication(),
            new GsonSerializer().setGson(new Gson()), new SharedPrefListener(null));

    private String firstFailure(Validator validator) {
        Validator.ValidationResult result = validator.validate();
        return result.isValid() ? null : result.getMessage();
    }

    @Test
    public void loginFormReportsTheFirstBrokenRuleOfEachField() {
        assertEquals(translations.getString("input_empty_email_validation_message"), firstFailure(new LoginFormValidator(translations)
                .validateEmail(field("")).validatePassword(field("secret1")).getValidator()));
        assertEquals(translations.getString("input_email_validation_message"), firstFailure(new LoginFormValidator(translations)
                .validateEmail(field("ayse@")).validatePassword(field("")).getValidator()));
        assertEquals(translations.getString("input_password_validation_message"), firstFailure(new LoginFormValidator(translations)
                .validateEmail(field("ayse@example.com")).validatePassword(field("12345")).getValidator()));
        assertEquals(null, firstFailure(new LoginFormValidator(translations)
                .validateEmail(field("ayse@example.com")).validatePassword(field("123456")).getValidator()));
    }

    @Test
    public void changePasswordChecksTheOldPasswordFirst() {
        assertEquals(translations.getString("input_empty_password_validation_message"), firstFailure(new ChangePasswordValidator(translations)
                .validatePasswords(field(""), field("12")).getValidator()));
        assertEquals(translations.getString("input_password_validation_message"), firstFailure(new ChangePasswordValidator(translations)
                .validatePasswords(field("123456"), field("12")).getValidator()));
    }
}
