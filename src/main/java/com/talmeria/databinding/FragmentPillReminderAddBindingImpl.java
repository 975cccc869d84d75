/*
 * Locates the add screen's views once, tracks pending work in a dirty-bit word, and copies seven
 * localized strings from the lan map into text views on each rebind. setLan stores the map, sets
 * bit 0x1, notifies property 1 and requests a rebind, while invalidateAll sets bit 0x2 and also
 * requests one. executeBindings takes and clears the bits under the object lock and, if either is
 * set, reads each key and writes the result to its view. No observable fields are watched, so
 * onFieldChange never reports a change.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talmeria.R;

import java.util.Map;

public class FragmentPillReminderAddBindingImpl extends FragmentPillReminderAddBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array that mapBindings fills; slots 9 to 15 are
   * found this way, while slots 0 to 8 are found by the tags the constructor later clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362938, 9);
    sViewsWithIds.put(2131363004, 10);
    sViewsWithIds.put(2131363002, 11);
    sViewsWithIds.put(2131363001, 12);
    sViewsWithIds.put(2131363003, 13);
    // Slots 14 and 15 are cast to TextView in the constructor, so these ids must resolve to
    // TextViews or construction throws ClassCastException.
    sViewsWithIds.put(R.id.replyCommentLayout, 14);
    sViewsWithIds.put(R.id.repliesRecyclerView, 15);
  }

  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  private final AppBarLayout appBar;

  /**
   * Bit 0x1 means lan changed and bit 0x2 means rebind everything; the constructor's invalidateAll
   * replaces this all-ones start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPillReminderAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots, indices 0 to 15, cover the highest index listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentPillReminderAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: buttonSave is slot 8,
    // radioButton1 slot 12, radioButton2 slot 11.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[9]
        , (com.talmeria.ui.widgets.SquareRadioButton) bindings[12]
        , (com.talmeria.ui.widgets.SquareRadioButton) bindings[11]
        , (com.talmeria.ui.widgets.SquareRadioButton) bindings[13]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.buttonSave.setTag(null);
    this.fieldPillReminderTime.setTag(null);
    this.fieldPillStartDate.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.appBar.setTag(null);
    this.textPillTime.setTag(null);
    this.textPillType.setTag(null);
    this.textSelectPillType.setTag(null);
    this.textSelectedPillType.setTag(null);
    // Records this binding on the root view so later bind calls on that view find it.
    setRootTag(root);
    // Forces a first pass even if setLan is never called; with lan null, all seven views then
    // receive null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops a pending 0x1, which loses nothing because executeBindings tests
        // both bits with one mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable; any other id returns false, and a value that is not a Map throws
    // ClassCastException at this cast.
    if (1 == variableId) {
      setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLan(@Nullable Map<String, Spanned> Lan) {
    this.mLan = Lan;
    synchronized(this) {
      // OR keeps any pending 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setLan arriving mid-pass sets a fresh bit and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence lanAddPillSaveButtonTitleFromLanGetAddPillSaveButtonTitle = null;
    java.lang.CharSequence lanAddPillReminderTimeTitleFromLanGetAddPillReminderTimeTitle = null;
    java.lang.CharSequence lanAddPillStartDateTitleFromLanGetAddPillStartDateTitle = null;
    java.lang.CharSequence lanAddPillReminderConfigSectionTitleFromLanGetAddPillReminderConfigSectionTitle = null;
    java.util.Map<java.lang.String, android.text.Spanned> lan = mLan;
    java.lang.CharSequence lanAddPillTypeSectionTitleFromLanGetAddPillTypeSectionTitle = null;
    java.lang.CharSequence lanAddPillTypeTitleFromLanGetAddPillTypeTitle = null;
    java.lang.CharSequence lanAddPillType = null;

    // After construction the bits are 0x2, and 0x2 & 0x3 = 2 is nonzero, so texts are bound; after
    // setLan they include 0x1.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null map leaves all seven locals null and clears the views; a missing key clears only
        // its own view.
        if (lan != null) {
            // read lan.get("add_pill_save_button_title")
            lanAddPillSaveButtonTitleFromLanGetAddPillSaveButtonTitle = ((java.lang.CharSequence) lan.get("add_pill_save_button_title"));
            // read lan.get("add_pill_type_section_title")
            lanAddPillTypeSectionTitleFromLanGetAddPillTypeSectionTitle = ((java.lang.CharSequence) lan.get("add_pill_type_section_title"));
            // read lan.get("add_pill_reminder_time_title")
            lanAddPillReminderTimeTitleFromLanGetAddPillReminderTimeTitle = ((java.lang.CharSequence) lan.get("add_pill_reminder_time_title"));
            // read lan.get("add_pill_type_title")
            lanAddPillTypeTitleFromLanGetAddPillTypeTitle = ((java.lang.CharSequence) lan.get("add_pill_type_title"));
            // read lan.get("add_pill_reminder_config_section_title")
            lanAddPillReminderConfigSectionTitleFromLanGetAddPillReminderConfigSectionTitle = ((java.lang.CharSequence) lan.get("add_pill_reminder_config_section_title"));
            // read lan.get("add_pill_type")
            lanAddPillType = ((java.lang.CharSequence) lan.get("add_pill_type"));
            // read lan.get("add_pill_start_date_title")
            lanAddPillStartDateTitleFromLanGetAddPillStartDateTitle = ((java.lang.CharSequence) lan.get("add_pill_start_date_title"));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText returns early when the text is unchanged, so repeated
        // passes with the same map do not reset the views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, lanAddPillSaveButtonTitleFromLanGetAddPillSaveButtonTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldPillReminderTime, lanAddPillReminderTimeTitleFromLanGetAddPillReminderTimeTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldPillStartDate, lanAddPillStartDateTitleFromLanGetAddPillStartDateTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPillTime, lanAddPillReminderConfigSectionTitleFromLanGetAddPillReminderConfigSectionTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPillType, lanAddPillTypeSectionTitleFromLanGetAddPillTypeSectionTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectPillType, lanAddPillTypeTitleFromLanGetAddPillTypeTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectedPillType, lanAddPillType);
    }
  }
}
