/*
 * Base binding for a symptom-logging layout that exposes an action button, a close button, a
 * content container, a header widget and a title text. It also holds a texts map of styled strings
 * that subclasses read when binding.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talmeria.ui.widgets.LogSymptomsHeaderLayout;

import java.util.Map;

public abstract class LogSymptomsBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageButton closeButton;
    public final LinearLayout contentLayout;
    public final LogSymptomsHeaderLayout headerLayout;
    /**
     * Subclasses assign this map in setTexts and read it in executeBindings.
     */
    protected Map<String, Spanned> texts;
    public final TextView titleText;

    protected LogSymptomsBinding(Object obj, View view, int i, Button button, ImageButton imageButton, LinearLayout linearLayout, LogSymptomsHeaderLayout logSymptomsHeaderLayout, TextView textView) {
        super(obj, view, i);
        this.actionButton = button;
        this.closeButton = imageButton;
        this.contentLayout = linearLayout;
        this.headerLayout = logSymptomsHeaderLayout;
        this.titleText = textView;
    }
}
