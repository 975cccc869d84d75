/*
 * Binds a scrollable form whose fields carry ids such as userName, birthDate, birthTime,
 * birthCountry and birthCity, on top of EditFormBinding. The public constructor maps the inflated
 * tree into nine slots keyed by VIEWS_WITH_IDS, and the private one passes the typed views to the
 * parent. One dirty-flag word tracks pending work: invalidateAll replaces it and asks for a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is nonzero. Variable id 1 routes a Spanned map to setTexts.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public class FormScrollBinding extends EditFormBinding  {

    /**
     * With no included layouts, mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot 1 is keyed by R.id.close from the imported com.talmeria.R. The other keys are literal
        // ids.
        VIEWS_WITH_IDS.put(R.id.close, 1);
        VIEWS_WITH_IDS.put(com.talmeria.R.id.image_astropep, 2);
        VIEWS_WITH_IDS.put(com.talmeria.R.id.userName, 3);
        VIEWS_WITH_IDS.put(com.talmeria.R.id.birthDate, 4);
        VIEWS_WITH_IDS.put(com.talmeria.R.id.birthTime, 5);
        VIEWS_WITH_IDS.put(com.talmeria.R.id.birthCountry, 6);
        VIEWS_WITH_IDS.put(com.talmeria.R.id.birthCity, 7);
        VIEWS_WITH_IDS.put(com.talmeria.R.id.imReady, 8);
    }


    /**
     * This is the root view, read from slot 0 of the mapped array.
     */
    @NonNull
    private final ScrollView scrollView;

    /**
     * It starts at -1, with all bits set, so the binding counts as pending before the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;


    public FormScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ScrollView and indexes 1 to 8 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag and updates no view.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including -1 and the 2 written by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldCount passed to the parent is 0, so no observable field is registered and
        // this reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the texts variable from the flag mapping, and any other id returns false. A
        // value that is not a Map throws ClassCastException at the cast.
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
            // Overwrites all bits with 0x2, the "null" flag in the mapping, rather than OR-ing.
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setTexts(@Nullable Map<String, Spanned> Texts) {
        // Only stores the map in the inherited mTexts field. It sets no dirty bit and requests no
        // rebind.
        this.mTexts = Texts;
    }


    /* flag mapping
        flag 0 (0x1L): texts
        flag 1 (0x2L): null
    flag mapping end*/

    private FormScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[7]
        // (the birthCity slot) goes first and bindings[1] (the close slot) goes fifth.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (Button) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag the layout placed on the root so mapBindings could find it.
        this.scrollView.setTag(null);

        // Tags the root with this binding, which lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
        // Runs last so the fields are already assigned when the first bind is scheduled.
        invalidateAll();
    }

}
