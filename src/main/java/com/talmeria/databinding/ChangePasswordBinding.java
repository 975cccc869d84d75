/*
 * Binds an inflated password-change form and fills four of its text views from a map of styled
 * strings keyed by name. The public constructor uses mapBindings to find eleven views, and the
 * private constructor hands them to the form superclass. setTexts stores the map and sets bit 1,
 * and invalidateAll sets bit 2. Either one makes the next executeBindings, which reads and clears
 * the flags under the lock, rewrite all four texts.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmeria.R;

import java.util.Map;

public class ChangePasswordBinding extends AbstractEditTextFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 after setTexts, 2 after invalidateAll, and 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        Spanned oldPasswordTitle;
        Spanned newPasswordTitle;
        Spanned repeatPasswordTitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Map<String, Spanned> map = this.mStrings;
        // Mask 3 covers both bits, so flags of 1, 2 or 3 all lead to a rewrite.
        long textsDirty = 3 & dirtyFlags;
        Spanned passwordRulesText = null;
        // A null map leaves all four locals null, which clears the four views when they are
        // written.
        if (textsDirty == 0 || map == null) {
            oldPasswordTitle = null;
            newPasswordTitle = null;
            repeatPasswordTitle = null;
        } else {
            Spanned oldPasswordText = map.get("settings_old_password_title");
            passwordRulesText = map.get("password_rules_text");
            Spanned repeatPasswordText = map.get("settings_new_password_repeat_title");
            newPasswordTitle = map.get("settings_new_password_title");
            repeatPasswordTitle = repeatPasswordText;
            oldPasswordTitle = oldPasswordText;
        }
        if (textsDirty != 0) {
            // The password rules go to nameText, the new-password title to emailText, the repeat
            // title to phoneText and the old-password title to messageText.
            TextViewBindingAdapter.setText(this.nameText, passwordRulesText);
            TextViewBindingAdapter.setText(this.emailText, newPasswordTitle);
            TextViewBindingAdapter.setText(this.phoneText, repeatPasswordTitle);
            TextViewBindingAdapter.setText(this.messageText, oldPasswordTitle);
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
        // Only variable id 1, the texts map, is accepted.
        if (1 != i) {
            return false;
        }
        setTexts((Map) obj);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, which is enough to make executeBindings rebind every
            // text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setTexts(Map<String, Spanned> map) {
        // The map is stored before the flag is set, so the scheduled executeBindings sees it.
        this.mStrings = map;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The three password fields come from slots 6, 8 and 10 through the id table, and the four
        // text views come from slots 1 to 4.
        super(bindingComponent, view, 0, (EditText) bindings[8], (EditText) bindings[10], (EditText) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[4], (LinearLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Setting all bits keeps hasPendingBindings true until invalidateAll sets 2.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Only the layouts and edit fields are looked up by id; slot 0 and slots 1 to 4 are read
        // by the constructor.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.old_password_layout, 5);
        sViewsWithIds.put(R.id.edt_old_password, 6);
        sViewsWithIds.put(R.id.password_layout, 7);
        sViewsWithIds.put(R.id.edt_new_password, 8);
        sViewsWithIds.put(R.id.repeat_password_layout, 9);
        sViewsWithIds.put(R.id.edt_new_password_repeat, 10);
    }
}
