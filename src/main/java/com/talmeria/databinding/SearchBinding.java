/*
 * Base binding for the search screen. It gives typed access to the search field, buttons, results
 * list and scroll container, and declares the labels map that SearchBindingImpl fills. The
 * protected constructor passes the binding component, root view and local field count to
 * ViewDataBinding and stores each view once in a final field.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

    public final EditText editText;
    public final FrameLayout frame;
    public final ImageButton front;
    public final ImageButton imageButton1;
    public final ImageView imageView2;
    public final LinearLayout resultSection;
    public final RecyclerView results;
    public final NestedScrollView scrollView;
    public final TextView textView1;

    /**
     * Written by SearchBindingImpl.setLabels and read by its executeBindings() for the search hint and the
     * title. It may be null.
     */
    protected java.util.Map<String, Spanned> mLabels;

    /**
     * Views are taken by position. SearchBindingImpl passes scrollView from slot 0, the root of
     * the mapped hierarchy.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editText
            , FrameLayout frame
            , ImageButton front
            , ImageButton imageButton1
            , ImageView imageView2
            , LinearLayout resultSection
            , RecyclerView results
            , NestedScrollView scrollView
            , TextView textView1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.frame = frame;
        this.front = front;
        this.imageButton1 = imageButton1;
        this.imageView2 = imageView2;
        this.resultSection = resultSection;
        this.results = results;
        this.scrollView = scrollView;
        this.textView1 = textView1;
    }
}
