/*
 * Abstract binding for R.layout.fragment_magic_question that keeps nine of its views in public
 * final fields and holds the strings map read during binding. The constructor receives eleven
 * views in a fixed order and stores nine of them by name. Both inflate overloads pass a null
 * parent and attachToRoot false, and the one-argument form uses the default component.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

public abstract class LottieFeedBinding extends ViewDataBinding {
    public final ImageView centerImage;
    public final LinearLayout centerPanel;
    public final TextView bodyText;
    public final ImageView leftImage;
    public final LinearLayout leftPanel;
    public final ImageView rightImage;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Subclasses must pass the views in this order. Same-typed arguments, such as the three
     * ImageViews, would still compile if swapped and would wire the wrong views.
     */
    protected LottieFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView
        , ImageView leftImage
        , ImageView centerImage
        , ImageView rightImage
        , LinearLayout tertiaryLayout
        , LinearLayout leftPanel
        , LinearLayout centerPanel
        , LinearLayout rightPanel
        , TextView bodyText
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerImage = centerImage;
        this.centerPanel = centerPanel;
        this.bodyText = bodyText;
        this.leftImage = leftImage;
        this.leftPanel = leftPanel;
        this.rightImage = rightImage;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static LottieFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LottieFeedBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // With a null parent, the root's XML layout params are not applied until the caller adds
        // the view to a container.
        return (LottieFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_magic_question, null, false, _bindingComponent);
    }
    /**
     * Null until setStrings stores a map; executeBindings reads one key from it.
     */
    protected java.util.Map<java.lang.String, android.text.Spanned> strings;

}
