/*
 * Binds a pull-to-refresh list, on top of RefreshListBinding. The root LinearLayout fills slot 0,
 * and an EasyRefreshLayout, a RecyclerView and a SwipeRefreshLayout fill slots 1 to 3. Variable id
 * 1 passes a Spanned map to setTexts, which only stores it in the inherited mTexts. invalidateAll
 * sets flag 1 and schedules a rebind, and executeBindings just clears the flags, so no view text
 * is changed here.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;

import java.util.Map;

public class RefreshListBinding2 extends RefreshListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The values are array indexes: slot 2 is the RecyclerView and slot 3 the
        // SwipeRefreshLayout.
        VIEWS_WITH_IDS.put(R.id.easyRefreshLayout, 1);
        VIEWS_WITH_IDS.put(R.id.pepzine_category_recycler_view, 2);
        VIEWS_WITH_IDS.put(R.id.pepzine_category_list_swiper, 3);
    }

    /**
     * -1 marks everything pending before the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;


    public RefreshListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without touching any view.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as -1 or 2, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the texts variable. Other ids return false, and a value that is not a Map throws
        // ClassCastException at the cast.
        if (1 == variableId) {

            setTexts((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the "null" entry in the mapping. It overwrites any earlier bits
            // instead of OR-ing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setTexts(@Nullable Map<String, Spanned> Texts) {
        // Stores the map without setting a dirty bit or requesting a rebind.
        this.mTexts = Texts;
    }


    /* flag mapping
        flag 0 (0x1L): texts
        flag 1 (0x2L): null
    flag mapping end*/

    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: bindings[0] is the root, [1] the EasyRefreshLayout, [3] the SwipeRefreshLayout
        // and [2] the RecyclerView, so the last two are swapped relative to slot numbering.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EasyRefreshLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Clears the mapping tag on the parent's rootLayout view.
        this.rootLayout.setTag(null);

        // Tags the root with this binding for DataBindingUtil lookups.
        setRootTag(root);
        // Must follow the parent call so the fields exist when the pass runs.
        invalidateAll();
    }

}
