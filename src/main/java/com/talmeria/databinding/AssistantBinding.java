/*
 * Declares an abstract binding base for the popup_advice_dialog layout. It exposes the root
 * RelativeLayout and keeps a protected map of Spanned texts that subclasses receive through
 * setTexts. The static inflate helpers create the concrete binding that the layout maps to.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.AssistantItemView;

import java.util.Map;

public abstract class AssistantBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * A map of Spanned texts keyed by string. Subclasses fill it through setTexts; this class
     * never reads it.
     */
    protected Map<String, Spanned> texts;

    protected AssistantBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout,
        ImageView titleText, ImageView subtitleText, ImageView infoHeader, ImageView assistantAvatar,
        RelativeLayout rootLayout, AssistantItemView dateBox, RelativeLayout headerLayout2, ImageView textInput) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }



    @NonNull
    public static AssistantBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, passing the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static AssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a
        // view hierarchy itself. The cast relies on this layout being bound to an AssistantBinding
        // subclass.
        return (AssistantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_advice_dialog, null, false, component);
    }

    /**
     * Subclasses decide how the map reaches views and whether a rebind is scheduled.
     */
    public abstract void setTexts(@Nullable Map<String, Spanned> texts);

}
