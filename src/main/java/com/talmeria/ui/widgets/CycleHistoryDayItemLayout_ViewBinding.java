/*
 * Binds the two CardView fields of a CycleHistoryDayItemLayout from a view hierarchy and clears
 * them again on unbind.
 */
package com.talmeria.ui.widgets;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CycleHistoryDayItemLayout_ViewBinding implements Unbinder {
    private CycleHistoryDayItemLayout target;

    /**
     * Uses the target itself as the view to search.
     */
    public CycleHistoryDayItemLayout_ViewBinding(CycleHistoryDayItemLayout target) {
        this(target, target);
    }

    public CycleHistoryDayItemLayout_ViewBinding(CycleHistoryDayItemLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a CardView.
        target.cvBg = Utils.findRequiredViewAsType(source, R.id.cv_bg, "field 'cvBg'", CardView.class);
        target.cvNote = Utils.findRequiredViewAsType(source, R.id.cv_note, "field 'cvNote'", CardView.class);
    }

    @Override
    public void unbind() {
        CycleHistoryDayItemLayout target = this.target;
        // unbind can succeed only once; a second call throws because target has been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvBg = null;
        target.cvNote = null;
    }
}
