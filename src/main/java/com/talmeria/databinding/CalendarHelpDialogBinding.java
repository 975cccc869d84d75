/*
 * Fills the ten text views of a calendar help dialog from a map of styled strings. The constructor
 * locates fourteen views through mapBindings, passes the card, image and linear layout to
 * CardContentBinding and keeps the root and text views in private fields. setStrings stores the
 * map, sets dirty bit 0x1 and requests a rebind, while markAllDirty sets bit 0x2. executeBindings
 * takes and clears the bits under the lock, then reads ten fixed keys from the map and writes each
 * result to its text view.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class CalendarHelpDialogBinding extends CardContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only three views have ids here; slots 1 to 10 hold the text views and slot 0 the root,
        // giving the 14 slots requested from mapBindings.
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.pms_help, 12);
        sViewsWithIds.put(R.id.cvSubmit, 13);
    }
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView okText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView ovulationText;
    @NonNull
    private final TextView fertilityText;
    @NonNull
    private final TextView pmsText;
    @NonNull
    private final TextView guessText;
    @NonNull
    private final TextView intercourseText;
    @NonNull
    private final TextView calendarInfoText;

    public CalendarHelpDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CalendarHelpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three views are passed as card, image, linear layout, in the order of
        // CardContentBinding's parameters; that constructor does not store them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.okText = (TextView) bindings[10];
        this.okText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.periodText = (TextView) bindings[3];
        this.periodText.setTag(null);
        this.ovulationText = (TextView) bindings[4];
        this.ovulationText.setTag(null);
        this.fertilityText = (TextView) bindings[5];
        this.fertilityText.setTag(null);
        this.pmsText = (TextView) bindings[6];
        this.pmsText.setTag(null);
        this.guessText = (TextView) bindings[7];
        this.guessText.setTag(null);
        this.intercourseText = (TextView) bindings[8];
        this.intercourseText.setTag(null);
        this.calendarInfoText = (TextView) bindings[9];
        this.calendarInfoText.setTag(null);
        setRootTag(root);
        // markAllDirty sets bit 0x2, so the first executeBindings passes the 0x3 test and writes
        // every text view even before any map is set, giving them null text while mStrings is
        // still null.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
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
        // Only variable id 1 is handled. The cast checks only that the value is a Map; a map
        // holding non-Spanned values throws ClassCastException later, when executeBindings assigns
        // its entries.
        boolean variableSet = true;
            if (1 == variableId) {
                setStrings((java.util.Map<String, android.text.Spanned>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setStrings(@Nullable java.util.Map<String, android.text.Spanned> Strings) {
        // The map is stored before the bit is set and the rebind requested, so the next
        // executeBindings reads this map.
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same variable id that setVariable routes here, so property-change listeners
        // for the strings variable are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setStrings call during the rest of
            // this pass sets a fresh bit that a later pass handles, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned stringsCalendarHelpDialogPms = null;
        android.text.Spanned stringsCalendarHelpDialogTitle = null;
        android.text.Spanned stringsCalendarHelpDialogIntercourse = null;
        android.text.Spanned stringsCalendarHelpDialogGuess = null;
        android.text.Spanned stringsCalendarHelpDialogPeriod = null;
        android.text.Spanned stringsCalendarHelpDialogOvulation = null;
        android.text.Spanned stringsIGotIt = null;
        android.text.Spanned stringsCalendarHelpDialogSubtitle = null;
        android.text.Spanned stringsCalendarHelpDialogCalendarHasInfo = null;
        android.text.Spanned stringsCalendarHelpDialogFertility = null;
        java.util.Map<String, android.text.Spanned> strings = this.mStrings;

        // Mask 0x3 tests both bits; for example, after setStrings alone dirtyFlags is 0x1, and 0x1
        // & 0x3 = 1, so the map is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null map every local stays null, so all ten text views get null text; a key
            // with no mapping likewise yields null from Map.get for that view alone.
            if (strings != null) {
                // read stringsCalendarHelpDialogPms
                stringsCalendarHelpDialogPms = strings.get("calendar_help_dialog_pms");
                // read stringsCalendarHelpDialogTitle
                stringsCalendarHelpDialogTitle = strings.get("calendar_help_dialog_title");
                // read stringsCalendarHelpDialogIntercourse
                stringsCalendarHelpDialogIntercourse = strings.get("calendar_help_dialog_intercourse");
                // read stringsCalendarHelpDialogGuess
                stringsCalendarHelpDialogGuess = strings.get("calendar_help_dialog_guess");
                // read stringsCalendarHelpDialogPeriod
                stringsCalendarHelpDialogPeriod = strings.get("calendar_help_dialog_period");
                // read stringsCalendarHelpDialogOvulation
                stringsCalendarHelpDialogOvulation = strings.get("calendar_help_dialog_ovulation");
                // read stringsIGotIt
                stringsIGotIt = strings.get("i_got_it");
                // read stringsCalendarHelpDialogSubtitle
                stringsCalendarHelpDialogSubtitle = strings.get("calendar_help_dialog_subtitle");
                // read stringsCalendarHelpDialogCalendarHasInfo
                stringsCalendarHelpDialogCalendarHasInfo = strings.get("calendar_help_dialog_calendar_has_info");
                // read stringsCalendarHelpDialogFertility
                stringsCalendarHelpDialogFertility = strings.get("calendar_help_dialog_fertility");
            }
        }
        // Same test as above, so the views are written exactly when the locals were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringsCalendarHelpDialogTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okText, stringsIGotIt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringsCalendarHelpDialogSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, stringsCalendarHelpDialogPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ovulationText, stringsCalendarHelpDialogOvulation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fertilityText, stringsCalendarHelpDialogFertility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmsText, stringsCalendarHelpDialogPms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guessText, stringsCalendarHelpDialogGuess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intercourseText, stringsCalendarHelpDialogIntercourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarInfoText, stringsCalendarHelpDialogCalendarHasInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): strings
        flag 1 (0x2L): null
    flag mapping end*/
}
