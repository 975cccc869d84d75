/*
 * Hosts one AdInline child, built in init from the XML attributes, inside a RelativeLayout that
 * fills its parent, and pins that child to the top or bottom edge. Most public methods only
 * forward to that child. When hide-on-swipe is on, dispatchTouchEvent feeds events to a
 * GestureDetector. Its onScroll calls toggleVisibility once the finger has moved more than 80 px
 * vertically. toggleVisibility starts a 400 ms slide of the child, and when that slide ends a
 * SlideInRunnable is posted on the shared handler 2 s later to bring the child back to translation
 * 0 and clear the animating flag; the child's generated id survives view state saving through
 * SavedState.
 */
package com.ixridor.sdk.pub.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixridor.sdk.controllers.AdDimensionController;
import com.ixridor.sdk.controllers.VideoSettings;
import com.ixridor.sdk.network.entities.AdFormat;
import com.ixridor.sdk.network.entities.LayoutMode;
import com.ixridor.sdk.network.entities.Position;
import com.ixridor.sdk.network.entities.Transition;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.core.animation.SlideAnimation;
import app.adform.utils.AdSize;
import app.adform.utils.AdUtils;
import app.mraid.listener.AdInlineAttachListener;
import app.mraid.listener.AdInlineMessageListener;
import app.mraid.listener.AdInlineStateListener;

public class AdHesion extends RelativeLayout implements GestureDetector.OnGestureListener {

    /**
     * Set when the gesture detector handled the previous event; the next event is then given to
     * this view's own onTouchEvent instead of the children, and the flag is cleared.
     */
    private boolean touchConsumed = false;
    /**
     * Id given to the child AdInline; it comes from AdUtils.nextId() at creation and is replaced
     * by the saved value on restore.
     */
    private int viewId;
    private AdInline inlineAd;
    private boolean hideOnSwipe;
    private GestureDetector gestureDetector;
    /**
     * Edge the child is aligned to; toggleVisibility also uses it to choose between slideOut and
     * slideIn.
     */
    private Position adPosition;
    /**
     * Bound to the Looper of the thread that constructs the view. toggleVisibility and
     * onAttachedToWindow clear its pending callbacks with removeCallbacksAndMessages(null) before
     * queuing a new slide-back, and detaching clears them all.
     */
    private Handler handler;
    /**
     * Set when a slide away starts and cleared only when the SlideInRunnable animation ends or is
     * cancelled; while it is set, further swipes only push the return back by 2 s.
     */
    private boolean animating;
    private ObjectAnimator animator;


    public AdHesion(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdHesion(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Both dimensions fill the parent. Only TOP aligns to the top edge, and BOTTOM or any other
     * Position aligns to the bottom. Every result is also centred horizontally.
     */
    static LayoutParams createLayoutParams(Position position) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        switch (position) {
            case TOP:
                layoutParams.addRule(ALIGN_PARENT_TOP, TRUE);
                break;
            case BOTTOM:
                layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
            default:
                layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
        }
        layoutParams.addRule(CENTER_HORIZONTAL, TRUE);
        return layoutParams;
    }

    /**
     * Reached from onScroll, which fires repeatedly during one drag, so it runs many times per
     * swipe. While a slide is under way it starts no new slide: it drops the queued return and
     * queues a new one 2 s from now. Otherwise a BOTTOM ad goes through slideOut, and a TOP or any
     * other position goes through slideIn.
     */
    private void toggleVisibility() {
        if (animating) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SlideInRunnable(), 2000L);
            return;
        }

        if (adPosition == Position.BOTTOM) {
            slideOut();
        } else {
            slideIn();
        }
    }

    /**
     * Requests translation 0 for the child over 400 ms. Ending or cancelling the animation clears
     * animating, so the next swipe can start a new slide. The position tracker is asked to check
     * at the start and the end because the ad moves on screen.
     */
    private class SlideInRunnable implements Runnable {
        @Override
        public void run() {
            SlideAnimation translation = SlideAnimation.create(inlineAd);
            translation.translateTo(0);
            translation.translateBy(0);

            translation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (inlineAd != null && inlineAd.positionTracker != null) {
                        inlineAd.positionTracker.scheduleCheck();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    if (inlineAd != null && inlineAd.positionTracker != null) {
                        inlineAd.positionTracker.scheduleCheck();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animator = translation.toAnimator()
                    .setDuration(400L);
            animator.start();
        }
    }

    /**
     * Moves the child by its measured height, negated for BOTTOM, so a 50 px ad at the bottom
     * moves by -50. toggleVisibility, its only caller, reaches it only for BOTTOM. With a measured
     * height of 0, for example before the first measure, no animation is started.
     */
    private void slideOut() {
        final AdInline rv = inlineAd;
        if (rv == null) {
            return;
        }

        animating = true;
        int height = rv.getMeasuredHeight();

        if (adPosition == Position.BOTTOM) {
            height = -height;
        }

        if (height != 0) {
            SlideAnimation translation = SlideAnimation.create(inlineAd);
            translation.translateBy(height);

            translation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    inlineAd.positionTracker.checkVisibility();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Queues the return slide 2 s after this slide finishes; animating stays set
                    // until that return animation ends.
                    handler.postDelayed(new SlideInRunnable(), 2000L);
                    inlineAd.positionTracker.scheduleCheck();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            translation.toAnimator()
                    .setDuration(400L).start();
        }

    }

    /**
     * Uses an absolute target (translateTo) of minus the measured height whatever the position, so
     * a 50 px ad is sent to -50. A measured height of 0 starts no animation.
     */
    private void slideIn() {
        final AdInline rv = inlineAd;
        if (rv == null) {
            return;
        }

        animating = true;
        int height = rv.getMeasuredHeight();

        height = -height;

        if (height != 0) {
            SlideAnimation translation = SlideAnimation.create(inlineAd);
            translation.translateTo(height);

            translation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    inlineAd.positionTracker.checkVisibility();

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // As in slideOut, the return is queued 2 s after the slide away completes.
                    handler.postDelayed(new SlideInRunnable(), 2000L);
                    inlineAd.positionTracker.scheduleCheck();

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            translation.toAnimator()
                    .setDuration(400L).start();
        }

    }

    /**
     * The attribute map is parsed once and used both for the ad_position lookup and to build the
     * AdInline. The child then gets the generated id and layout params for that position before it
     * is added.
     */
    private void init(Context context, AttributeSet attrs) {
        gestureDetector = new GestureDetector(context, this);
        handler = new Handler();
        viewId = AdUtils.nextId();

        HashMap<String, String> attributesMap = AdDimensionController.parseAttributes(attrs);
        adPosition = Position.parseType(attributesMap.get("ad_position"));

        inlineAd = new AdInline(getContext(), attributesMap);
        inlineAd.setId(viewId);

        LayoutParams layoutParams = createLayoutParams(adPosition);
        addView(inlineAd, layoutParams);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!hideOnSwipe) {
            return super.dispatchTouchEvent(ev);
        }

        if (touchConsumed) {
            touchConsumed = false;
            return super.onTouchEvent(ev);
        }

        boolean parentConsumed = super.dispatchTouchEvent(ev);
        boolean detectorConsumed = gestureDetector.onTouchEvent(ev);

        if (detectorConsumed) {
            parentConsumed = true;
            touchConsumed = true;

            ViewGroup parentAtLevel2 = (ViewGroup) getParent().getParent();
            if (parentAtLevel2 != null) {
                parentAtLevel2.dispatchTouchEvent(ev);
            } else {
                ((ViewGroup) getParent()).dispatchTouchEvent(ev);
            }
        }

        return parentConsumed;
    }

    /**
     * This method and most public setters below only forward to the child AdInline and keep no
     * copy of the value here.
     */
    public void ensureUniqueId() {
        inlineAd.ensureUniqueId();
    }

    public AdSize[] getAdSupportedSizes() {
        return inlineAd.getAdSupportedSizes();
    }

    public VideoSettings.CloseButtonBehavior getCloseButtonShowBehavior() {
        return inlineAd.getCloseButtonShowBehavior();
    }

    public int getFallbackMasterTagId() {
        return inlineAd.getFallbackMasterTagId();
    }

    public LayoutMode getVideoPlayerSkinType() {
        return inlineAd.getVideoPlayerSkinType();
    }

    public void loadAd() {
        inlineAd.loadAd();
    }

    public void onAttached() {
        inlineAd.onAttached();
    }

    /**
     * onDetachedFromWindow drops pending callbacks. If a slide was under way at detach time, the
     * return slide is therefore queued again 2 s after reattaching; without this the child would
     * stay slid away until the next swipe.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SlideInRunnable(), 2000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes every pending slide-back so none runs while the view is detached.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Any state that is not a SavedState goes straight to the superclass. Otherwise the saved id
     * replaces the generated one and is set on the child again, so the child keeps the id it had
     * when the state was saved.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        viewId = savedState.viewId;
        inlineAd.setId(viewId);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState customState = new SavedState(superState);
        customState.viewId = viewId;
        return customState;
    }

    public void setAdClickListener(AdInlineAttachListener adClickListener) {
        inlineAd.setAdClickListener(adClickListener);
    }

    /**
     * Changes both the child's alignment and the slide path that toggleVisibility takes on the
     * next swipe.
     */
    public void setAdPositionType(Position position) {
        adPosition = position;
        inlineAd.setLayoutParams(createLayoutParams(position));
    }

    public void setAdSize(AdSize adSize) {
        inlineAd.setAdSize(adSize);
    }

    public void setAdTag(String adTag) {
        inlineAd.setAdTag(adTag);
    }

    /**
     * Deprecated and ignores its argument.
     */
    @Deprecated
    public void setBannerType(AdFormat adSlotType) {
    }

    public void setBannerAnimationType(Transition animationType) {
        inlineAd.setBannerAnimationType(animationType);
    }

    public void setCustomData(HashMap<String, String> customData) {
        inlineAd.setCustomData(customData);
    }

    public void setDebugMode(boolean debugMode) {
        inlineAd.setDebugMode(debugMode);
    }

    public void setDimOverlayEnabled(boolean dimOverlayEnabled) {
        inlineAd.setDimOverlayEnabled(dimOverlayEnabled);
    }

    public void setEnabledAdditionalDimensions(boolean enabled) {
        inlineAd.setEnabledAdditionalDimensions(enabled);
    }

    public void setFallbackMasterTagId(int masterTagId) {
        inlineAd.setFallbackMasterTagId(masterTagId);
    }

    /**
     * Read only by dispatchTouchEvent and onScroll; while it is false, touches take normal
     * dispatch and swipes never slide the ad.
     */
    public void setHideOnSwipe(boolean hideOnSwipe) {
        this.hideOnSwipe = hideOnSwipe;
    }

    public void setKeyValues(HashMap<String, String> keyValues) {
        inlineAd.setKeyValues(keyValues);
    }

    public void setKeywords(ArrayList<String> keywords) {
        inlineAd.setKeywords(keywords);
    }

    /**
     * Whatever their type, the given params are set to MATCH_PARENT in both directions by changing
     * the passed object itself, so the wrapper fills its parent and the child is placed by its
     * alignment rules. Null is passed through unchanged.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams != null) {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
        }

        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdInlineMessageListener listener) {
        inlineAd.setListener(listener);
    }

    public void setMasterTagId(int masterTagId) {
        inlineAd.setMasterTagId(masterTagId);
    }

    public void setModalPresentationStyle(Transition modalPresentationStyle) {
        inlineAd.setModalPresentationStyle(modalPresentationStyle);
    }

    public void setPrice(Double price) {
        inlineAd.setPrice(price);
    }

    public void setShowCloseButton(boolean showCloseButton) {
        inlineAd.setShowCloseButton(showCloseButton);
    }

    public void setStateListener(AdInlineStateListener stateListener) {
        inlineAd.setStateListener(stateListener);
    }

    public void setSupportedSizes(AdSize... supportedSizes) {
        inlineAd.setSupportedSizes(supportedSizes);
    }

    public void setVideoCloseButtonShowBehavior(VideoSettings.CloseButtonBehavior videoCloseButtonShowBehavior) {
        inlineAd.setVideoCloseButtonShowBehavior(videoCloseButtonShowBehavior);
    }

    public void setVideoCloseOnComplete(boolean videoCloseOnComplete) {
        inlineAd.setVideoCloseOnComplete(videoCloseOnComplete);
    }

    public void setVideoMuteOnInit(boolean mute) {
        inlineAd.setVideoMuteOnInit(mute);
    }

    public void setVideoPlayerSkinType(LayoutMode videoPlayerSkinType) {
        inlineAd.setVideoPlayerSkinType(videoPlayerSkinType);
    }

    /**
     * Returning true makes the detector treat each down event as handled, which drives the
     * consumed-event path in dispatchTouchEvent and lets the detector go on to deliver onScroll
     * for the drag.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * e1 is the down event and e2 the current one, so a vertical move of more than 80 px either
     * way toggles. Example: down at y=300 and now at y=210 gives diffUp 90, so toggleVisibility
     * runs. Returning false means the detector never reports a scroll as handled.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        if (hideOnSwipe) {
            float diffUp = e1.getY() - e2.getY();
            float diffDown = e2.getY() - e1.getY();
            if (diffUp > 80 || diffDown > 80) {
                toggleVisibility();
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Carries the child id through view state saving. writeToParcel and the Parcel constructor
     * must write and read viewId in the same position, after the superclass part.
     */
    private static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        public int viewId;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);

            viewId = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(viewId);
        }
    }

}
