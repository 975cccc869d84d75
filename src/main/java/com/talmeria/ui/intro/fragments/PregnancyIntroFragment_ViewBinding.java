/*
 * Fills PregnancyIntroFragment's two button fields from the inflated view and clears them again on
 * unbind. The constructor fails if either id is missing or has another type. A second unbind
 * throws IllegalStateException, because target is null by then.
 */
package com.talmeria.ui.intro.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PregnancyIntroFragment_ViewBinding implements Unbinder {
    private PregnancyIntroFragment target;

    public PregnancyIntroFragment_ViewBinding(PregnancyIntroFragment target, View source) {
        this.target = target;

        target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btn_pregnancy_week, "field 'btnWeek'", Button.class);
        target.btnRegl = Utils.findRequiredViewAsType(source, R.id.btn_regl, "field 'btnRegl'", Button.class);
    }

    @Override
    public void unbind() {
        PregnancyIntroFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.btnWeek = null;
        target.btnRegl = null;
    }
}
