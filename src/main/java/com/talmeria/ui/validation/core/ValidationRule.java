/*
 * Base for one check on one view: subclasses decide isValid and supply the message to show when it
 * fails.
 */
package com.talmeria.ui.validation.core;

import android.view.View;

public abstract class ValidationRule<T extends View> {

    T view;

    public  ValidationRule(T view){
        this.view = view;
    }

    public T getView() {
        return view;
    }

    public abstract String getMessage();

    public abstract boolean isValid();


}
