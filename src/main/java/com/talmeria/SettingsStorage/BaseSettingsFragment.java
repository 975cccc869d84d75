/*
 * Builds settings screens in code inside a scroll view. onCreateView inflates the wrapper layout
 * and keeps its scroll view and vertical container; category titles and white bracket boxes are
 * appended straight to that container. Button rows and view rows instead go into the current
 * bracket held in linearLayout. So onCreateView must run before any add call, and addBracketLayout
 * before any row is added, or linearLayout is still null. The get methods build and configure rows
 * using the inherited resources field without attaching them.
 */
package com.talmeria.SettingsStorage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.talmeria.R;
import com.talmeria.SettingsStorage.DaySettingsLayoutClickListener.ADaySettingsLayoutWithButtonsListener;
import com.talmeria.SettingsStorage.SettingsLayoutClickListener.ASettingsLayoutWithButtonsListener;
import com.talmeria.customlayouts.CustomLayoutWithArrow;
import com.talmeria.customlayouts.CustomLayoutWithCheckbox;
import com.talmeria.customlayouts.CustomLayoutWithNothing;
import com.talmeria.customlayouts.CustomLayoutWithSwitch;
import com.talmeria.customlayouts.CustomLayoutWithView;
import com.talmeria.customlayouts.CustomSettingsTextview;
import com.talmeria.screens.UsingAreaParentFragment;

import java.util.ArrayList;

public class BaseSettingsFragment extends UsingAreaParentFragment {

    /**
     * Both view fields are assigned only in onCreateView.
     */
    protected ScrollView mBaseSettingsFragmentId;
    protected LinearLayout main_settings_wrapper;

    /**
     * The current bracket box; each addBracketLayout replaces it, so later rows go into the newest
     * box while earlier boxes stay in main_settings_wrapper.
     */
    protected LinearLayout linearLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's returned view is not used; this fragment returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_custom_settings_layout_wrapper, container, false);
        mBaseSettingsFragmentId = (ScrollView) rootView.findViewById(R.id.base_settings_fragment_id);
        main_settings_wrapper = (LinearLayout) rootView.findViewById(R.id.main_settings_wrapper);

        return rootView;
    }

    /**
     * Same as the full overload with borderBottom set to true.
     */
    public void addCustomDayLayoutWithButtons(ArrayList<String> baseList, String title, String name, int active, ADaySettingsLayoutWithButtonsListener listener) {
        addCustomDayLayoutWithButtons(
                baseList,
                title,
                name,
                active,
                listener,
                true
        );
    }

    /**
     * Builds the row through getCustomDayLayoutWithButtons, then appends it to the current
     * bracket.
     */
    public void addCustomDayLayoutWithButtons(ArrayList<String> baseList, String title, String name, int active, ADaySettingsLayoutWithButtonsListener listener, boolean borderBottom) {
        DaySettingsLayoutWithButtons customSettingsLayout = getCustomDayLayoutWithButtons(
                baseList,
                title,
                name,
                active,
                listener,
                borderBottom
        );

        linearLayout.addView(customSettingsLayout);
    }

    /**
     * Appends a row already built, for example one from getCustomDayLayoutWithButtons given extra
     * setup first.
     */
    public void addCustomDayLayoutWithButtons(DaySettingsLayoutWithButtons layoutWithButtons) {
        linearLayout.addView(layoutWithButtons);
    }

    /**
     * All values are applied through the chained setters and run() is called last; the returned
     * row is not attached to any parent.
     */
    public DaySettingsLayoutWithButtons getCustomDayLayoutWithButtons(ArrayList<String> baseList, String title, String name, int active, ADaySettingsLayoutWithButtonsListener listener, boolean borderBottom) {
        DaySettingsLayoutWithButtons customSettingsLayout = new DaySettingsLayoutWithButtons(getActivity());

        customSettingsLayout
                .setListener(listener)
                .setResources(resources)
                .setTitlevalue(title)
                .setName(name)
                .setActive(active)
                .setButtonList(baseList)
                .setBorderBottom(borderBottom)
                .run();

        return customSettingsLayout;
    }


    /**
     * Same as the full overload with borderBottom set to true.
     */
    public void addCustomSettingsLayoutWithButtons(ArrayList<String> baseList, String title, String name, int active, ASettingsLayoutWithButtonsListener listener) {
        addCustomSettingsLayoutWithButtons(
                baseList,
                title,
                name,
                active,
                listener,
                true
        );
    }

    /**
     * Builds the row through getCustomSettingsLayoutWithButtons, then appends it to the current
     * bracket.
     */
    public void addCustomSettingsLayoutWithButtons(ArrayList<String> baseList, String title, String name, int active, ASettingsLayoutWithButtonsListener listener, boolean borderBottom) {
        SettingsLayoutWithButtons customSettingsLayout = getCustomSettingsLayoutWithButtons(
                baseList,
                title,
                name,
                active,
                listener,
                borderBottom
        );

        linearLayout.addView(customSettingsLayout);
    }

    public void addCustomSettingsLayoutWithButtons(SettingsLayoutWithButtons layoutWithButtons) {
        linearLayout.addView(layoutWithButtons);
    }

    /**
     * Mirrors getCustomDayLayoutWithButtons, differing only in the row class and listener type.
     */
    public SettingsLayoutWithButtons getCustomSettingsLayoutWithButtons(ArrayList<String> baseList, String title, String name, int active, ASettingsLayoutWithButtonsListener listener, boolean borderBottom) {
        SettingsLayoutWithButtons customSettingsLayout = new SettingsLayoutWithButtons(getActivity());

        customSettingsLayout
                .setListener(listener)
                .setResources(resources)
                .setTitlevalue(title)
                .setName(name)
                .setActive(active)
                .setButtonList(baseList)
                .setBorderBottom(borderBottom)
                .run();

        return customSettingsLayout;
    }

    /**
     * Default top margin uses the same dimension as the bottom margin.
     */
    public void addCategoryTitle(String title) {
        addCategoryTitle(title, resources.getDimensionPixelOffset(R.dimen.dimen_size_5));
    }

    /**
     * Titles go straight into main_settings_wrapper, not into a bracket, so they sit between the
     * white boxes.
     */
    public void addCategoryTitle(String title, int marginTop) {
        CustomSettingsTextview categoryTitle = new CustomSettingsTextview(getActivity());

        categoryTitle.setMarginTop(marginTop);
        // getDimensionPixelSize rounds while getDimensionPixelOffset truncates, so a dimension of
        // 7.5 px gives an 8 px bottom but a 7 px default top margin.
        categoryTitle.setMarginBotom(resources.getDimensionPixelSize(R.dimen.dimen_size_5));
        categoryTitle.setColor(resources.getColor(R.color.talmeria_vivid_yellow));
        categoryTitle.setTitle(title);
        categoryTitle.run();

        main_settings_wrapper.addView(categoryTitle);
    }

    /**
     * Returns a new white vertical box with no margin, padding or shadow; it is not attached, and
     * the local variable leaves the linearLayout field unchanged.
     */
    public LinearLayout getBracketLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(resources.getColor(R.color.talmeria_white));
        linearLayout.setLayoutParams(layoutParams);

        return linearLayout;
    }

    /**
     * add white box with padding at top and bottom
     */
    public void addBracketLayout(int marginTop) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Only the top margin is set, in pixels as given by the caller.
        layoutParams.setMargins(0, marginTop, 0, 0);

        // The same padding is applied above and below, none at the sides.
        int paddingTB = resources.getDimensionPixelOffset(R.dimen.dimen_size_15);

        // Replacing the field makes this box the target of later row additions.
        linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(resources.getColor(R.color.talmeria_white));
        linearLayout.setPadding(0, paddingTB, 0, paddingTB);
        linearLayout.setBackgroundResource(R.drawable.background_white_with_bottom_shadow);
        linearLayout.setLayoutParams(layoutParams);

        main_settings_wrapper.addView(linearLayout);
    }

    /**
     * Same as the full overload with borderBottom set to true.
     */
    public CustomLayoutWithCheckbox getWithCheckbox(String title, BaseSettingsClick settingsClick, IPeriodCheckboxesListener checkboxesListener, String operation) {
        return getWithCheckbox(title, settingsClick, checkboxesListener, operation, true);
    }

    /**
     * Setters are applied before run(); the operation string reaches the row through
     * setOperationValue.
     */
    public CustomLayoutWithCheckbox getWithCheckbox(String title, BaseSettingsClick settingsClick, IPeriodCheckboxesListener checkboxesListener, String operation, boolean borderBottom) {
        CustomLayoutWithCheckbox withCheckbox = new CustomLayoutWithCheckbox(getActivity());
        withCheckbox.changeTitle(title);
        withCheckbox.setmBaseSettingsClick(settingsClick);
        withCheckbox.setCheckboxesListener(checkboxesListener);
        withCheckbox.setOperationValue(operation);
        withCheckbox.setBorderBottom(borderBottom);
        withCheckbox.run();
        return withCheckbox;
    }

    /**
     * Builds an arrow row with its title and click handler, calls run() after the setters and
     * returns it unattached.
     */
    public CustomLayoutWithArrow getWithArrow(String title, BaseSettingsClick settingsClick, String operation, boolean borderBottom) {
        CustomLayoutWithArrow withArrow = new CustomLayoutWithArrow(getActivity());
        withArrow.changeTitle(title);
        withArrow.setmBaseSettingsClick(settingsClick);
        withArrow.setBorderBottom(borderBottom);
        withArrow.run();
        return withArrow;
    }

    /**
     * Like getWithArrow but also sets the detail text before run().
     */
    public CustomLayoutWithNothing getWithNothing(String title, String detail, BaseSettingsClick settingsClick, String operation, boolean borderBottom) {
        CustomLayoutWithNothing withNothing = new CustomLayoutWithNothing(getActivity());
        withNothing.changeTitle(title);
        withNothing.changeDetail(detail);
        withNothing.setmBaseSettingsClick(settingsClick);
        withNothing.setBorderBottom(borderBottom);
        withNothing.run();
        return withNothing;
    }

    /**
     * Builds a switch row the same way, returned unattached.
     */
    public CustomLayoutWithSwitch getWithSwitch(String title, BaseSettingsClick settingsClick, String operation, boolean borderBottom) {
        CustomLayoutWithSwitch withNothing = new CustomLayoutWithSwitch(getActivity());
        withNothing.changeTitle(title);
        withNothing.setmBaseSettingsClick(settingsClick);
        withNothing.setBorderBottom(borderBottom);
        withNothing.run();
        return withNothing;
    }


    /**
     * Appends to the current bracket, so addBracketLayout must have run first.
     */
    public void addWithViewLayout(CustomLayoutWithView withView) {
        linearLayout.addView(withView);
    }
}
