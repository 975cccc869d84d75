/*
 * Finds twelve views of a magic-question screen and binds one of them, subtitleText, to a keyed
 * Spanned value from the strings map. setStrings stores the map, sets bit 0x1 and asks for a
 * rebind, while markDirty sets 0x2. executeBindings takes and clears the bits under the instance
 * lock and, if either is set, looks up the key and writes it. Slots 2 to 11 come from the id
 * table, slot 1 from its binding tag, and slot 0 is the root FrameLayout.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

import java.util.Map;

public class LottieFeedBindingImpl extends LottieFeedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table; the view bound to strings is found through its binding
        // tag.
        sViewsWithIds.put(R.id.llShareLayout, 2);
        sViewsWithIds.put(R.id.tvHowToUse, 3);
        sViewsWithIds.put(R.id.llItemLayout, 4);
        sViewsWithIds.put(R.id.llItemLayout2, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.llBottomBar, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.ivLike, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
    }
    // views
    private final FrameLayout root;
    // 0x1: strings changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;

    public LottieFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 for the root, 1 for the bound text view, and 2 to 11 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LottieFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wiring by slot: leftImage gets ivClose (11), centerImage gets ivLike (10) and rightImage
        // gets ivShare (9). Also, bodyText gets tvContent (6), titleText gets tvHowToUse (3) and
        // subtitleText gets slot 1.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Clears the lookup tags of the root and the bound text view; setRootTag then stores this
        // binding on the root view.
        this.subtitleText.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 maps to setStrings; any other id returns false and leaves the state unchanged.
        if (1 == variableId) {

            setStrings((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // Overwrites all pending bits with 0x2, which is enough for the 0x3 mask to refresh
            // the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one lock, so a setStrings after this point sets 0x1 again
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.util.Map<java.lang.String, android.text.Spanned> strings = this.strings;
        android.text.Spanned stringsMagicAnswersTitle = null;

        // For example, construction leaves 0x2 and setStrings adds 0x1 for 0x3. Either bit runs
        // the lookup, and 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // read strings.get(`assistant_feed_magic_answers_title`)
                if (strings != null) {
                    // A null map or a missing key leaves the value null, which shows as empty
                    // text.
                    stringsMagicAnswersTitle = strings.get("assistant_feed_magic_answers_title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, stringsMagicAnswersTitle);
        }
    }
    public void setStrings(java.util.Map<java.lang.String, android.text.Spanned> newVal) {
        // Stores the reference, so edits to the same map appear only after another rebind.
        this.strings = newVal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches setVariable. The rebind runs executeBindings later, not inside
        // this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
