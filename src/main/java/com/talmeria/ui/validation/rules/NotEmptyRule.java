/*
 * Passes when the EditText holds any text at all. The view must be an EditText.
 */
package com.talmeria.ui.validation.rules;

import android.view.View;
import android.widget.EditText;

import com.talmeria.ui.validation.core.ValidationRule;

public class NotEmptyRule extends ValidationRule {

    String message ;
    public NotEmptyRule(View view,String message) {
        super(view);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid() {

            // Only zero length fails, so text made only of spaces counts as filled.
            return !((EditText)getView()).getText().toString().isEmpty();


    }
}
