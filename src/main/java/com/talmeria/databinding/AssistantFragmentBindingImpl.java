/*
 * Concrete binding for assistant_fragment. It finds eight views in one pass over the inflated
 * root, hands seven to the parent constructor and keeps the LinearLayout root itself. It stores
 * the lan map when setVariable is called with variable id 1. The dirty flags only record that a
 * rebind is pending, and executeBindings clears them without touching any view.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

public class AssistantFragmentBindingImpl extends AssistantFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left for the root, and the ids fill slots 1 through 7 of the bindings array,
        // so mapBindings below is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(2131362871, 2);
        sViewsWithIds.put(2131363120, 3);
        sViewsWithIds.put(2131363404, 4);
        sViewsWithIds.put(2131362550, 5);
        sViewsWithIds.put(com.talmeria.R.id.com_facebook_fragment_container, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssistantFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssistantFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot assigned above; for example, slot 1 is the WebView
        // and slot 7 is the RecyclerView.
        super(bindingComponent, root, 0
            , (com.ajguan.library.EasyRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind as pending, and executeBindings later resets it to 0.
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
        // 1 is the binding variable id of lan
        if (1 == variableId) {
            // A value that is not a Map throws ClassCastException here, while its key and value
            // types go unchecked.
            setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLan(@Nullable java.util.Map<java.lang.String, android.text.Spanned> Lan) {
        // Only stores the map; it raises no dirty flag and requests no rebind.
        this.mLan = Lan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
