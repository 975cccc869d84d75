/*
 * Concrete binding for a search layout whose one bound value is the search input's hint, taken
 * from the Spanned map under a single key. Construction maps seven slots from the root, keeps the
 * NestedScrollView at slot 0 privately, passes the rest up to the base class and marks the binding
 * dirty. setStrings sets bit 0 and requests a rebind. executeBindings applies the hint whenever
 * bit 0 or bit 1 is set, then clears both.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;

import java.util.Map;

public class FragmentPepzineCategoryDetailBindingImpl extends AbstractPepzineSearchBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout at slot 0, held here because the base class has no field for it.
     */
    private final NestedScrollView scrollView;

    static {
        viewsById.put(R.id.ibBack, 2);
        viewsById.put(R.id.tvTitle, 3);
        viewsById.put(R.id.ivCloseSearch, 4);
        viewsById.put(R.id.easyRefreshLayout, 5);
        viewsById.put(R.id.recyclerView, 6);
    }

    public void markAllDirty() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsapp = 0;
        Spanned textsUrlSearchHint = null;
        synchronized (this) {
            dirtyFlagsapp = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Map<String, Spanned> texts = this.strings;
        // Masking with 3 covers the strings bit 1 and the markAllDirty bit 2; with a null map or a
        // missing key the hint is set to null.
        long dirtyFlagsapp2 = dirtyFlagsapp & 3;
        if (dirtyFlagsapp2 != 0 && texts != null) {
            textsUrlSearchHint = texts.get("pepzine_main_search_hint_text");
        }
        if (dirtyFlagsapp2 != 0) {
            // setHint is called directly rather than through a binding adapter, so it runs on
            // every dirty pass even when the hint is unchanged.
            this.searchInput.setHint(textsUrlSearchHint);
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
        // Only variable ID 1 is accepted; a value that is not a Map fails the cast with
        // ClassCastException.
        if (1 != fieldId) {
            return false;
        }
        setStrings((Map) value);
        return true;
    }

    public void setStrings(Map<String, Spanned> strings) {
        this.strings = strings;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public FragmentPepzineCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsById));
    }

    private FragmentPepzineCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the search input, is not in viewsById, so mapBindings finds it by its binding
        // tag, which the next line clears; slots 2 to 6 come from viewsById.
        super(bindingComponent, root, 0, (EasyRefreshLayout) bindings[5], (EditText) bindings[1], (ImageButton) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[3]);
        this.searchInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        markAllDirty();
    }
}
