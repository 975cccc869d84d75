/*
 * Binds AssistantItemView's four child views by resource id and clears them on unbind, which
 * throws IllegalStateException if called a second time.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AssistantItemView_ViewBinding implements Unbinder {
    private AssistantItemView target;

    public AssistantItemView_ViewBinding(AssistantItemView assistantItemView) {
        this(assistantItemView, assistantItemView);
    }

    @Override
    public void unbind() {
        AssistantItemView assistantItemView = this.target;
        if (assistantItemView != null) {
            this.target = null;
            assistantItemView.titleView = null;
            assistantItemView.textView = null;
            assistantItemView.circle = null;
            assistantItemView.itemViewRootLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public AssistantItemView_ViewBinding(AssistantItemView assistantItemView, View view) {
        this.target = assistantItemView;
        // The TextView with id description fills titleView. The quoted text is used only in the
        // error message when the id is missing or the type differs.
        assistantItemView.titleView = Utils.findRequiredViewAsType(view, R.id.description, "field 'titleView'", TextView.class);
        assistantItemView.textView = Utils.findRequiredViewAsType(view, R.id.text, "field 'textView'", TextView.class);
        // The layout must declare RoundedCircleView, or a subclass of it, for the id circle, or
        // this lookup throws.
        assistantItemView.circle = Utils.findRequiredViewAsType(view, R.id.circle, "field 'circle'", RoundedCircleView.class);
        assistantItemView.itemViewRootLayout = Utils.findRequiredViewAsType(view, R.id.item_view_root_layout, "field 'itemViewRootLayout'", RelativeLayout.class);
    }
}
