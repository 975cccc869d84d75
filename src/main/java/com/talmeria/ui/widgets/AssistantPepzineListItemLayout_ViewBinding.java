/*
 * Binds the eight child views of AssistantPepzineListItemLayout to its fields by resource id and
 * clears them again on unbind. The two-argument constructor searches under the given root and
 * stores each view, with its type, in the target. unbind nulls target first and then every field,
 * so a second unbind throws IllegalStateException.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AssistantPepzineListItemLayout_ViewBinding implements Unbinder {
    private AssistantPepzineListItemLayout target;

    /**
     * Uses the item layout as both the target and the search root.
     */
    public AssistantPepzineListItemLayout_ViewBinding(AssistantPepzineListItemLayout assistantPepzineListItemLayout) {
        this(assistantPepzineListItemLayout, assistantPepzineListItemLayout);
    }

    @Override
    public void unbind() {
        AssistantPepzineListItemLayout assistantPepzineListItemLayout = this.target;
        if (assistantPepzineListItemLayout != null) {
            this.target = null;
            assistantPepzineListItemLayout.rlRoot = null;
            assistantPepzineListItemLayout.llPremium = null;
            assistantPepzineListItemLayout.ivHeader = null;
            assistantPepzineListItemLayout.tvCommentCount = null;
            assistantPepzineListItemLayout.tvLikeCount = null;
            assistantPepzineListItemLayout.tvBookmarkCount = null;
            assistantPepzineListItemLayout.tvTitle = null;
            assistantPepzineListItemLayout.tvPremiumArticle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * A missing id, or a view of another class, throws IllegalStateException at that lookup and
     * leaves target and the earlier fields set. The quoted field names appear only in that
     * message.
     */
    public AssistantPepzineListItemLayout_ViewBinding(AssistantPepzineListItemLayout assistantPepzineListItemLayout, View view) {
        this.target = assistantPepzineListItemLayout;
        assistantPepzineListItemLayout.rlRoot = Utils.findRequiredViewAsType(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        assistantPepzineListItemLayout.llPremium = Utils.findRequiredViewAsType(view, R.id.ll_premium, "field 'llPremium'", LinearLayout.class);
        // ivHeader must be a NetworkImageView in the layout, since fillPost calls setImageUrl on
        // it.
        assistantPepzineListItemLayout.ivHeader = Utils.findRequiredViewAsType(view, R.id.ivHeader, "field 'ivHeader'", NetworkImageView.class);
        assistantPepzineListItemLayout.tvCommentCount = Utils.findRequiredViewAsType(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        assistantPepzineListItemLayout.tvLikeCount = Utils.findRequiredViewAsType(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        assistantPepzineListItemLayout.tvBookmarkCount = Utils.findRequiredViewAsType(view, R.id.tv_bookmark_count, "field 'tvBookmarkCount'", TextView.class);
        assistantPepzineListItemLayout.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tvPremiumArticle is the label whose text comes from the translation store, not from the
        // post.
        assistantPepzineListItemLayout.tvPremiumArticle = Utils.findRequiredViewAsType(view, R.id.tv_premium_article, "field 'tvPremiumArticle'", TextView.class);
    }
}
