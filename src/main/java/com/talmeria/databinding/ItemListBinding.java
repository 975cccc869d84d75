/*
 * Holds references to the views of layout_comment_item_layout and inflates that layout. The static
 * inflate passes the default component to inflateWithComponent, which delegates to
 * ViewDataBinding.inflateInternal and casts the result. The protected constructor is what a
 * concrete subclass calls with the views it found; it stores each one once in a public final
 * field.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

public abstract class ItemListBinding extends ViewDataBinding {

    public final ImageView background;
    public final TextView billedText;
    public final TextView caption;
    public final ImageView imageView10;
    public final ImageView imageView9;
    public final ImageView imageView2;
    public final TextView listItem;
    public final LinearLayout mainSection;
    public final LinearLayout llayRaiting;
    public final LinearLayout nextSection;
    public final RecyclerView recycler;
    /**
     * Filled from the root parameter; the binding's own root view arrives separately as rootView.
     */
    public final RelativeLayout root;
    public final TextView text;
    public final TextView textDescription;
    public final TextView textTime;
    public final TextView thank;

    /**
     * The root View is named rootView because the parameter named root already carries the
     * RelativeLayout for the field. Views are assigned by position, so callers must pass them in
     * this order.
     */
    protected ItemListBinding(Object bindingComponent, View rootView, int localFieldCount
            , ImageView background
            , TextView billedText
            , TextView caption
            , ImageView imageView10
            , ImageView imageView9
            , ImageView imageView2
            , TextView listItem
            , LinearLayout mainSection
            , LinearLayout llayRaiting
            , LinearLayout nextSection
            , RecyclerView recycler
            , RelativeLayout root
            , TextView text
            , TextView textDescription
            , TextView textTime
            , TextView thank
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.background = background;
        this.billedText = billedText;
        this.caption = caption;
        this.imageView10 = imageView10;
        this.imageView9 = imageView9;
        this.imageView2 = imageView2;
        this.listItem = listItem;
        this.mainSection = mainSection;
        this.llayRaiting = llayRaiting;
        this.nextSection = nextSection;
        this.recycler = recycler;
        this.root = root;
        this.text = text;
        this.textDescription = textDescription;
        this.textTime = textTime;
        this.thank = thank;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view,
        // and the view is returned unattached.
        return (ItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_item_layout, root, attachToRoot, component);
    }
}
