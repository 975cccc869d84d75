/*
 * Binds a nine-slot item layout to the view fields that AssistantBinding exposes. The public
 * constructor maps the views: eight come from the static id table and the root comes from slot 0.
 * The private constructor passes them to the superclass by array slot and then calls
 * invalidateAll, which sets mDirtyFlags and asks for a rebind. executeBindings only clears the
 * flags, so no view content is written here. setVariable with id 1 stores the texts map through
 * setTexts.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.AssistantItemView;

import java.util.Map;

public class AssistantItemBinding extends AssistantBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AssistantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the view array. Slot 0 is the root layout, and slots 1 to 8 are filled
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTexts(Map<String, Spanned> texts) {
        this.texts = texts;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() return true until executeBindings() clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding handles. Any other id leaves the state
        // unchanged and returns false.
        if (1 == variableId) {
            this.setTexts((Map)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private AssistantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views in its own parameter order, not in slot order. For
        // example, slot 5 (R.id.facebook) is the second view argument and slot 0 (the root) is the
        // sixth.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (ImageView)bindings[5], (ImageView)bindings[2], (ImageView)bindings[7], (ImageView)bindings[8], (RelativeLayout)bindings[0], (AssistantItemView)bindings[3], (RelativeLayout)bindings[4], (ImageView)bindings[6]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.imagePepguin, 2);
        sViewsWithIds.put(R.id.popup_advice_view, 3);
        sViewsWithIds.put(R.id.share_layout, 4);
        sViewsWithIds.put(R.id.facebook, 5);
        sViewsWithIds.put(R.id.twitter, 6);
        sViewsWithIds.put(R.id.instagram, 7);
        sViewsWithIds.put(R.id.other, 8);
    }
}
