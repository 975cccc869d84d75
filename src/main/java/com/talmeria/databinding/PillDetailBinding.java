/*
 * Binds a pill detail layout and labels the forget-pill and get-pill buttons from a map of styled
 * strings keyed by name. The public constructor finds thirteen views with mapBindings, and the
 * private constructor passes twelve of them to the pill calendar base. setTexts stores the map and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the flags under the
 * lock, then writes both labels when either bit is set.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.ui.widgets.CustomPillCalendarButton;
import com.talmeria.ui.widgets.pillremindercalendar.PillReminderCalendar;

import java.util.Map;

public class PillDetailBinding extends PillCalendarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 after setTexts, 2 after invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public PillDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        Spanned getPillText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Map<String, Spanned> map = this.texts;
        // Mask 3 keeps both bits; for example, flags of 1 give 1 and flags of 2 give 2, and both
        // rewrite the labels.
        long textsDirty = 3 & dirtyFlags;
        Spanned forgetPillText = null;
        // With a null map both labels stay null and are written as null.
        if (textsDirty == 0 || map == null) {
            getPillText = null;
        } else {
            forgetPillText = map.get("pill_detail_forget_pill");
            getPillText = map.get("pill_detail_get_pill");
        }
        if (textsDirty != 0) {
            // Labels go through the button's setPill_action_text rather than a TextView adapter.
            this.forgetPillButton.setPill_action_text(forgetPillText);
            this.getPillButton.setPill_action_text(getPillText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so this never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 1 is the texts map; other ids return false.
        if (1 != i) {
            return false;
        }
        setTexts((Map) obj);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 2, which is enough for executeBindings to relabel both buttons.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setTexts(Map<String, Spanned> map) {
        // The map is stored before the flag is set, so the scheduled executeBindings reads it.
        this.texts = map;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private PillDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The get-pill button is slot 1 and the forget-pill button is slot 2, both tagged; slots 3
        // to 12 come from the id table.
        super(bindingComponent, view, 0, (HorizontalScrollView) bindings[9], (Group) bindings[8], (PillReminderCalendar) bindings[6], (View) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[7], (CustomPillCalendarButton) bindings[2], (AppCompatImageView) bindings[11], (RecyclerView) bindings[10], (CustomPillCalendarButton) bindings[1], (Toolbar) bindings[5], (ImageView) bindings[12]);
        // All bits set keeps the binding pending until invalidateAll sets 2.
        this.mDirtyFlags = -1;
        this.forgetPillButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.getPillButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // The table covers slots 3 to 12, and slots 0 to 2 are the root and the two tagged
        // buttons.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(com.talmeria.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.talmeria.R.id.calendarBackground, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.talmeria.R.id.calendar, 6);
        sViewsWithIds.put(com.talmeria.R.id.day_text, 7);
        sViewsWithIds.put(com.talmeria.R.id.actionsGroup, 8);
        sViewsWithIds.put(com.talmeria.R.id.actionsButtonsScrollView, 9);
        sViewsWithIds.put(com.talmeria.R.id.recyclerView, 10);
        sViewsWithIds.put(com.talmeria.R.id.ivEditReminderTime, 11);
        sViewsWithIds.put(com.talmeria.R.id.trash, 12);
    }
}
