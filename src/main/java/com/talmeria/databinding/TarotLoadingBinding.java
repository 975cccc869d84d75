/*
 * Binds a layout of Lottie animation views, a button, image views, a progress bar and text views,
 * and fills one text view from a map of styled strings. The constructor maps fourteen slots,
 * passes thirteen views to ProgressLottieBinding and clears tags. setStrings stores the map in the
 * inherited mLabels field, sets bit 0x1 and requests a rebind. executeBindings reads the
 * "tarot_screen_title" entry and writes it to textView4 whenever either dirty bit is set.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TarotLoadingBinding extends ProgressLottieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R is the imported com.talmeria.R, so the fully qualified and short references name the
        // same ids. Slot 1 has no entry here, yet bindings[1] is still passed, as the last
        // argument to the superclass.
        sViewsWithIds.put(com.talmeria.R.id.llShareLayout, 2);
        sViewsWithIds.put(com.talmeria.R.id.animation_view, 3);
        sViewsWithIds.put(com.talmeria.R.id.animation_view2, 4);
        sViewsWithIds.put(com.talmeria.R.id.tarot_welcome_text, 5);
        sViewsWithIds.put(com.talmeria.R.id.tarot_description_text, 6);
        sViewsWithIds.put(com.talmeria.R.id.btnChooseTarot, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(com.talmeria.R.id.llBottomBar, 10);
        sViewsWithIds.put(com.talmeria.R.id.ivShare, 11);
        sViewsWithIds.put(com.talmeria.R.id.ivLike, 12);
        sViewsWithIds.put(com.talmeria.R.id.ivClose, 13);
    }
    @NonNull
    private final FrameLayout mRoot;

    public TarotLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TarotLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen views go to ProgressLottieBinding in its parameter order; slot 0, the root
        // FrameLayout, is kept in this class as mRoot.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // textView4 is an inherited field; its tag is cleared like the root's before setRootTag
        // runs.
        this.textView4.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            // Only bit 0x2 is set here, but executeBindings tests 0x3, so the first pass writes
            // textView4 even with no map, giving it null text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setStrings and other ids return false. The cast checks only that the value
        // is a Map, so a map holding non-Spanned values throws ClassCastException only when
        // executeBindings reads the entry.
        boolean variableSet = true;
            if (1 == variableId) {
                setStrings((java.util.Map<String, android.text.Spanned>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStrings(@Nullable java.util.Map<String, android.text.Spanned> Strings) {
        // The map goes into mLabels, inherited from ProgressLottieBinding, which is the field
        // executeBindings reads. It is stored before the bit is set so that the requested rebind
        // sees it.
        this.mLabels = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setStrings call during this
            // pass set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned stringsTarotScreenTitle = null;
        java.util.Map<String, android.text.Spanned> strings = this.mLabels;

        // For example, a setStrings after the first pass leaves dirtyFlags at 0x1, and 0x1 & 0x3 =
        // 1, so the title is looked up again; with a null map it stays null and textView4 gets
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (strings != null) {
                // read stringsTarotScreenTitle
                stringsTarotScreenTitle = strings.get("tarot_screen_title");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, stringsTarotScreenTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): strings
        flag 1 (0x2L): null
    flag mapping end*/
}
