/*
 * Holds typed references to an action bar layout's button, image button, two linear layouts and
 * two text views, plus a bindable map of styled strings, for a concrete subclass to pass in
 * through the constructor and then bind.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    // views
    @Nullable
    public final android.widget.Button button;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @Nullable
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @Nullable
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    // variables
    @Bindable
    protected java.util.Map<java.lang.String, android.text.Spanned> mStrings;

    protected ActionBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@Nullable android.widget.Button button
        ,@NonNull android.widget.ImageButton imageButton
        ,@Nullable android.widget.LinearLayout leftLayout
        ,@NonNull android.widget.LinearLayout rightLayout
        ,@Nullable android.widget.TextView titleView
        ,@NonNull android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageButton = imageButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
