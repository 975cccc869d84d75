/*
 * Manages a close button for a container view that must also implement ContainerStateListener, so
 * a click on the button is passed back to that same view's onCloseClick. Two flags decide whether
 * the button's image is drawn: visible, which also switches the button between VISIBLE and GONE,
 * and imageHidden. Each setter stores its flag and then recomputes the image state. The class also
 * provides helpers that build a square RelativeLayout.LayoutParams of 32dp plus 18dp, and that
 * compute a 50-unit hit rectangle at a corner or edge centre of a given rect.
 */
package com.ixridor.sdk.controllers;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixridor.sdk.entities.ClosePositionRules;
import com.ixridor.sdk.resources.CloseImageButton;

import app.adform.utils.AdUtils;

public class CloseController {

    public interface ContainerStateListener {
        void onCloseClick();
    }

    //region Private Fields

    private CloseImageButton closeButton;
    /**
     * Starts false, so a new controller's button is GONE until setVisible(true) is called.
     */
    private boolean visible = false;
    /**
     * Starts true, so even after setVisible(true) no image is drawn until setImageHidden(false) or
     * setShowImage(true) is called.
     */
    private boolean imageHidden = true;
    private ContainerStateListener listener;

    //endregion

    //region Constructor

    public CloseController(final View view) {
        if (null == view) {
            throw new IllegalArgumentException("Error initializing close controller. View cannot be null!");
        }

        // The container view is cast to be the click listener, so the view passed in has to
        // implement the nested ContainerStateListener interface.
        if (!(view instanceof ContainerStateListener)) {
            throw new IllegalArgumentException("Error initializing close controller. View must implement CloseController.Listener!");
        }

        listener = (ContainerStateListener) view;

        if (null == closeButton) {
            closeButton = new CloseImageButton(view.getContext());
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onCloseClick();
                    }
                }
            });
            // Runs the initial setVisible(false) after init, which leaves the button GONE and its
            // image off until the owner changes either flag.
            closeButton.init(view.getContext());
            setVisible(visible);
        }
    }

    // Shows the close image only when the button is visible and the image is not hidden
    private void onCloseClick() {
        if (!visible) { // Close INVISIBLE
            closeButton.setShowImage(false);
        } else if (imageHidden) { // Close IMAGE-HIDDEN
            closeButton.setShowImage(false);
        } else { // SHOW_IMAGE
            closeButton.setShowImage(true);
        }
    }

    //endregion

    //region Public Methods

    public CloseImageButton getCloseButton() {
        return closeButton;
    }

    /* Following are helper functions to create Layout Params */
    public RelativeLayout.LayoutParams createRulesLayoutParams(int... layoutParams) {
        // The 32dp image size plus 18dp of extra touch area gives a 50dp square, for example 100
        // by 100 pixels at a density of 2.
        int closeSize = AdUtils.dpToPx(32);
        int touchIncrease = AdUtils.dpToPx(18);

        RelativeLayout.LayoutParams rulesParams = new RelativeLayout.LayoutParams(closeSize + touchIncrease,
                closeSize + touchIncrease);
        // Each argument becomes a RelativeLayout rule set to TRUE, for example ALIGN_PARENT_BOTTOM
        // and CENTER_HORIZONTAL. With no arguments the params carry no alignment rules.
        for (int layoutParam : layoutParams) {
            rulesParams.addRule(layoutParam, RelativeLayout.TRUE);
        }
        return rulesParams;
    }

    public RelativeLayout.LayoutParams createTopRightLayoutParams() {
        int closeSize = AdUtils.dpToPx(32);
        int touchIncrease = AdUtils.dpToPx(18);

        RelativeLayout.LayoutParams rulesParams = new RelativeLayout.LayoutParams(closeSize + touchIncrease,
                closeSize + touchIncrease);
        rulesParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        rulesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        return rulesParams;
    }

    /**
     * Returns a 50 by 50 box in the same units as rect, with no dp conversion. The first switch
     * sets the horizontal edges and the second sets the vertical edges. A null rule returns
     * (-1,-1,-1,-1), while a non-null rule needs a non-null rect. Example: rect (0,0,300,200) with
     * TOP_RIGHT gives left 250, right 300, top 0, bottom 50. With BOTTOM_CENTER, centerX is 150,
     * which gives 125..175 across and 150..200 down.
     */
    public Rect getCloseRect(ClosePositionRules closePositionRules, Rect rect) {
        Rect closeRect = new Rect(-1, -1, -1, -1);

        if (null == closePositionRules) {
            return closeRect;
        }

        switch (closePositionRules) {
            case TOP_CENTER:
            case BOTTOM_CENTER:
                closeRect.left = rect.centerX() - 25;
                closeRect.right = rect.centerX() + 25;
                break;
            case TOP_LEFT:
            case BOTTOM_LEFT:
                closeRect.left = rect.left;
                closeRect.right = rect.left + 50;
                break;
            case TOP_RIGHT:
            case BOTTOM_RIGHT:
                closeRect.left = rect.right - 50;
                closeRect.right = rect.right;
                break;
        }

        switch (closePositionRules) {
            case TOP_CENTER:
            case TOP_LEFT:
            case TOP_RIGHT:
                closeRect.top = rect.top;
                closeRect.bottom = rect.top + 50;
                break;
            case BOTTOM_CENTER:
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                closeRect.top = rect.bottom - 50;
                closeRect.bottom = rect.bottom;
                break;
        }
        return closeRect;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout. The image
        // state is then recomputed from both flags.
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        onCloseClick();
    }

    /* Methods to manipulate the close button directly are also provided */

    public void setCloseLayoutParams(ViewGroup.LayoutParams layoutParams) {
        closeButton.setLayoutParams(layoutParams);
    }

    /**
     * Only changes whether the image is drawn. The button's visibility is left as setVisible set
     * it.
     */
    public void setImageHidden(boolean imageHidden) {
        this.imageHidden = imageHidden;
        onCloseClick();
    }

    public void setShowImage(boolean showImage) {
        // Inverse of setImageHidden: setShowImage(true) stores imageHidden as false.
        this.setImageHidden(!showImage);
    }

    //endregion

}
