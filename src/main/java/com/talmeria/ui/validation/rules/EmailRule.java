/*
 * Passes when the whole text of the view, which must be an EditText, matches Android's
 * Patterns.EMAIL_ADDRESS.
 */
package com.talmeria.ui.validation.rules;

import android.view.View;
import android.widget.EditText;

import com.talmeria.ui.validation.core.ValidationRule;

public class EmailRule extends ValidationRule {

    String message ;
     int length;

    public EmailRule(View view,String message) {
        super(view);
        this.message = message;
        this.length = length;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid() {

        // matches() requires the entire text to fit the pattern, so empty text or text with extra
        // characters fails.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(((EditText)getView()).getText().toString()).matches();


    }
}
