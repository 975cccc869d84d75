/*
 * Binds a post and comments screen laid out in 43 view slots to SearchLayoutBinding. Three texts
 * come from a map of Spanned strings: the comments title, the no-comments message and the comment
 * input hint. setStrings, or setVariable with id 1, stores the map in the inherited hintTexts
 * field, sets dirty bit 0 and schedules a rebind; invalidateAll sets bit 1. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, reads the three keys and
 * applies them.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talmeria.R;

import java.util.Map;

public class PostCommentsBinding extends SearchLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: strings changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public PostCommentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 slots, indexes 0 to 42. The id table fills slots 4 to 42, and the root plus three
        // tagged views fill slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears under the same lock that setStrings uses. A change made after this
        // point sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Map<String, Spanned> strings = this.hintTexts;
        Spanned stringsPostCommentsTitle = null;
        // The mask 3 lets either bit through. If only setStrings ran since the last pass, the
        // flags are 1 and 1 & 3 = 1, so the texts are applied. If nothing changed, the flags are 0
        // and the views are not touched.
        long dirtyFlags_0 = dirtyFlags & 3L;
        Spanned stringsPostHasNoComments = null;
        Spanned stringsPostCommentPlaceholder = null;
        if (dirtyFlags_0 != 0L) {
            // With a null map all three values stay null. The two text views get null text and the
            // input gets a null hint. A missing key affects only its own view.
            if (strings != null) {
                stringsPostCommentsTitle = strings.get("pepzine_post_comments_title");
                stringsPostHasNoComments = strings.get("pepzine_post_has_no_comments");
                stringsPostCommentPlaceholder = strings.get("pepzine_post_comment_placeholder");
            }
        }

        if (dirtyFlags_0 != 0L) {
            // setHint is called directly, not through an adapter, so it runs on every pass that
            // reaches this block, even when the hint is unchanged.
            this.searchInput.setHint(stringsPostCommentPlaceholder);
            // TextViewBindingAdapter.setText only updates the view when the contents differ from
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, stringsPostHasNoComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringsPostCommentsTitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding handles. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            this.setStrings((Map)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, which drops a pending bit 0. Bit 1 alone still
            // passes the mask, so the texts are applied anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public void setStrings(Map<String, Spanned> strings) {
        // hintTexts is the inherited field that executeBindings reads, so the map must be stored
        // before the rebind is requested.
        this.hintTexts = strings;
        synchronized (this) {
            // OR keeps a bit 1 that is already pending, so a full rebind requested earlier is not
            // lost.
            this.mDirtyFlags |= 1L;
        }

         // 1 matches the id in setVariable, so property listeners are told that the map changed.
         notifyPropertyChanged(1);
        super.requestRebind();
    }

    private PostCommentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow SearchLayoutBinding's parameter order, not slot order. Slot 28
        // (R.id.clBanner) is the first argument and slot 0, the root, is the tenth. Changing the
        // id table means updating these casts to match.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[28], (ImageView)bindings[40], (EditText)bindings[3], (AppCompatSpinner)bindings[34], (RecyclerView)bindings[35], (TextView)bindings[1], (CardView)bindings[5], (CardView)bindings[12], (FrameLayout)bindings[29], (FrameLayout)bindings[0], (LinearLayout)bindings[31], (TextView)bindings[2], (ImageView)bindings[42], (ShapeableImageView)bindings[30], (ImageView)bindings[36], (ImageView)bindings[14], (ImageView)bindings[17], (ImageView)bindings[7], (ImageView)bindings[6], (ImageView)bindings[26], (ImageView)bindings[9], (ImageView)bindings[22], (ImageView)bindings[24], (LinearLayout)bindings[32], (LinearLayout)bindings[10], (LinearLayout)bindings[18], (LinearLayout)bindings[41], (LinearLayout)bindings[37], (LinearLayout)bindings[21], (LinearLayout)bindings[13], (LinearLayout)bindings[38], (NestedScrollView)bindings[4], (TextView)bindings[27], (TextView)bindings[33], (TextView)bindings[20], (TextView)bindings[8], (TextView)bindings[23], (TextView)bindings[19], (TextView)bindings[39], (TextView)bindings[25], (TextView)bindings[11], (TextView)bindings[15], (TextView)bindings[16]);
        // These four views were found through their binding tags; the tags are reset once the
        // fields hold them.
        this.searchInput.setTag(null);
        this.emptyText.setTag(null);
        this.contentContainer.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Ensures the first executeBindings applies the texts even if setStrings is never called.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number must match the cast at the same index in the constructor. Indexes
        // 4 to 42 are each used once.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.cvRoot, 5);
        sViewsWithIds.put(R.id.ivBg, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvHeader, 8);
        sViewsWithIds.put(R.id.iv_forum_report, 9);
        sViewsWithIds.put(R.id.llContent, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.cv_root, 12);
        sViewsWithIds.put(R.id.llUser, 13);
        sViewsWithIds.put(R.id.img_user_avatar, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.tvWhenShared, 16);
        sViewsWithIds.put(R.id.img_verified, 17);
        sViewsWithIds.put(R.id.llPremium, 18);
        sViewsWithIds.put(R.id.tvPremiumArticle, 19);
        sViewsWithIds.put(R.id.tv_detail, 20);
        sViewsWithIds.put(R.id.llSurvey, 21);
        sViewsWithIds.put(R.id.ivLike, 22);
        sViewsWithIds.put(R.id.tvLikeCount, 23);
        sViewsWithIds.put(R.id.ivShare, 24);
        sViewsWithIds.put(R.id.tvShareCount, 25);
        sViewsWithIds.put(R.id.ivBookmark, 26);
        sViewsWithIds.put(R.id.tvBookmarkCount, 27);
        sViewsWithIds.put(R.id.clBanner, 28);
        sViewsWithIds.put(R.id.flAdBanner, 29);
        sViewsWithIds.put(R.id.imgCloseAds, 30);
        sViewsWithIds.put(R.id.has_comments_layout, 31);
        sViewsWithIds.put(R.id.llCommentCount, 32);
        sViewsWithIds.put(R.id.tvCommentCount, 33);
        sViewsWithIds.put(R.id.commentSpinner, 34);
        sViewsWithIds.put(R.id.comments_recycler_view, 35);
        sViewsWithIds.put(R.id.imgNoComments, 36);
        sViewsWithIds.put(R.id.llSendCommentLayout, 37);
        sViewsWithIds.put(R.id.replyCommentLayout, 38);
        sViewsWithIds.put(R.id.tvReplyComment, 39);
        sViewsWithIds.put(R.id.closeReplyCommentImage, 40);
        sViewsWithIds.put(R.id.llSend_comment_button, 41);
        sViewsWithIds.put(R.id.icon_send_comment, 42);
    }
}
