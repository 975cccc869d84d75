/*
 * Connects the inflated calendar screen to its binding. A static table maps view ids to slots,
 * ViewDataBinding.mapBindings fills a 20-slot array from the root hierarchy, and the private
 * constructor casts each slot into a CalendarScreenBinding parameter. markAllDirty,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: construction
 * sets the bit and requests a rebind, and the first pass clears it.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;

/**
 * Binds the calendar screen. The layout has no variables, so executeBindings() only clears the flag.
 */
public class CalendarScreenBindingImpl extends CalendarScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 19, one each; slot 0 has no entry because the constructor takes it as
     * the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.talmeria.R.id.img_background, 1);
        sViewsWithIds.put(com.talmeria.R.id.nested_scroll_view, 2);
        sViewsWithIds.put(com.talmeria.R.id.root, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(com.talmeria.R.id.llToolbar, 5);
        sViewsWithIds.put(com.talmeria.R.id.tvDate, 6);
        sViewsWithIds.put(com.talmeria.R.id.llPepcoin, 7);
        sViewsWithIds.put(com.talmeria.R.id.ivPepcoin, 8);
        sViewsWithIds.put(com.talmeria.R.id.tvPepcoin, 9);
        sViewsWithIds.put(com.talmeria.R.id.cvInfo, 10);
        sViewsWithIds.put(com.talmeria.R.id.flToday, 11);
        sViewsWithIds.put(com.talmeria.R.id.tvToday, 12);
        sViewsWithIds.put(com.talmeria.R.id.calendarContainer, 13);
        sViewsWithIds.put(com.talmeria.R.id.pep_calendar, 14);
        sViewsWithIds.put(com.talmeria.R.id.day_text, 15);
        sViewsWithIds.put(com.talmeria.R.id.ivDiaryCardView, 16);
        sViewsWithIds.put(com.talmeria.R.id.ivDiary, 17);
        sViewsWithIds.put(R.id.actions, 18);
        sViewsWithIds.put(com.talmeria.R.id.dayDetails, 19);
    }

    // views
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public CalendarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 20 must be at least one more than the highest slot used, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CalendarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not numeric order. R.id.calendarContainer
        // at slot 13 becomes background, and R.id.root at slot 3 becomes topView. A slot holding a
        // view of another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[18]
                , (FrameLayout) bindings[13]
                , (CardView) bindings[10]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[15]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[1]
                , (TextView) bindings[17]
                , (CardView) bindings[16]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (NestedScrollView) bindings[2]
                , (TalmeriaCalendar) bindings[14]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[12]
                , (WebView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then attaches this binding to root
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Overwrites the -1 from the field initializer, leaving one bit set and a rebind requested
        // as soon as the binding exists.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // This is the single bit. hasPendingBindings() stays true until executeBindings() runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that markAllDirty and executeBindings write with, so a
            // 64-bit value is never seen half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and keeps nothing, so every set call looks accepted but
        // has no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
