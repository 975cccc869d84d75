/*
 * Binds a symptom-logging layout and sets the action button's label from the
 * "log_symptoms_apply_the_symptoms" entry of a map of styled strings. setTexts stores the map and
 * sets bit 1, and invalidateAll sets bit 2. Either one makes executeBindings, which reads and
 * clears the flags under the object's lock, write the label. The constructors locate six views
 * with mapBindings and pass five of them to the shared symptom-logging base.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmeria.R;
import com.talmeria.ui.widgets.LogSymptomsHeaderLayout;

import java.util.Map;

public class LogSymptomsApplyBinding extends LogSymptomsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a new texts map and bit value 2 a full invalidation.
     */
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public LogSymptomsApplyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        Spanned applyText;
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting together under the lock means a concurrent setTexts cannot set
            // bit 1 between the two steps and have it lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Map<String, Spanned> map = this.texts;
        // For example, flags of 2 after invalidateAll give 3 & 2 = 2, which is nonzero, so the
        // label is rewritten.
        long textsDirty = 3 & dirtyFlags;
        // A null map gives a null label, which clears the button text.
        if (textsDirty == 0 || map == null) {
            applyText = null;
        } else {
            applyText = map.get("log_symptoms_apply_the_symptoms");
        }
        if (textsDirty != 0) {
            TextViewBindingAdapter.setText(this.actionButton, applyText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 1, the texts map, is handled.
        if (1 != i) {
            return false;
        }
        setTexts((Map) obj);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which executeBindings treats the same as a texts change.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setTexts(Map<String, Spanned> map) {
        // Assigned before the flag, so the executeBindings that follows reads this map.
        this.texts = map;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private LogSymptomsApplyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button is slot 1 and carries a binding tag; slots 2 to 5 are found by id.
        super(bindingComponent, view, 0, (Button) bindings[1], (ImageButton) bindings[2], (LinearLayout) bindings[5], (LogSymptomsHeaderLayout) bindings[4], (TextView) bindings[3]);
        // All bits set keeps the binding pending until invalidateAll assigns 2.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Slots 2 to 5 come from this table, and slot 0 is the root frame.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.ibClose, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.logSymptomsHeaderLayout, 4);
        sViewsWithIds.put(R.id.llItems, 5);
    }
}
