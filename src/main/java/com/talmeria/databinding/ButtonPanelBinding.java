/*
 * Binds a panel layout whose root is a LinearLayout holding a button and a text view. The public
 * constructor finds the views through mapBindings, hands them to ButtonTextBinding, then marks the
 * binding dirty so a rebind is requested. executeBindings only clears the dirty flags and sets no
 * view content. Variable id 1 is the only one accepted, and it goes to setStrings.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class ButtonPanelBinding extends ButtonTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so
        // three slots are needed, matching the 3 passed to mapBindings.
        sViewsWithIds.put(R.id.buttonAwesome, 1);
        sViewsWithIds.put(R.id.keep_going_explore, 2);
    }
    @NonNull
    private final LinearLayout mRoot;

    public ButtonPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    /**
     * Sets the single flag 0x2, replacing the all-ones starting value, so hasPendingBindings
     * reports true until executeBindings clears it.
     */
    public void markAllDirty() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setStrings((java.util.Map<String, android.text.Spanned>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the map; executeBindings in this class never reads mStrings.
     */
    public void setStrings(@Nullable java.util.Map<String, android.text.Spanned> Strings) {
        this.mStrings = Strings;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
