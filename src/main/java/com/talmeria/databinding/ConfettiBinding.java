/*
 * Base binding for a screen with a background view, an action button, a confetti view and title
 * and message text. It also holds a texts map for subclasses that bind strings.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ConfettiBinding extends ViewDataBinding {

    public final View backgroundView;
    public final Button actionButton;
    public final KonfettiView confettiView;
    public final TextView messageText;
    public final TextView titleText;
    protected Map<String, Spanned> texts;

    /**
     * textView becomes titleText and messageTextView becomes messageText; the guideline and image
     * arguments are accepted in the same positional order the subclasses pass them.
     */
    protected ConfettiBinding(Object obj, View view, int i, View background, Guideline guideline, Guideline secondGuideline, ImageView imageView, Button button, ImageView secondImageView, KonfettiView konfettiView, TextView textView, TextView messageTextView) {
        super(obj, view, i);
        this.backgroundView = background;
        this.actionButton = button;
        this.confettiView = konfettiView;
        this.titleText = textView;
        this.messageText = messageTextView;
    }
}
