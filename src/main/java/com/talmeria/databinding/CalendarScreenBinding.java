/*
 * Holds direct references to the views of the calendar screen in public final fields.
 * CalendarScreenBindingImpl builds a views array from the inflated hierarchy and passes each entry
 * to the protected constructor. That constructor gives bindingComponent, root and localFieldCount
 * to ViewDataBinding, then fills the fields once; being final, they are never reassigned.
 */
package com.talmeria.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;

public abstract class CalendarScreenBinding extends ViewDataBinding {

    public final RecyclerView actions;
    public final FrameLayout background;
    public final CardView cVAlert;
    public final RecyclerView days;
    public final TextView endText;
    public final FrameLayout frame;
    public final ImageView imageView;
    public final TextView listItem;
    public final LinearLayout sectionLogo;
    public final NestedScrollView scrollView;
    public final TalmeriaCalendar selectedDays;
    public final ConstraintLayout topView;
    public final TextView textView1;
    public final AppCompatTextView textView2;
    public final TextView textView3;
    public final WebView webView;

    /**
     * Views are matched by position. CalendarScreenBindingImpl passes the view from each slot in
     * exactly this parameter order, so inserting or reordering a parameter shifts later views into
     * the wrong fields or fails a cast. For example, the last parameter, webView, receives the
     * view at slot 4.
     */
    protected CalendarScreenBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView actions
            , FrameLayout background
            , CardView cVAlert
            , RecyclerView days
            , TextView endText
            , FrameLayout frame
            , ImageView imageView
            , TextView listItem
            , CardView pro
            , ImageView proImage
            , LinearLayout resultSection
            , LinearLayout sectionLogo
            , NestedScrollView scrollView
            , TalmeriaCalendar selectedDays
            , ConstraintLayout topView
            , TextView textView1
            , AppCompatTextView textView2
            , TextView textView3
            , WebView webView
    ) {
        // Java requires the superclass call first, so every field below is assigned only after
        // ViewDataBinding has taken the root view.
        super(bindingComponent, root, localFieldCount);
        this.actions = actions;
        this.background = background;
        this.cVAlert = cVAlert;
        this.days = days;
        this.endText = endText;
        this.frame = frame;
        this.imageView = imageView;
        this.listItem = listItem;
        this.sectionLogo = sectionLogo;
        this.scrollView = scrollView;
        this.selectedDays = selectedDays;
        this.topView = topView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.webView = webView;
    }
}
