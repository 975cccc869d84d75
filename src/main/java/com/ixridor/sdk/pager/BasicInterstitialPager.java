/*
 * A ViewPager that lets an optional TouchHandler, installed through initAdContainer, see each
 * touch event when the handler reports it can handle touch. The handler's result is ignored, and
 * every event still reaches the ViewPager's own paging logic.
 */
package com.ixridor.sdk.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BasicInterstitialPager extends ViewPager implements AdContainer {

    TouchHandler touchHandler;


    public BasicInterstitialPager(Context context) {
        super(context);

    }

    public BasicInterstitialPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAdContainer(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touchHandler != null && touchHandler.canHandleTouch()) {
            touchHandler.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }



}
