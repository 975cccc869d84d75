/*
 * Exposes the views of a list item layout, a NetworkImageView plus text views and layouts, and
 * inflates R.layout.layout_top_pick_list_item into a binding of this type. The three-argument
 * inflate fills in the default binding component and delegates to the four-argument form, which
 * calls inflateInternal and casts the result.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class NetworkItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final com.talmeria.ui.widgets.NetworkImageView imageView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final android.widget.TextView captionView;

    /**
     * Of the ten view arguments, textLayout and hintView are not kept; the other eight go to
     * fields of the same names, and the stored values are not null-checked.
     */
    protected NetworkItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@Nullable android.widget.TextView titleView
        ,@Nullable android.widget.TextView subtitleView
        ,@Nullable android.widget.LinearLayout textLayout
        ,@Nullable com.talmeria.ui.widgets.NetworkImageView imageView
        ,@Nullable android.widget.TextView dateView
        ,@Nullable android.widget.LinearLayout contentLayout
        ,@Nullable android.widget.RelativeLayout rootLayout
        ,@Nullable android.widget.TextView footerView
        ,@Nullable android.widget.TextView hintView
        ,@Nullable android.widget.TextView captionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.dateView = dateView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
        this.captionView = captionView;
    }
    @NonNull
    public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; as with LayoutInflater, when
        // attachToRoot is false the parent supplies only layout parameters and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if this layout's binding is not a NetworkItemBinding.
        return (NetworkItemBinding)inflateInternal(inflater, R.layout.layout_top_pick_list_item, root, attachToRoot, _bindingComponent);
    }
}
