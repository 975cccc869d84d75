/*
 * Binds the search hint and empty-state text of the main magazine screen from a map of styled
 * strings, on top of the views held by PepforumBaseBinding. The public constructor maps thirteen
 * slots, and the private one casts them into the base fields and keeps the root frame. setStrings
 * sets bit 0 and invalidateAll sets bit 1, and each requests a rebind. executeBindings takes and
 * clears the flags under the lock, and if either bit was set it looks up two keys and writes them.
 * A null map or a missing key writes null, which clears that hint or text.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;
import com.talmeria.ui.pepforum.PepforumTopBar;

import java.util.Map;

public class PepzineMainBinding extends PepforumBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indexes 3 to 12 are found by id. Indexes 0 to 2 are not listed; they are rootLayout,
     * emptyText and searchInput, the views whose tags are cleared and which executeBindings() writes.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: strings changed, bit 1: rebind everything
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public PepzineMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The map is read once into a local, so every lookup in this pass uses the same map even
        // if setStrings swaps it at the same moment.
        Map<String, Spanned> stringsJava = this.strings;
        Spanned strings$pepzineMainSearchHintText = null;
        Spanned strings$pepzineBookmarksTitle = null;

        // Mask 3 checks both bits. For example, setStrings from a clean state leaves 0x1, and 0x1
        // & 3 = 1, so the lookups run. The constructor's invalidateAll leaves 0x2, which also
        // passes.
        if ((dirtyFlags & 3) != 0) {
            if (stringsJava != null) {
                strings$pepzineMainSearchHintText = stringsJava

                        .get("pepzine_main_search_hint_text");
                strings$pepzineBookmarksTitle = stringsJava

                        .get("pepzine_bookmarks_title");
            }
        }
        // target writes //
        if ((dirtyFlags & 3) != 0) {
            // A null value clears the hint.
            this.searchInput.setHint(strings$pepzineMainSearchHintText);
            // The empty-state text shows the bookmarks title key.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, strings$pepzineBookmarksTitle);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast checks only for a Map. Non-Spanned values fail with ClassCastException
            // later, in executeBindings().
            setStrings((Map<String, Spanned>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * notifyPropertyChanged uses id 1, the only id setVariable accepts. super.requestRebind defers
     * the writes to executeBindings.
     */
    public void setStrings(Map<String, Spanned> Strings) {
        this.strings = Strings;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * This assigns instead of ORing, dropping any pending bit 0. Both bits lead to the same
     * writes, so the outcome is unchanged.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Slot order must match PepforumBaseBinding's parameter list. Several slots share a type, such
     * as slots 3 and 5 as ImageViews, 6 and 8 as LinearLayouts, and 10 and 12 as RecyclerViews, so
     * a swapped index would compile but wire the wrong view.
     */
    private PepzineMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EasyRefreshLayout) bindings[9]
                , (EditText) bindings[2]
                , (FrameLayout) bindings[11]
                , (ImageButton) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (PepforumTopBar) bindings[7]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[1]
        );
        this.searchInput.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flags with bit 1 and schedules the first pass, which
        // writes null until a map is set.
        invalidateAll();
    }


    static {
        viewIds.put(R.id.closeButton, 3);
        viewIds.put(R.id.findButton, 4);
        viewIds.put(R.id.searchCloseButton, 5);
        viewIds.put(R.id.searchLayout, 6);
        viewIds.put(R.id.toolbarTabs, 7);
        viewIds.put(R.id.mainTab, 8);
        viewIds.put(R.id.refresh_layout, 9);
        viewIds.put(R.id.list, 10);
        viewIds.put(R.id.bookmarksTab, 11);
        viewIds.put(R.id.footerList, 12);
    }
}
