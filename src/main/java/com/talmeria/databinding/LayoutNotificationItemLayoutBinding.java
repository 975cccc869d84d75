/*
 * Declares an abstract binding for a notification list item: an icon, an item layout, title,
 * subtitle and time texts, and a plain View. The constructor stores each view as a public final
 * field. The static inflate helpers inflate layout_notification_item_layout into the concrete
 * binding.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class LayoutNotificationItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View view;

    /**
     * Each argument is assigned unchanged to the field of the same name.
     */
    protected LayoutNotificationItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage,
        RelativeLayout itemLayout, TextView titleText, TextView subtitleText, TextView timeText, View view) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.view = view;
    }



    @NonNull
    public static LayoutNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static LayoutNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params, which is
        // the usual choice for list adapters. With attachToRoot true, the item is added to root.
        // The cast assumes this layout is bound to this class.
        return (LayoutNotificationItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_notification_item_layout, root, attachToRoot, component);
    }

}
