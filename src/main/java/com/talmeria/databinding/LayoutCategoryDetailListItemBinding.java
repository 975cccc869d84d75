/*
 * Abstract binding for a list item with an avatar, several text views and an action row. The
 * static methods inflate R.layout.layout_category_detail_list_item and cast the generated binding
 * to this type. Subclasses pass the views through the constructor in its fixed parameter order.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public abstract class LayoutCategoryDetailListItemBinding extends ViewDataBinding {

    public final NetworkImageView avatarImage;

    public final TextView captionText;

    public final LinearLayout actionRow;

    public final RelativeLayout itemRoot;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView subtitleText;

    public final TextView timeText;

    /**
     * The actionRow field is filled from the actionRow2 argument, the LinearLayout that follows
     * captionText.
     */
    protected LayoutCategoryDetailListItemBinding(Object component, View root, int imageCount, TextView primaryText, TextView secondaryText, LinearLayout actionRow, NetworkImageView avatarImage, TextView captionText, LinearLayout actionRow2, RelativeLayout itemRoot, TextView timeText, TextView subtitleText) {
        super(component, root, imageCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.avatarImage = avatarImage;
        this.captionText = captionText;
        this.actionRow = actionRow2;
        this.itemRoot = itemRoot;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
    }

    public static LayoutCategoryDetailListItemBinding inflateItem(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component registered with DataBindingUtil.
        return inflateItemWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCategoryDetailListItemBinding inflateItemWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // LayoutCategoryDetailListItemBinding.
        return (LayoutCategoryDetailListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_detail_list_item, root, attachToRoot, bindingComponent);
    }
}
