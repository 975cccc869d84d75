/*
 * Binds the notification settings layout. One label text view is filled from a map, and a switch
 * and a recycler are exposed through AbstractSwitchListBinding. setLabels keeps the map in the
 * superclass field strings, sets dirty bit 0x1 and requests a rebind; markAllDirty sets 0x2 at
 * construction. executeBindings takes and clears the flags under the lock. If either bit was set,
 * it writes the settings_sweet_notifications_label entry, or null, to the label.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.talmeria.R;

import java.util.Map;

public class SettingsNotificationsBindingImpl extends AbstractSwitchListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are keyed by id. Slot 0, the root LinearLayout, and slot 1, the label, are
     * absent from this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.notification_switch, 2);
        sViewsWithIds.put(R.id.sweet_notifications_recycler_view, 3);
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public SettingsNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingsNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwitchButton) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // Bit 0x2 forces the first pass. executeBindings() tests 0x3, so the label is written even before
            // any map is set, as null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The map is cast unchecked, so a value that is not a Map throws ClassCastException.
            setLabels((Map<String, Spanned>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabels(Map<String, Spanned> labels) {
        // Stored in the superclass field strings, not in a field of this class, and
        // executeBindings reads it from there.
        this.strings = labels;
        synchronized (this) {
            // OR keeps a pending 0x2, so a setLabels before the first pass still yields a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<String, Spanned> labels = this.strings;
        Spanned labelsSettingsSweetNotificationsLabel = null;
        // With flags 0x1 or 0x2 this test is true; with 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            if (labels != null) {
                // read labels.get("settings_sweet_notifications_label")
                labelsSettingsSweetNotificationsLabel = labels.get("settings_sweet_notifications_label");
            }
        }

        // UI update: android:text @ Spanned:labels["settings_sweet_notifications_label"]
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelsSettingsSweetNotificationsLabel);
        }
    }
}
