/*
 * Passes when the EditText holds at least minLength characters. The view must be an EditText.
 */
package com.talmeria.ui.validation.rules;

import android.view.View;
import android.widget.EditText;

import com.talmeria.ui.validation.core.ValidationRule;

public class MinLengthRule extends ValidationRule {

    String message ;
     int minLength;

    public MinLengthRule(View view,int minLength,String message) {
        super(view);
        this.message = message;
        this.minLength = minLength;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid() {

        // Counts characters as typed, spaces included. With minLength 6, "abcde" fails and
        // "abcdef" passes.
        return  ((EditText)getView()).getText().length() >= minLength;


    }
}
