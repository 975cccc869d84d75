package com.talmeria.ui.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
}
