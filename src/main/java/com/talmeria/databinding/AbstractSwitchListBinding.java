/*
 * Base binding for a layout holding a SwitchButton and a RecyclerView; it exposes only a protected
 * Spanned map for subclasses, and its constructor passes the root and the local field count on to
 * ViewDataBinding.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import java.util.Map;

public abstract class AbstractSwitchListBinding extends ViewDataBinding {
    protected Map<String, Spanned> strings;

    protected AbstractSwitchListBinding(Object bindingComponent, View root, int localFieldCount, SwitchButton switchButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
}
