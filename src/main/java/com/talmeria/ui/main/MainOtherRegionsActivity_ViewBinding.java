/*
 * Extends the MainActivity binding with the showcase panel, description text and close icon of
 * MainOtherRegionsActivity. The superclass constructor runs first, so the base views are bound
 * before these. unbind clears this class's fields and listener before calling super.unbind, which
 * clears the base ones.
 */
package com.talmeria.ui.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class MainOtherRegionsActivity_ViewBinding extends MainActivity_ViewBinding {
    /**
     * Separate from the superclass's private target; each class clears its own, so each unbind has
     * its own check.
     */
    private MainOtherRegionsActivity target;
    private View assistantCloseClickView;

    public MainOtherRegionsActivity_ViewBinding(MainOtherRegionsActivity main, View source) {
        super(main, source);
        target = main;
        main.clCalendarShowcase = Utils.findRequiredViewAsType(source, R.id.cl_calendar_showcase, "field 'clCalendarShowcase'", ConstraintLayout.class);
        main.tvPepcoinDescription = Utils.findRequiredViewAsType(source, R.id.tv_pepcoin_description, "field 'tvPepcoinDescription'", AppCompatTextView.class);
        View view;
        // Looked up untyped so the same view can both fill ivAssistantClose and carry the
        // debounced click that calls assistantOnClick.
        view = Utils.findRequiredView(source, R.id.iv_assistant_close, "field 'ivAssistantClose' and method 'assistantOnClick'");
        main.ivAssistantClose = Utils.castView(view, R.id.iv_assistant_close, "field 'ivAssistantClose'", AppCompatImageView.class);
        assistantCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                main.assistantOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MainOtherRegionsActivity main = target;
        if (main == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        main.clCalendarShowcase = null;
        main.tvPepcoinDescription = null;
        main.ivAssistantClose = null;

        assistantCloseClickView.setOnClickListener(null);
        assistantCloseClickView = null;

        // Called last, so a repeated unbind throws in this class before it reaches the superclass.
        super.unbind();
    }
}
