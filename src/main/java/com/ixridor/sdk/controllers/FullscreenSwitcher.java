/*
 * Lifts a supplied view out of its parent into the window's android.R.id.content frame, where it
 * fills the frame apart from a bottom margin. An empty RelativeLayout placeholder of the view's
 * current size is left at its old child index. toggle alternates between moving the view to the
 * overlay and restoring it. The saved index, layout params and overlay frame are shared state that
 * moveToOverlay fills in and restoreView reads back. switched only flips when the move or restore
 * reports success.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class FullscreenSwitcher {

    private ViewGroup.LayoutParams originalParams;
    private boolean switched = false;
    private int originalIndex = -1;

    /**
     * The bottom margin is in pixels and is truncated to int when applied, so 48.9 becomes 48.
     */
    float bottomMargin = 0;

    public interface ViewSupplier {
        View getView();
    }

    private transient ViewSupplier viewSupplier;
    private transient FrameLayout overlayFrame;

    private transient RelativeLayout placeholder;

    public FullscreenSwitcher(Context context, ViewSupplier view, float bottomMargin){
        placeholder = new RelativeLayout(context);
        this.viewSupplier = view;
        this.bottomMargin = bottomMargin;
    }

    /**
     * Depends on state left by moveToOverlay: overlayFrame, originalIndex, originalParams, and the
     * placeholder sitting in the original parent.
     */
    private boolean restoreView(){

        boolean success = (overlayFrame != null);
        if (!success){
            return false;
        }

        overlayFrame.removeView(viewSupplier.getView());
        viewSupplier.getView().requestLayout();

        // The placeholder's parent is the view's original parent. The view is re-inserted at the
        // saved index with its saved params before the placeholder is removed. Example: with
        // originalIndex 2, the view goes to index 2, the placeholder shifts to 3 and is then
        // removed, so sibling order is restored.
        ViewGroup parent = ((ViewGroup)placeholder.getParent());
        parent.addView(viewSupplier.getView(), originalIndex, originalParams);

        parent.removeView(placeholder);
        parent.invalidate();


        originalIndex = -1;

        return true;
    }

    /**
     * Moves the view into the root content frame, leaving a placeholder at its
     * original position in the parent.
     */
    private boolean moveToOverlay(){

        // Looks up the window's content frame through the root view, so the view must already be
        // attached to a window hierarchy.
        overlayFrame = (FrameLayout)viewSupplier.getView().getRootView().findViewById(android.R.id.content);

        boolean success = (overlayFrame != null);
        if (!success){
            return false;
        }

        // If the view has no parent the move fails and switched stays false, although overlayFrame
        // has already been stored.
        ViewGroup parent = (ViewGroup)(viewSupplier.getView().getParent());

        success = (parent != null);
        if (!success){
            return false;
        }

        final int childCount = parent.getChildCount();

        // Locate current index in parent
        int index = 0;
        // Because parent is the view's own parent, the loop stops at the view's position.
        for (index = 0; index < childCount; ++index) {
            if (parent.getChildAt(index) == viewSupplier.getView())
                break;
        }

        // Set here as well as from toggle's assignment of the return value.
        switched = true;
        originalIndex = index;
        originalParams = viewSupplier.getView().getLayoutParams();

        // replace self inside stack

        if (parent instanceof RelativeLayout) {
            parent.addView(placeholder,
                    index, new RelativeLayout.LayoutParams(viewSupplier.getView().getWidth(),viewSupplier.getView().getHeight()));
        } else {
            parent.addView(placeholder,
                    index, new FrameLayout.LayoutParams(viewSupplier.getView().getWidth(),viewSupplier.getView().getHeight()));
        }

        // Adding the placeholder at index pushed the view to index + 1, so the view is removed by
        // reference rather than by position.
        parent.removeView(viewSupplier.getView());

        // Move to an overlay view

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // entire screen from parent view
        layoutParams.setMargins(0, 0, 0, (int)bottomMargin);

        final View view = viewSupplier.getView();

        view.setLayoutParams(layoutParams);
        overlayFrame.addView(view);

        return true;
    }

    public boolean isSwitched() {
        return switched;
    }

    public void toggle(){

        // Without a supplier there is no view to move, so toggle does nothing.
        if (viewSupplier == null) return;

        if (!isSwitched()) {
            switched = moveToOverlay();
        } else if(restoreView()) {
            switched = false;
        }
    }

}
