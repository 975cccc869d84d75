/*
 * Fills a registration screen's title, description, choice text and two buttons from a map of
 * Spanned texts, on top of DialogButtonsBinding. setTexts, or setVariable with id 1, stores the
 * map, ORs in dirty bit 0x1, notifies property 1 and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock, looks up five fixed keys and writes each result
 * to its view. invalidateAll sets bit 0x2, so the first pass also runs before any texts arrive.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public class RegisterPregnantBinding extends DialogButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Only llAnimation needs an id entry. Slots 0 to 5 are not in the table, because they are
        // the views the layout marks for binding expressions.
        VIEWS_WITH_IDS.put(R.id.llAnimation, 6);
    }

    /**
     * These are text targets filled in executeBindings: actionText gets
     * register_pregnant_choice_desc, subtitleText the intro description and titleText the intro
     * title.
     */
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView titleText;
    /**
     * The root FrameLayout from slot 0. Only its tag is cleared, and no text is bound to it.
     */
    @NonNull
    private final FrameLayout contentLayout;

    /**
     * -1 until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;


    public RegisterPregnantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the root, the three texts and the two buttons, and 6 for
        // llAnimation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setTexts that arrives later in this
            // method sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the map serves all five lookups, so a map swapped mid-pass cannot mix
        // old and new texts.
        Map<String, Spanned> textsValue = this.mTexts;
        Spanned textsRegisterPregnantIntroDescValue = null;
        Spanned textsRegisterKnownPeriodDateValue = null;
        Spanned textsRegisterPregnantChoiceDescValue = null;
        Spanned textsRegisterKnownPeriodWeekValue = null;
        Spanned textsRegisterPregnantIntroTitleValue = null;
        Spanned textsRegisterKnownPeriodDateBindValue0 = null;
        Spanned textsRegisterPregnantIntroDescBindValue2 = null;
        Spanned textsRegisterPregnantChoiceDescBindValue3 = null;
        Spanned textsRegisterPregnantIntroTitleBindValue4 = null;
        Spanned textsRegisterKnownPeriodWeekBindValue1 = null;


        // 0x3 covers bit 0 (texts changed) and bit 1 (invalidateAll). After construction the flags
        // are 2, and 2 & 3 = 2, so the block runs. On a pass with flags 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null map, or a missing key, leaves the value null, so the matching view gets
                // null text, which a TextView shows as empty.
                if (textsValue != null) {
                    // read textsRegisterPregnantIntroDesc
                    textsRegisterPregnantIntroDescValue = textsValue.get("register_pregnant_intro_desc");
                    // read textsRegisterKnownPeriodDate
                    textsRegisterKnownPeriodDateValue = textsValue.get("register_known_period_date");
                    // read textsRegisterPregnantChoiceDesc
                    textsRegisterPregnantChoiceDescValue = textsValue.get("register_pregnant_choice_desc");
                    // read textsRegisterKnownPeriodWeek
                    textsRegisterKnownPeriodWeekValue = textsValue.get("register_known_period_week");
                    // read textsRegisterPregnantIntroTitle
                    textsRegisterPregnantIntroTitleValue = textsValue.get("register_pregnant_intro_title");
                }


                // The Bind copies carry the looked-up values to the write step, and they stay null
                // when the guard is skipped.
                textsRegisterKnownPeriodDateBindValue0 = textsRegisterKnownPeriodDateValue;
                textsRegisterPregnantIntroDescBindValue2 = textsRegisterPregnantIntroDescValue;
                textsRegisterPregnantChoiceDescBindValue3 = textsRegisterPregnantChoiceDescValue;
                textsRegisterPregnantIntroTitleBindValue4 = textsRegisterPregnantIntroTitleValue;
                textsRegisterKnownPeriodWeekBindValue1 = textsRegisterKnownPeriodWeekValue;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The buttons come from the parent: button shows register_known_period_date and
            // button2 shows register_known_period_week. TextViewBindingAdapter.setText skips the
            // write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, textsRegisterKnownPeriodDateBindValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, textsRegisterKnownPeriodWeekBindValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textsRegisterPregnantIntroTitleBindValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, textsRegisterPregnantIntroDescBindValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, textsRegisterPregnantChoiceDescBindValue3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, for example between setTexts and the scheduled
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the texts variable. Other ids return false, and a value that is not a Map throws
        // ClassCastException at the cast.
        if (1 == variableId) {

            setTexts((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2 (flag 1), so the next executeBindings refreshes every
            // view whatever the texts bit holds.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setTexts(@Nullable Map<String, Spanned> Texts) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new map.
        this.mTexts = Texts;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the texts property id, the same id setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it inline.
        super.requestRebind();
    }


    /* flag mapping
        flag 0 (0x1L): texts
        flag 1 (0x2L): null
    flag mapping end*/

    private RegisterPregnantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the two buttons from slots 4 and 5 and llAnimation from slot 6.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[6]
            );
        // Clears the mapping tags on each bound view once it is assigned.
        this.button.setTag(null);
        this.button2.setTag(null);
        this.contentLayout = (FrameLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);

        setRootTag(root);
        // Runs after all fields are assigned, because the scheduled executeBindings writes into
        // them.
        invalidateAll();
    }

}
