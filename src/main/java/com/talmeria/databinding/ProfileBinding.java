/*
 * Binding that binds no data, for a layout of four repeated view groups, first to fourth, with ten
 * ID-mapped views each; executeBindings only clears the dirty flag. Construction maps 41 slots,
 * made up of the root at slot 0 and 40 views found by ID through viewsById. It hands these to the
 * superclass, cast in its parameter order, and marks the binding dirty so the runtime runs one
 * empty pass.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public class ProfileBinding extends DetailBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = new SparseIntArray();
    /**
     * Only bit 0 is used; -1 at creation and 1 after markAllDirty both keep hasPendingBindings
     * true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    static {
        // Ten slots per group: 1 to 10 first, 11 to 20 second, 21 to 30 third and 31 to 40 fourth;
        // the fourth group's image sits at slot 40, not at the group's second slot.
        viewsById.put(R.id.flFirst, 1);
        viewsById.put(R.id.ivFirst, 2);
        viewsById.put(R.id.tvFirstCategory, 3);
        viewsById.put(R.id.tvFirstTitle, 4);
        viewsById.put(R.id.llFirstPremium, 5);
        viewsById.put(R.id.tvFirstPremiumArticle, 6);
        viewsById.put(R.id.llFirstCommentsLayout, 7);
        viewsById.put(R.id.firstCommentCountText, 8);
        viewsById.put(R.id.firstLikeCountText, 9);
        viewsById.put(R.id.firstBookmarkCountText, 10);
        viewsById.put(R.id.flSecond, 11);
        viewsById.put(R.id.ivSecond, 12);
        viewsById.put(R.id.tvSecondCategory, 13);
        viewsById.put(R.id.tvSecondTitle, 14);
        viewsById.put(R.id.llSecondPremium, 15);
        viewsById.put(R.id.tvSecondPremiumArticle, 16);
        viewsById.put(R.id.llSecondCommentsLayout, 17);
        viewsById.put(R.id.secondCommentCountText, 18);
        viewsById.put(R.id.secondLikeCountText, 19);
        viewsById.put(R.id.secondBookmarkCountText, 20);
        viewsById.put(R.id.flThird, 21);
        viewsById.put(R.id.ivThird, 22);
        viewsById.put(R.id.tvThirdCategory, 23);
        viewsById.put(R.id.tvThirdTitle, 24);
        viewsById.put(R.id.llThirdPremium, 25);
        viewsById.put(R.id.tvThirdPremiumArticle, 26);
        viewsById.put(R.id.llThirdCommentsLayout, 27);
        viewsById.put(R.id.thirdCommentCountText, 28);
        viewsById.put(R.id.thirdLikeCountText, 29);
        viewsById.put(R.id.thirdBookmarkCountText, 30);
        viewsById.put(R.id.flFourth, 31);
        viewsById.put(R.id.tvFourthCategory, 32);
        viewsById.put(R.id.tvFourthTitle, 33);
        viewsById.put(R.id.llFourthPremium, 34);
        viewsById.put(R.id.tvFourthPremiumArticle, 35);
        viewsById.put(R.id.llFourthCommentsLayout, 36);
        viewsById.put(R.id.fourthCommentCountText, 37);
        viewsById.put(R.id.fourthLikeCountText, 38);
        viewsById.put(R.id.fourthBookmarkCountText, 39);
        viewsById.put(R.id.ivFourth, 40);
    }

    public void markAllDirty() {
        synchronized (this) {
            // Sets bit 0, the only flag this binding has, and schedules a pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so a pass only resets the flag; it reads no texts and touches no
        // views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        return true;
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 41 slots: the root at 0 and the 40 views mapped by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includes, viewsById));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; each cast must
        // match the layout's view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[1], (FrameLayout) bindings[31], (FrameLayout) bindings[11], (FrameLayout) bindings[21], (TextView) bindings[39], (TextView) bindings[37], (TextView) bindings[38], (NetworkImageView) bindings[2], (NetworkImageView) bindings[40], (NetworkImageView) bindings[12], (NetworkImageView) bindings[22], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[36], (LinearLayout) bindings[34], (LinearLayout) bindings[17], (LinearLayout) bindings[15], (LinearLayout) bindings[27], (LinearLayout) bindings[25], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[30], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[32], (TextView) bindings[35], (TextView) bindings[33], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[24]);
        // The FrameLayout root at slot 0 is kept here, and its tag is cleared because mapBindings
        // found it by its binding tag.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }
}
