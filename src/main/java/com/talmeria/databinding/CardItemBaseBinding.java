/*
 * Abstract data binding that exposes the views of a content card and inflates the
 * layout_pepzine_content_item layout into one. inflate takes the default binding component and
 * hands off to inflateWithComponent, which asks ViewDataBinding.inflateInternal to build the
 * binding for that layout. The result is cast to this base type, so callers can use the public
 * view fields without knowing the concrete subclass. The fields are final and are set once, in the
 * constructor.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    public final TextView titleView;

    public final TextView subtitleView;

    public final NetworkImageView imageView;

    public final TextView badgeView;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView valueView;

    public final TextView labelView;

    public final TextView footerView;

    /**
     * Subclasses pass the views they pulled out of the inflated hierarchy. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected CardItemBaseBinding(Object bindingComponent, View root,
            int localFieldCount, TextView titleView, TextView subtitleView,
            LinearLayout imageContainer, CardView row, NetworkImageView imageView, TextView badgeView,
            LinearLayout leftLayout, LinearLayout rightLayout, TextView valueView, TextView labelView,
            TextView descriptionView, TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.valueView = valueView;
        this.labelView = labelView;
        this.footerView = footerView;
    }

    public static CardItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This delegates to inflateWithComponent, passing the component from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
     * supplies layout parameters. The cast throws ClassCastException if the binding built for this
     * layout is not a CardItemBaseBinding.
     */
    @Deprecated
    public static CardItemBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent
    ) {
        return (CardItemBaseBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_pepzine_content_item, root, attachToRoot, bindingComponent);
    }
}
