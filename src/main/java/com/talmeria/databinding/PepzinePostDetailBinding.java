/*
 * Binds the post detail screen: it locates fifty-one views, passes forty-five to
 * PostDetailBinding, keeps six of its own and fills eight texts from a map of styled strings keyed
 * by name. setStrings stores the map, sets a dirty bit and requests a rebind; the later
 * executeBindings pass reads the keys and writes the texts, so nothing visible changes inside
 * setStrings. A new instance starts with the full-rebind bit, so its first pass runs even before
 * any map is supplied and leaves every bound text empty.
 */
package com.talmeria.databinding;

import android.view.View;

import com.talmeria.R;

public class PepzinePostDetailBinding extends PostDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The ids below fill slots 9 to 50, while slots 0 to 8 have no entry
        // and are found by binding tag: six of those are kept in this class and three go to the
        // superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFullScreenView, 9);
        sViewsWithIds.put(R.id.flMainRoot, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.flRoot, 12);
        sViewsWithIds.put(R.id.llEmptyState, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.llContent, 15);
        sViewsWithIds.put(R.id.postDetailHeaderLayout, 16);
        sViewsWithIds.put(R.id.clSemiPremiumLayout, 17);
        sViewsWithIds.put(R.id.llWebView, 18);
        sViewsWithIds.put(R.id.wvContent, 19);
        sViewsWithIds.put(R.id.img_blurred_bg, 20);
        sViewsWithIds.put(R.id.flSemiPremiumContent, 21);
        sViewsWithIds.put(R.id.btnRewarded, 22);
        sViewsWithIds.put(R.id.tvOr, 23);
        sViewsWithIds.put(R.id.tvSemiPremiumTitle, 24);
        sViewsWithIds.put(R.id.btnOpenPremium, 25);
        sViewsWithIds.put(R.id.flAdBanner, 26);
        sViewsWithIds.put(R.id.llToolbarForSemiPremiumLayout, 27);
        sViewsWithIds.put(R.id.llToolbar, 28);
        sViewsWithIds.put(R.id.flShare, 29);
        sViewsWithIds.put(R.id.flBookmark, 30);
        sViewsWithIds.put(R.id.ivBookmark, 31);
        sViewsWithIds.put(R.id.flLike, 32);
        sViewsWithIds.put(R.id.ivLike, 33);
        sViewsWithIds.put(R.id.llRelatedPost, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.llCommentsHeader, 36);
        sViewsWithIds.put(R.id.llCommentCount, 37);
        sViewsWithIds.put(R.id.tvCommentCount, 38);
        sViewsWithIds.put(R.id.commentSpinner, 39);
        sViewsWithIds.put(R.id.has_comments_layout_for_semi_premium, 40);
        sViewsWithIds.put(R.id.has_comments_layout, 41);
        sViewsWithIds.put(R.id.comments_recycler_view, 42);
        sViewsWithIds.put(R.id.commentsAnimationView, 43);
        sViewsWithIds.put(R.id.llSendCommentLayout, 44);
        sViewsWithIds.put(R.id.replyCommentLayout, 45);
        sViewsWithIds.put(R.id.tvReplyComment, 46);
        sViewsWithIds.put(R.id.closeReplyCommentImage, 47);
        sViewsWithIds.put(R.id.llSend_comment_button, 48);
        sViewsWithIds.put(R.id.icon_send_comment, 49);
        sViewsWithIds.put(R.id.ibClose, 50);
    }
    // views
    private final android.widget.LinearLayout contentLayout2;
    /**
     * Together with the root these are slots 0 to 5; executeBindings fills them from the
     * not-found, share, bookmark, like and related-stories keys.
     */
    private final android.widget.TextView notFoundMessage;
    private final android.widget.TextView shareButton;
    private final android.widget.TextView bookmarkButton;
    private final android.widget.TextView likeButton;
    private final android.widget.TextView relatedStoriesTitle;
    // bit 0 (0x1L): strings changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    /**
     * True from construction until the first pass, and again after every setStrings or
     * invalidateAll until the next pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 1, the strings map, is accepted; any other id returns false, and a value
     * that is not a Map fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setStrings((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(java.util.Map<java.lang.String, android.text.Spanned> Strings) {
        // Stored before the dirty bit is raised, so the pass the bit causes always reads this map;
        // passing null is allowed and clears all eight texts on that pass.
        this.mStrings = Strings;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners that variable 1 changed; requestRebind only schedules
        // executeBindings, it does not run it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public PepzinePostDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifty-one slots, indexes 0 to 50: the nine tagged views plus the forty-two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private PepzinePostDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 14
        // and the last slot 19. If a layout change alters a view's type, the matching cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talmeria.ui.pepzine.PostDetailHeaderLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.webkit.WebView) bindings[19]
            );
        // editText, titleView and subtitleView are superclass fields assigned from slots passed
        // above; their binding tags are cleared because this class writes the comment hint,
        // comments title and no-comments text into them.
        this.editText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Root of the layout, kept here so its tag can be cleared.
        this.contentLayout2 = (android.widget.LinearLayout) bindings[0];
        this.contentLayout2.setTag(null);
        this.notFoundMessage = (android.widget.TextView) bindings[1];
        this.notFoundMessage.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[2];
        this.shareButton.setTag(null);
        this.bookmarkButton = (android.widget.TextView) bindings[3];
        this.bookmarkButton.setTag(null);
        this.likeButton = (android.widget.TextView) bindings[4];
        this.likeButton.setTag(null);
        this.relatedStoriesTitle = (android.widget.TextView) bindings[5];
        this.relatedStoriesTitle.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll comes last so every field
        // is assigned before a pass can read it.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only; the 0x3 mask in executeBindings treats it the same as a
            // strings change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setStrings during the pass raises bit 0 again and
        // earns another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all eight lookups use the same map; a replacement arriving later is
        // applied on the next pass.
        java.util.Map<java.lang.String, android.text.Spanned> stringsMapJava = mStrings;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailRelatedStoriesJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostCommentsTitleJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostNotFoundMessageJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostHasNoCommentsJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostCommentPlaceholderJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailLikeButtonJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailShareButtonJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailBookmarkButtonJava = null;

        // Runs when either bit is set: 0x2 after construction or invalidateAll, 0x1 after
        // setStrings, and 0x3 when both happen before a pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map every value stays null and all eight views are emptied; with a
                // map, a missing key gives null for that view alone.
                if (stringsMapJava != null) {
                    stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailRelatedStoriesJava = stringsMapJava.get("pepzine_related_stories");
                    stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostCommentsTitleJava = stringsMapJava.get("pepzine_post_comments_title");
                    stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostNotFoundMessageJava = stringsMapJava.get("pepzine_post_not_found_message");
                    stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostHasNoCommentsJava = stringsMapJava.get("pepzine_post_has_no_comments");
                    stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostCommentPlaceholderJava = stringsMapJava.get("pepzine_post_comment_placeholder");
                    // For example, a map holding only "share_button" sets the share text and
                    // empties the other seven views on this pass.
                    stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailLikeButtonJava = stringsMapJava.get("like_button");
                    stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailShareButtonJava = stringsMapJava.get("share_button");
                    stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailBookmarkButtonJava = stringsMapJava.get("bookmark_button");
                }

                // The comment input gets its placeholder as a hint rather than text; a null hint
                // removes it.
                this.editText.setHint(stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostCommentPlaceholderJava);
                // Each TextViewBindingAdapter.setText call writes one looked-up value to one view;
                // it can skip the write when the view already shows the same text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostCommentsTitleJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostHasNoCommentsJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notFoundMessage, stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailPostNotFoundMessageJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailShareButtonJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkButton, stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailBookmarkButtonJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeButton, stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailLikeButtonJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedStoriesTitle, stringsListIngcupAndSpaceStringsListIngcupPepzinePostDetailRelatedStoriesJava);
        }
    }
}
