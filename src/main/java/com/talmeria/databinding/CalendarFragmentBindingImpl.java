/*
 * Wires the sixteen views of the calendar layout into the base class. Its bind pass writes
 * nothing, because no data is bound. Slot 0, the outer scroll view, comes from its binding tag and
 * the fifteen other views come by id. After construction, the only state is one dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 are found by resource id; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmeria.R.id.month_grid, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(2131362609, 3);
        sViewsWithIds.put(2131363355, 4);
        sViewsWithIds.put(com.talmeria.R.id.imgIcon, 5);
        sViewsWithIds.put(2131362546, 6);
        sViewsWithIds.put(com.talmeria.R.id.settings_appsettings, 7);
        sViewsWithIds.put(2131362150, 8);
        sViewsWithIds.put(com.talmeria.R.id.display_always, 9);
        sViewsWithIds.put(com.talmeria.R.id.settings_reminder_enable_disable, 10);
        sViewsWithIds.put(2131362037, 11);
        sViewsWithIds.put(2131362916, 12);
        sViewsWithIds.put(2131362171, 13);
        sViewsWithIds.put(R.id.actions, 14);
        sViewsWithIds.put(2131362168, 15);
    }

    public CalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the base class's parameter type in order; for example slot 0
        // becomes nestedScrollView and slot 1 becomes the field named root.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[2]
            );
        // Only the outer view carried a binding tag, so only its tag is cleared.
        this.nestedScrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it just marks a pass as pending.
                mDirtyFlags = 0x1L;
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

    /**
     * This binding holds no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag under the lock, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
