/*
 * Binds PregnancyInfoFragment's Next button and four text views from the layout by id. unbind
 * releases them, and may run only once.
 */
package com.talmeria.ui.intro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PregnancyInfoFragment_ViewBinding implements Unbinder {
    private PregnancyInfoFragment target;

    /**
     * Every lookup is required, so a layout without one of these five ids fails when the binding
     * is created rather than when the field is first used.
     */
    public PregnancyInfoFragment_ViewBinding(PregnancyInfoFragment target, View source) {
        this.target = target;
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.tvEnterInfo = Utils.findRequiredViewAsType(source, R.id.tvEnterInfo, "field 'tvEnterInfo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvReglInfo = Utils.findRequiredViewAsType(source, R.id.tvReglInfo, "field 'tvReglInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        PregnancyInfoFragment target = this.target;
        // A second unbind sees target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.btnNext = null;
            target.tvEnterInfo = null;
            target.tvTitle = null;
            target.tvDescription = null;
            target.tvReglInfo = null;
        }
    }
}
