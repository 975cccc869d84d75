/*
 * Looks up the views of a GenericGetInfoFragment layout by id, stores them in the fragment's
 * fields, and wires three of them as click targets that call the fragment's handlers. The
 * constructor does all the binding at once. unbind reverses it by nulling every field and removing
 * the three listeners, and it may run only once per binding.
 */
package com.talmeria.ui.intro.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.wheel.WheelHorizontalView;

public class GenericGetInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private GenericGetInfoFragment target;
    /**
     * These views are kept only so unbind can remove their click listeners after the fragment's
     * fields are cleared.
     */
    private View bottomButtonView;
    private View topButtonView;
    private View backButtonView;

    public GenericGetInfoFragment_ViewBinding(final GenericGetInfoFragment target, View source) {
        this.target = target;
        // Each required lookup fails with an exception naming the field if the layout lacks the
        // id, so a missing view shows up at bind time rather than as a null later.
        target.getInfoDescription = Utils.findRequiredViewAsType(source, R.id.get_info_desc, "field 'getInfoDescription'", TextView.class);
        target.getInfoTitle = Utils.findRequiredViewAsType(source, R.id.get_info_title, "field 'getInfoTitle'", TextView.class);
        // The button views are found untyped first so the same view can be cast into the field and
        // also given a listener. The description string names both for the error message.
        View view = Utils.findRequiredView(source, R.id.get_info_bottom_button, "field 'bottomButton' and method 'onBottomButtonClick'");
        target.bottomButton = Utils.castView(view, R.id.get_info_bottom_button, "field 'bottomButton'", TextView.class);
        bottomButtonView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // onBottomButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.get_info_top_button, "field 'topButton' and method 'onClickTopButton'");
        target.topButton = Utils.castView(view, R.id.get_info_top_button, "field 'topButton'", TextView.class);
        topButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTopButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.get_info_back, "field 'backButton' and method 'onBack'");
        target.backButton = Utils.castView(view, R.id.get_info_back, "field 'backButton'", TextView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        target.wheelSelector = Utils.findRequiredViewAsType(source, R.id.get_info_wheel_selector, "field 'wheelSelector'", WheelHorizontalView.class);
        target.dateSelector = Utils.findRequiredViewAsType(source, R.id.get_info_date_selector, "field 'dateSelector'", TextView.class);
        target.sponsorLayout = Utils.findRequiredViewAsType(source, R.id.sponsorLayout,
                "field 'sponsorLayout'", ViewGroup.class);
        target.sponsorText = Utils.findRequiredViewAsType(source, R.id.sponsorText, "field 'sponsorText'", TextView.class);
    }

    @Override
    public void unbind() {
        GenericGetInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding is marked spent before the fields are nulled.
        this.target = null;
        target.getInfoDescription = null;
        target.getInfoTitle = null;
        target.bottomButton = null;
        target.topButton = null;
        target.backButton = null;
        target.wheelSelector = null;
        target.dateSelector = null;
        target.sponsorLayout = null;
        target.sponsorText = null;
        // The anonymous listeners hold the fragment through the captured target, so removing them
        // releases the fragment from the views.
        this.bottomButtonView.setOnClickListener(null);
        this.bottomButtonView = null;
        this.topButtonView.setOnClickListener(null);
        this.topButtonView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
    }
}
