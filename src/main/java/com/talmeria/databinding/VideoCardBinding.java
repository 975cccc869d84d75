/*
 * Binds a video card layout: it locates thirteen views, hands twelve to VideoContentBinding and
 * keeps the CardView root itself. With no bound variables, a binding pass only clears the dirty
 * flag.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.view.View;

public class VideoCardBinding extends VideoContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids, from both the app R class and raw values, map to slots 1 to 12. Slot 0, the
        // card root, is found by tag.
        sViewsWithIds.put(com.talmeria.R.id.rlRoot, 1);
        sViewsWithIds.put(com.talmeria.R.id.llTitle, 2);
        sViewsWithIds.put(com.talmeria.R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.talmeria.R.id.img_brand, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(com.talmeria.R.id.mediaLayout, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(com.talmeria.R.id.youtube_player, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(com.talmeria.R.id.play_button, 11);
        sViewsWithIds.put(com.talmeria.R.id.actionButton, 12);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    // bit 0 (0x1L): full rebind
    private long mDirtyFlags = -1L;

    /**
     * True from construction until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the tagged root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VideoContentBinding's parameter order, so slot 12 is passed first and
        // lands in durationText, while slot 4 lands in titleText; each cast must match the slot's
        // view type or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[9]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that let the root be found; setRootTag then links the root view to this
        // binding.
        this.cardView.setTag(null);
        setRootTag(root);
        // Last step, after all fields are set, so the first pass is scheduled only once the
        // binding is complete.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Nothing to apply, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
