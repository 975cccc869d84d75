/*
 * Binds IntroProgressFragment's two view fields from the layout and nulls them on unbind, which
 * may run only once.
 */
package com.talmeria.ui.intro.fragments;

import com.talmeria.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the progress text and bar. The ids are read from com.talmeria.R as imported.
 */
public class IntroProgressFragment_ViewBinding implements Unbinder {
    private IntroProgressFragment target;

    public IntroProgressFragment_ViewBinding(IntroProgressFragment target, View source) {
        this.target = target;
        // Fails at bind time if either id is missing from the layout.
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        IntroProgressFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.progressText = null;
        target.progressBar = null;
    }
}
