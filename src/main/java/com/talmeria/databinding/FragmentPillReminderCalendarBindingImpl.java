/*
 * Locates the calendar screen's views once and, on each rebind, passes two Spanned labels from the
 * lan map to the forgot and took pill buttons. setLan stores the map, sets dirty bit 0x1, notifies
 * property 1 and requests a rebind; invalidateAll sets bit 0x2 and requests one too.
 * executeBindings takes and clears the bits under the object lock and updates both buttons when
 * either bit is set. No observable fields are watched, so onFieldChange always returns false.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public class FragmentPillReminderCalendarBindingImpl extends FragmentPillReminderCalendarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot here is cast in the constructor to the type of the parameter it fills, for example
    // slot 3 to ConstraintLayout and slot 12 to ImageView, so the ids must resolve to views of
    // those types.
    sViewsWithIds.put(R.id.btnBePremium, 3);
    sViewsWithIds.put(2131362036, 4);
    sViewsWithIds.put(2131363318, 5);
    sViewsWithIds.put(2131362035, 6);
    sViewsWithIds.put(2131362171, 7);
    sViewsWithIds.put(R.id.action_image, 8);
    sViewsWithIds.put(2131361892, 9);
    sViewsWithIds.put(2131363011, 10);
    sViewsWithIds.put(2131362531, 11);
    sViewsWithIds.put(R.id.scrollIndicatorUp, 12);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means lan changed and bit 0x2 means rebind everything; invalidateAll in the
   * constructor replaces the all-ones start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPillReminderCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots, indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentPillReminderCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (com.talmeria.ui.widgets.pillremindercalendar.PillReminderCalendar) bindings[6]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.talmeria.ui.widgets.CustomPillCalendarButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.talmeria.ui.widgets.CustomPillCalendarButton) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.ImageView) bindings[12]
        );
    // Tags used to find the tagged views are cleared after lookup, and setRootTag then marks the
    // root with this binding.
    this.forgotMyPillButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tookMyPillButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because executeBindings tests 0x1 and 0x2 together with mask
        // 0x3.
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
    // Id 1 is the only variable; other ids return false so the caller knows the value was not
    // taken.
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
      mDirtyFlags |= 0x1L;
    }
    // Tells registered callbacks that property 1 changed before the rebind is scheduled.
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
      // Copy and clear under the lock, so a setLan during the pass sets a new bit and causes
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Spanned lanPillDetailForgetPillFromLanGetPillDetailForgetPill = null;
    Spanned lanPillDetailGetPillFromLanGetPillDetailGetPill = null;
    java.util.Map<java.lang.String, android.text.Spanned> lan = mLan;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null map leaves both labels null, and each missing key leaves only its own label null;
        // the values are passed on as Spanned without conversion.
        if (lan != null) {
            // read lan.get("pill_detail_forget_pill")
            lanPillDetailForgetPillFromLanGetPillDetailForgetPill = lan.get("pill_detail_forget_pill");
            // read lan.get("pill_detail_get_pill")
            lanPillDetailGetPillFromLanGetPillDetailGetPill = lan.get("pill_detail_get_pill");
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs on every pass with either bit set, so after construction (bits 0x2) both buttons
        // receive a label even if setLan was never called.
        this.forgotMyPillButton.setPill_action_text(lanPillDetailForgetPillFromLanGetPillDetailForgetPill);
        this.tookMyPillButton.setPill_action_text(lanPillDetailGetPillFromLanGetPillDetailGetPill);
    }
  }
}
