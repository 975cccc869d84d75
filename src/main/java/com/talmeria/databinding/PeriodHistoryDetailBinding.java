/*
 * Binds the title and the text in the emptyText field of the period history detail screen from a
 * map of styled strings. The public constructor maps five slots. The private one passes slots 2 to
 * 4 to FragmentCalendarCycleHistoryBinding and keeps the root frame and title view here.
 * setStrings sets bit 0 and invalidateAll sets bit 1, and both request a rebind. executeBindings
 * takes and clears the flags under the lock, and when either bit was set it reads two keys and
 * writes them; a null map or a missing key clears the text.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

import java.util.Map;

public class PeriodHistoryDetailBinding extends FragmentCalendarCycleHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the close button and list are found by id, at slots 3 and 4. Slots 0 to 2 are not
     * listed: they are the root frame, the title and the text view passed as the third constructor
     * argument.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: strings changed, bit 1: rebind everything
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final TextView titleView;

    public PeriodHistoryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The map is read once into a local so that both lookups in this pass see the same map.
        Map<String, Spanned> stringsJava = this.strings;
        Spanned strings$calendarPeriodHistoryDetailTitle = null;
        Spanned strings$periodHistoryLoadMoreButtonTitle = null;

        // Mask 3 covers both bits: 0x1 after setStrings and 0x2 after invalidateAll both give a
        // non-zero result.
        if ((dirtyFlags & 3) != 0) {
            if (stringsJava != null) {
                strings$calendarPeriodHistoryDetailTitle = stringsJava

                        .get("calendar_period_history_detail_title");
                strings$periodHistoryLoadMoreButtonTitle = stringsJava

                        .get("period_history_load_more_button_title");
            }
        }
        // target writes //
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, strings$calendarPeriodHistoryDetailTitle);
            // The emptyText field shows the load-more button title key.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, strings$periodHistoryLoadMoreButtonTitle);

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
            // The cast checks only for a Map. Non-Spanned values fail with ClassCastException when
            // executeBindings() reads them.
            setStrings((Map<String, Spanned>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * notifyPropertyChanged uses id 1, the id setVariable accepts. The views are written later, in
     * executeBindings.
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
     * This assigns instead of ORing, dropping any pending bit 0. Both bits cause the same writes.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The three casts must line up with FragmentCalendarCycleHistoryBinding's parameters. A slot
     * of another type throws ClassCastException.
     */
    private PeriodHistoryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(root);
        // Replaces the all-bits initial flags with bit 1 and schedules the first pass, which
        // writes null until a map is set.
        invalidateAll();
    }


    static {
        viewIds.put(R.id.closeButton, 3);
        viewIds.put(R.id.list, 4);
    }
}
