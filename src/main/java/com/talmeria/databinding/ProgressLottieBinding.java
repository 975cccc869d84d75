/*
 * Holds typed references to the views of the fragment_tarot layout, among them two Lottie
 * animation views, plus a map of styled labels. inflate uses the default binding component.
 * inflateWithComponent inflates the layout with no parent through ViewDataBinding.inflateInternal
 * and casts the result. The protected constructor passes the binding component, root and field
 * count to ViewDataBinding and keeps each view in a final field.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

public abstract class ProgressLottieBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final LottieAnimationView lottieAnimationView;
    public final Button retryButton;
    public final ImageView shareImage;
    public final ImageView shareWeb;
    public final ImageView sharedImage;
    public final LinearLayout shareText;
    public final LinearLayout shareWebFacebook;
    public final ProgressBar spinner;
    public final TextView textFooter;
    public final TextView textHeader;
    public final TextView textSubheader;
    public final TextView textView4;

    /**
     * Maps string keys to styled text. The constructor does not set it, so it stays null until
     * something assigns it.
     */
    protected java.util.Map<String, Spanned> mLabels;

    /**
     * Views are matched by position, so the caller must pass them in this order.
     */
    protected ProgressLottieBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView
            , LottieAnimationView lottieAnimationView
            , Button retryButton
            , ImageView shareImage
            , ImageView shareWeb
            , ImageView sharedImage
            , LinearLayout shareText
            , LinearLayout shareWebFacebook
            , ProgressBar spinner
            , TextView textFooter
            , TextView textHeader
            , TextView textSubheader
            , TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.lottieAnimationView = lottieAnimationView;
        this.retryButton = retryButton;
        this.shareImage = shareImage;
        this.shareWeb = shareWeb;
        this.sharedImage = sharedImage;
        this.shareText = shareText;
        this.shareWebFacebook = shareWebFacebook;
        this.spinner = spinner;
        this.textFooter = textFooter;
        this.textHeader = textHeader;
        this.textSubheader = textSubheader;
        this.textView4 = textView4;
    }

    /**
     * Inflates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static ProgressLottieBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressLottieBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the layout_ attributes on the XML root are
        // not resolved against any parent, and the view is returned unattached for the caller to
        // place.
        return (ProgressLottieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tarot, null, false, component);
    }
}
