/*
 * Keeps one shared helper that forwards toolbar and status bar colors to a MainPageMethods
 * callback and stores the resulting toolbar background drawable. setMainPageMethods must be called
 * before setColors, because setColors calls through that callback.
 */
package com.talmeria.helpers;

import android.graphics.drawable.Drawable;

import com.talmeria.Interfaces.MainPageMethods;

public class ToolbarColorized {
    private Drawable mActionBarBackgroundDrawable;
    private MainPageMethods mainPageMethods;
    /**
     * Shared instance created lazily by newInstance; the callback and drawable set on it are seen
     * by every caller.
     */
    private static ToolbarColorized toolbarColorized;

    public ToolbarColorized() {
    }

    public static ToolbarColorized newInstance(){
        if(toolbarColorized==null){
            toolbarColorized=new ToolbarColorized();
        }
        return toolbarColorized;
    }

    public void setColors(int toolbarColor, int statusBarColor){
        getMainPageMethods().changeToolbarColor(toolbarColor);
        getMainPageMethods().changeStatusBarColor(statusBarColor);
        setmActionBarBackgroundDrawable(mainPageMethods.getToolBarColor());
        // Alpha 255 makes the drawable fully opaque, since Drawable alpha runs from 0 to 255.
        getmActionBarBackgroundDrawable().setAlpha(255);
    }

    public Drawable getmActionBarBackgroundDrawable() {
        return mActionBarBackgroundDrawable;
    }

    public ToolbarColorized setmActionBarBackgroundDrawable(Drawable mActionBarBackgroundDrawable) {
        this.mActionBarBackgroundDrawable = mActionBarBackgroundDrawable;
        return this;
    }

    public MainPageMethods getMainPageMethods() {
        return mainPageMethods;
    }

    public ToolbarColorized setMainPageMethods(MainPageMethods mainPageMethods) {
        this.mainPageMethods = mainPageMethods;
        return this;
    }
}
