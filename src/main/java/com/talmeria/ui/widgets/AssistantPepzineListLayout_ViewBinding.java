/*
 * Binds the recycler view, the title and the see-all text of AssistantPepzineListLayout by
 * resource id and nulls them on unbind. A second unbind throws IllegalStateException because
 * target is cleared first.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AssistantPepzineListLayout_ViewBinding implements Unbinder {
    private AssistantPepzineListLayout target;

    public AssistantPepzineListLayout_ViewBinding(AssistantPepzineListLayout assistantPepzineListLayout) {
        this(assistantPepzineListLayout, assistantPepzineListLayout);
    }

    @Override
    public void unbind() {
        AssistantPepzineListLayout assistantPepzineListLayout = this.target;
        if (assistantPepzineListLayout != null) {
            this.target = null;
            assistantPepzineListLayout.recyclerView = null;
            assistantPepzineListLayout.tvTitle = null;
            assistantPepzineListLayout.tvSeeAll = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Each lookup throws IllegalStateException if the id is missing under view or the view is not
     * of the given class. The quoted field names appear only in that message.
     */
    public AssistantPepzineListLayout_ViewBinding(AssistantPepzineListLayout assistantPepzineListLayout, View view) {
        this.target = assistantPepzineListLayout;
        // recyclerView gets its layout manager and adapter later, in
        // setTranslateSharedPrefAndAuthSharedPrefs.
        assistantPepzineListLayout.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        assistantPepzineListLayout.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        assistantPepzineListLayout.tvSeeAll = Utils.findRequiredViewAsType(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    }
}
