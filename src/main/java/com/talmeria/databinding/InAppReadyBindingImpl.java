/*
 * Binds an in-app ready screen. It finds ten views, taking two text views and the root by binding
 * tags and the rest by id, and fills those two text views from a Spanned map in the inherited
 * texts field. setStrings and markDirty set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears the bits in one locked step and, if either
 * bit is set, reads two keys and writes them to the views. ConfettiBinding supplies the view
 * fields and the texts field.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

import nl.dionsegijn.konfetti.KonfettiView;

public class InAppReadyBindingImpl extends ConfettiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 3 to 9. Slot 0, the root, and slots 1 and 2, the two text views, come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(com.talmeria.R.id.guideline2, 4);
        sViewsWithIds.put(com.talmeria.R.id.transparent_pepland, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(com.talmeria.R.id.queenImage, 7);
        sViewsWithIds.put(com.talmeria.R.id.viewKonfetti, 8);
        sViewsWithIds.put(com.talmeria.R.id.ready, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    // 0x1: strings changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;
    public InAppReadyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InAppReadyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last two arguments are the tag-found text views from slots 2 and 1.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (ImageView) bindings[7]
            , (Button) bindings[9]
            , (ImageView) bindings[5]
            , (KonfettiView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags of the two bound text views; setRootTag then stores this binding
        // on the root.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the strings variable, and other ids return false. A value that is not a Map
        // throws ClassCastException at the cast.
        if (1 == variableId) {

            setStrings((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void markDirty() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings treats
            // as a full refresh.
            mDirtyFlags = 2L;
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
        // Snapshot and clear happen in one lock, so a concurrent setStrings sets 0x1 again and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both locals read the same map, so a null texts leaves both views with null text.
        java.util.Map<java.lang.String, android.text.Spanned> strings = this.texts;
        android.text.Spanned stringsInappReadyPeplandTitle = null;
        java.util.Map<java.lang.String, android.text.Spanned> strings1 = this.texts;
        android.text.Spanned stringsInappReadyPeplandSubtitle = null;

        // For example, a fresh binding holds 0x2 and setStrings makes it 0x3, so the pass reads
        // both keys. The three checks use the same mask, so they all pass or all skip together.
        if ((dirtyFlags & 0x3L) != 0) {
            // read strings.get(`inapp_ready_pepland_subTitle`)
                if (strings1 != null) {
                    stringsInappReadyPeplandSubtitle = strings1.get("inapp_ready_pepland_subTitle");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read strings.get(`inapp_ready_pepland_title`)
                if (strings != null) {
                    stringsInappReadyPeplandTitle = strings.get("inapp_ready_pepland_title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing key gives null, which shows as empty text.
            TextViewBindingAdapter.setText(this.titleText, stringsInappReadyPeplandSubtitle);
            TextViewBindingAdapter.setText(this.messageText, stringsInappReadyPeplandTitle);
        }
    }
    public void setStrings(java.util.Map<java.lang.String, android.text.Spanned> newVal) {
        // Keeps the caller's map by reference, so edits to it appear only after the next rebind.
        this.texts = newVal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 1, which matches setVariable, then schedules executeBindings to run
        // later.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
