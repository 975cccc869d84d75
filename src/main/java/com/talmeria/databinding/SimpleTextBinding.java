/*
 * Declares an abstract binding for a single-message row: a root LinearLayout and one TextView,
 * both stored as public final fields. The static inflate helpers inflate
 * layout_calendar_cycle_history_detail_item into the concrete binding.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class SimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageText;

    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }



    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only supplies layout params. The
        // cast relies on this layout being bound to a SimpleTextBinding subclass.
        return (SimpleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar_cycle_history_detail_item, root, attachToRoot, component);
    }

}
