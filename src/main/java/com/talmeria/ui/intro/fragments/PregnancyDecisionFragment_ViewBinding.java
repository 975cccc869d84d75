/*
 * Binds PregnancyDecisionFragment's three radio buttons and its Next button from the layout.
 * unbind nulls them so the fragment stops holding the views.
 */
package com.talmeria.ui.intro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PregnancyDecisionFragment_ViewBinding implements Unbinder {
    private PregnancyDecisionFragment target;

    public PregnancyDecisionFragment_ViewBinding(PregnancyDecisionFragment target, View source) {
        this.target = target;
        // Each lookup fails at bind time, naming the field, if its id is absent from the layout.
        target.rbTrackPeriod = Utils.findRequiredViewAsType(source, R.id.rb_selectYourPeriod, "field 'rbTrackPeriod'", RadioButton.class);
        target.rbWantToPregnant = Utils.findRequiredViewAsType(source, R.id.rb_wantToPregnat, "field 'rbWantToPregnant'", RadioButton.class);
        target.rbPregnancy = Utils.findRequiredViewAsType(source, R.id.rb_pregnancy, "field 'rbPregnancy'", RadioButton.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    public void unbind() {
        PregnancyDecisionFragment target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rbTrackPeriod = null;
        target.rbWantToPregnant = null;
        target.rbPregnancy = null;
        target.btnNext = null;
    }
}
