/*
 * Abstract view binding for a list screen: it holds seven views as public final fields, namely a
 * root ConstraintLayout, an icon, a separator, a RecyclerView, two auto-fitting texts and a
 * footer. Its static inflate methods build the concrete binding from
 * R.layout.layout_feed_symptoms_cards.
 */
package com.talmeria.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

import me.grantland.widget.AutofitTextView;

public abstract class AbstractAutofitListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Hands the component, root and local field count to ViewDataBinding unchanged, then stores
     * each view argument in the field of the same name; subclasses supply these views from their
     * own slot arrays.
     */
    protected AbstractAutofitListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView iconImage
        , View separatorView
        , RecyclerView listView
        , AutofitTextView titleText
        , AutofitTextView subtitleText
        , View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.separatorView = separatorView;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerView = footerView;
    }
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final View separatorView;
    public final RecyclerView listView;
    public final AutofitTextView titleText;
    public final AutofitTextView subtitleText;
    public final View footerView;

    public static AbstractAutofitListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractAutofitListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding object created for that layout; the cast throws
        // ClassCastException unless it is this type or a subclass.
        return ((AbstractAutofitListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_feed_symptoms_cards, root, attachToRoot, component));
    }
}
