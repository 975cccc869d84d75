/*
 * Abstract header binding that keeps final references to a title label, a frame container and a
 * footer layout, plus a protected texts map for subclasses. A subclass passes its views
 * positionally through the constructor, which keeps the title, container and footer layout in
 * fields.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

abstract public class HeaderBaseBinding extends ViewDataBinding {


    // views
    public final TextView titleText;
    public final FrameLayout container;
    public final LinearLayout footerLayout;
    // variables
    protected Map<String,Spanned> texts;

    protected HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , TextView titleText
        , FrameLayout container
        , RecyclerView timelineRecycler
        , LinearLayout footerLayout
        , TextView footerTitleText
        , AppCompatTextView footerNoteText
    ) {
        // Superclass setup comes first, and then the three references are stored once.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.footerLayout = footerLayout;
    }

}
