/*
 * Moves a web ad container into a resized rectangle on top of the host's content view, and later
 * animates it back. prepareResized computes the target rect from the stored placement and the
 * host's allowed and parent rects. showResized then reparents the container, sizes and places it,
 * forces the RESIZED state, and wires a content-view touch listener and a close button, both of
 * which run the close animation. Closing animates back to the parent rect and returns the
 * container through host.addContainer, and resetContainer restores the default state. The host and
 * holder are transient, so setHost is needed after deserialization.
 */
package com.ixridor.sdk.controllers;

import android.animation.Animator;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixridor.sdk.containers.ContainerHolder;
import com.ixridor.sdk.containers.WebContainer;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.entities.ViewProperties;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.util.Logger;
import com.ixridor.sdk.network.util.Utils;

import sdk.ads.internal.animation.AnimationHelper;
import app.mraid.listener.ContainerStateListener;
import app.adform.utils.RectUtils;

import java.io.Serializable;

public class ResizedAdController implements Serializable
{
    /**
     * Set by showResized and cleared only by resetContainer; closing the container does not clear
     * it.
     */
    protected boolean resized = false;
    private boolean needsRelayout = false;
    private ViewProperties placement;
    private transient ResizeHost host;
    private transient ContainerHolder resizedContainer;
    /**
     * True from the start of a close animation until that animation is cancelled or resetContainer
     * runs. While it is true, closeWithAnimation returns at once.
     */
    private boolean closing = false;

    public ResizedAdController(ResizeHost host)
    {
        this.host = host;
    }

    private void closeWithAnimation(final WebContainer container, Rect parentRect)
    {
        if (isClosing())
        {
            return;
        }

        // The web content is first given the host's size, the size the container returns to.
        applyResizedSize(container, host.getWidth(), host.getHeight());
        // Further touches on the content view stop calling closeResized while the close runs.
        host.getContentView().setOnTouchListener(null);
        AnimationHelper.animateClose(
            parentRect.left,
            parentRect.top,
            container,
            false,
            true,
            new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animator)
                {
                    setClosing(true);

                    // The size change runs alongside the position animation that animateClose
                    // started.
                    AnimationHelper.animateSize(
                        host.getWidth(),
                        host.getHeight(),
                        container,
                        false,
                        true
                    );
                }

                @Override
                public void onAnimationEnd(Animator animator)
                {
                    // If the host's content view is gone by the end, the container is left as it
                    // is.
                    if (host.getContentView() == null)
                    {
                        return;
                    }

                    ((ViewGroup) host.getContentView()).removeView(container);

                    try
                    {
                        // If the host throws, the container stays detached and only its size is
                        // animated to the host's dimensions.
                        host.addContainer(container);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        AnimationHelper.animateSize(
                                host.getWidth(),
                                host.getHeight(),
                                container,
                                false,
                                false
                        );
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator)
                {
                    setClosing(false);
                }

                @Override
                public void onAnimationRepeat(Animator animator)
                {
                }
            }
        );
    }

    /**
     * Scales the pixel width and height by the display density through Utils.divide before setting
     * the web view's content size.
     */
    private void applyResizedSize(WebContainer container, int width, int height)
    {
        float density = container.getContext().getResources().getDisplayMetrics().density;
        container.getWebView().setContentSize(
            Utils.divide(width, density),
            Utils.divide(height, density)
        );
    }

    public void closeResized()
    {
        // Nothing to close without a resized holder, or when the host was lost in serialization.
        if (resizedContainer == null || host == null) return;

        closeWithAnimation(resizedContainer.getContainer(), host.getParentRect());
    }

    public void resetContainer(WebContainer container,
                               ContainerStateListener stateListener)
    {
        clearPlacement();
        setClosing(false);
        setResized(false);

        // Returns the container to the DEFAULT state. The update call follows the forced-state
        // change in the same way as in showResized.
        container.resetWebViewSize();
        container.setForcedState(ContainerState.DEFAULT);
        container.update(6);
        container.setLoaderListener(stateListener);
        // With the tag cleared, the next showResized treats the container as not attached and adds
        // it to the content view again.
        container.setTag(null);

        container.removeCloseButton();
        // Unlike closeResized, this requires a non-null host.
        host.getContentView().setOnTouchListener(null);
        resizedContainer = null;
    }

    public ViewProperties getPlacement()
    {
        return placement;
    }

    public boolean hasPlacement()
    {
        return placement != null;
    }

    public boolean isResized()
    {
        return resized;
    }

    public boolean isClosing()
    {
        return closing;
    }

    public void clearPlacement()
    {
        placement = null;
    }

    public void setHost(ResizeHost host)
    {
        this.host = host;
    }

    public void setResized(boolean resized)
    {
        this.resized = resized;
    }

    public void setPlacement(ViewProperties placement)
    {
        this.placement = placement;
    }

    /**
     * Set when a resized container is attached again, so the next layout places it anew.
     */
    public boolean needsRelayout()
    {
        return needsRelayout;
    }

    public void setNeedsRelayout(boolean needsRelayout)
    {
        this.needsRelayout = needsRelayout;
    }

    public void setClosing(boolean closing)
    {
        this.closing = closing;
    }

    /**
     * Requires a placement from setPlacement, because getPlacement is dereferenced without a null
     * check.
     */
    public void prepareResized(WebContainer container)
    {
        resizedContainer = new ContainerHolder(container);

        Rect parentRect = host.getParentRect();
        Rect allowedRect = host.getAllowedRect();
        Rect rect = RectUtils.layoutRect(getPlacement(), allowedRect, parentRect, false);

        Rect actual = container.calculateCloseRect(getPlacement().getClosePosition(), rect);
        // When the close button's rect for the placement's close position falls outside the
        // allowed rect, the layout rect is passed to RectUtils.shiftIntoBounds with both rects.
        if (actual != null && !allowedRect.contains(actual))
        {
            RectUtils.shiftIntoBounds(rect, actual, allowedRect);
        }

        // With isConfigurationChange true, the container is added to the content view again even
        // if it is already tagged as resized, and no animation runs.
        showResized(container, rect, getPlacement(), false, true);
    }

    public void showResized(final WebContainer container, Rect rect,
                            final ViewProperties finalPlacement,
                            boolean shouldAnimate, boolean isConfigurationChange)
    {
        Logger.logNoop("showResizedAd");

        // A new holder is made only when all three inputs are present. Otherwise the call logs an
        // error and the earlier holder stays.
        if (container != null && rect != null && finalPlacement != null)
        {
            resizedContainer = new ContainerHolder(container);
        }
        else
        {
            Logger.logErrorCaller("show resized ad error");
            return;
        }

        // Captured for the close listener below, so a later close returns the container to the
        // parent rect from this call.
        final Rect parentRect = host.getParentRect();

        /* Already attached as the resized container: it is only repositioned */
        if (!isConfigurationChange && container.getTag() != null &&
                container.getTag().equals("resized_container"))
        {
        }
        else
        {
            // A view can have only one parent, so any previous parent must release the container
            // before it is added to the content view.
            if (container.getParent() != null)
            {
                ((ViewGroup) container.getParent()).removeView(container);
            }

            // The container starts at the host's size at the parent rect's corner, and placeView
            // below moves it to the target rect.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    host.getWidth(), host.getHeight()
                    );

            layoutParams.gravity = Gravity.TOP;
            layoutParams.leftMargin = parentRect.left;
            layoutParams.topMargin = parentRect.top;

            ((ViewGroup) host.getContentView()).addView(container, layoutParams);
        }

        /* Set container web view size to resized dimensions */
        container.setWebViewSize(rect.width(), rect.height());

        /* Move the container to the target position */
        AnimationHelper.placeView(
            rect.width(), rect.height(),
            rect.left, rect.top,
            container, false, shouldAnimate, null
        );

        container.setSize(new Dimen(rect.width(), rect.height()));
        container.update(7);
        // With a status bar offset, the reported y is measured from below it. For example,
        // rect.top 300 with a top offset of 60 is reported as 240.
        container.setCurrentPosition(
            new Point(rect.left, host.hasStatusBarOffset() ? rect.top - host.getTopOffset() : rect.top)
        );
        container.update(0);

        /* Keep track that container is in 'resized' state */
        container.setForcedState(ContainerState.RESIZED);
        container.update(6);
        setResized(true);

        // This tag lets a later non-configuration call only reposition the container, not reattach
        // it.
        container.setTag("resized_container");

        applyResizedSize(container, rect.width(), rect.height());

        // The touch is consumed, and a resize closes on any touch that reaches the content view.
        host.getContentView().setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                closeResized();
                return true;
            }
        });

        // The close button sits at the placement's close position, and pressing it runs the same
        // close animation.
        container.addCloseButton(finalPlacement.getClosePosition(), true);
        container.setCloseListener(new WebContainer.CloseListener()
        {
            @Override
            public void onCloseRequested(final WebContainer container)
            {
                closeWithAnimation(container, parentRect);
            }
        });
    }

    /**
     * Supplies the views, rects and sizes the controller uses. getWidth and getHeight are the size
     * the container is returned to when closing.
     */
    public interface ResizeHost
    {
        View getContentView();

        Rect getAllowedRect();

        Rect getParentRect();

        void addContainer(WebContainer container);

        boolean hasStatusBarOffset();

        int getTopOffset();

        int getWidth();

        int getHeight();
    }
}
