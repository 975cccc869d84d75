/*
 * A ViewPager whose touch interception can be taken over by a TouchHandler set through
 * initAdContainer. With no handler, or with one that declines through canHandleTouch, the
 * ViewPager decides as usual.
 */
package com.ixridor.sdk.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class WebviewInterstitialPager extends ViewPager implements AdContainer {

    TouchHandler touchHandler;

    public WebviewInterstitialPager(Context context) {
        super(context);

    }

    public WebviewInterstitialPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAdContainer(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(touchHandler == null) {
            return super.onInterceptTouchEvent(event);
        } else {
            if(!touchHandler.canHandleTouch()) {
                return super.onInterceptTouchEvent(event);
            } else {
                // The handler's result replaces the ViewPager's own check; returning true sends
                // the rest of the gesture to this pager instead of to its child.
                return touchHandler.handleTouch(event);
            }
        }
    }



}
