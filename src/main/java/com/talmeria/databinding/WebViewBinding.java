/*
 * Binds a layout with a toolbar, a close icon, a title view and a web view, none of which receive
 * bound values. The public constructor finds five views with mapBindings, and the private
 * constructor hands four of them to the web-view base and keeps the root. invalidateAll sets a
 * pending flag that executeBindings only clears.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding extends AbstractWebViewToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the root, and 1 to 4 are found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag ends the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 only makes hasPendingBindings report true until the rebind runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2, 3, 1 and 4 become the close icon, title, toolbar and web view, in that argument
        // order.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (Toolbar) bindings[1], (WebView) bindings[4]);
        // All bits set keeps the binding pending until invalidateAll assigns 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing; executeBindings reads no variable.
        return true;
    }

    static {
        // The id table fills slots 1 to 4, and slot 0 is the root layout.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.talmeria.R.id.closeIcon, 2);
        sViewsWithIds.put(com.talmeria.R.id.titleView, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
}
