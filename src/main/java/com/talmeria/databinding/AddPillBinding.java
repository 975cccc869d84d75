/*
 * Binds an inflated add-pill layout to its views and fills the submit button and six text views
 * from a map of styled strings keyed by name. The public constructor uses mapBindings to locate
 * sixteen views, and the private constructor passes them to the superclass. setTexts and
 * invalidateAll mark the binding dirty and request a rebind. executeBindings then reads and clears
 * the dirty flags under the object's lock and writes the looked-up strings into the views.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.talmeria.R;
import com.talmeria.ui.widgets.SquareRadioButton;

import java.util.Map;

public class AddPillBinding extends AbstractRadioChoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array, and is filled once in the static
     * block.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameRoot;
    /**
     * Bit value 1 marks a new texts map and bit value 2 a full invalidation; executeBindings
     * treats both the same way.
     */
    private long mDirtyFlags;

    public AddPillBinding(DataBindingComponent bindingComponent, View view) {
        // There are sixteen slots, indexes 0 through 15, which matches the highest index the
        // private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private final AppBarLayout appBar;

    @Override
    protected void executeBindings() {
        Spanned saveButtonTitle;
        Spanned typeSectionTitle;
        Spanned reminderTimeTitle;
        Spanned typeTitle;
        Spanned reminderConfigTitle;
        Spanned startDateTitle;
        Spanned pillTypeText;
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a concurrent setTexts cannot set bit
        // 1 between the read and the reset and then have it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Map<String, Spanned> map = this.mStrings;
        // Mask 3 keeps both bits. After setTexts the flags hold 1, and after invalidateAll they
        // hold 2; either gives a nonzero result that rebinds every view.
        long textsDirty = 3 & dirtyFlags;
        Spanned reminderConfigText = null;
        // A null map leaves every local null, so the write below clears all seven views. A key
        // absent from the map likewise yields null for its view.
        if (textsDirty == 0 || map == null) {
            startDateTitle = null;
            pillTypeText = null;
            typeTitle = null;
            reminderConfigTitle = null;
            reminderTimeTitle = null;
            typeSectionTitle = null;
            saveButtonTitle = null;
        } else {
            saveButtonTitle = map.get("add_pill_save_button_title");
            typeSectionTitle = map.get("add_pill_type_section_title");
            reminderTimeTitle = map.get("add_pill_reminder_time_title");
            typeTitle = map.get("add_pill_type_title");
            reminderConfigTitle = map.get("add_pill_reminder_config_section_title");
            Spanned pillType = map.get("add_pill_type");
            startDateTitle = map.get("add_pill_start_date_title");
            pillTypeText = pillType;
            reminderConfigText = reminderConfigTitle;
        }
        if (textsDirty != 0) {
            TextViewBindingAdapter.setText(this.submitButton, saveButtonTitle);
            TextViewBindingAdapter.setText(this.titleText, reminderTimeTitle);
            TextViewBindingAdapter.setText(this.subtitleText, startDateTitle);
            // choiceOneText shows the reminder-config section title, choiceTwoText the type
            // section title and choiceThreeText the type title.
            TextViewBindingAdapter.setText(this.choiceOneText, reminderConfigText);
            TextViewBindingAdapter.setText(this.choiceTwoText, typeSectionTitle);
            TextViewBindingAdapter.setText(this.choiceThreeText, typeTitle);
            TextViewBindingAdapter.setText(this.footerText, pillTypeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 1 is the texts map; any other id returns false and changes nothing.
        if (1 != i) {
            return false;
        }
        setTexts((Map) obj);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone makes executeBindings rebind all texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setTexts(Map<String, Spanned> map) {
        // The field is set before the dirty bit, so the executeBindings that follows reads the new
        // map.
        this.mStrings = map;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private AddPillBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[9], (SquareRadioButton) bindings[12], (SquareRadioButton) bindings[11], (SquareRadioButton) bindings[13], (RadioGroup) bindings[10], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Setting all bits keeps the binding pending until invalidateAll replaces the value with
        // 2.
        this.mDirtyFlags = -1;
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.choiceOneText.setTag(null);
        this.choiceTwoText.setTag(null);
        this.choiceThreeText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Slots 9 to 15 are found by view id. Slots 0 to 8 are read by the constructor as the
        // root, the app bar, the button and the text views.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.pill_type_texts_container, 9);
        sViewsWithIds.put(R.id.radio_group, 10);
        sViewsWithIds.put(R.id.radio_button2, 11);
        sViewsWithIds.put(R.id.radio_button1, 12);
        sViewsWithIds.put(R.id.radio_button3, 13);
        sViewsWithIds.put(R.id.text_pill_start_date, 14);
        sViewsWithIds.put(R.id.text_pill_reminder_time, 15);
    }
}
