/*
 * Binds a map of localized strings to seven views of the login layout. The public constructor
 * resolves 24 views through mapBindings and passes them to the private one. That constructor hands
 * 22 to the base class, clears their binding tags and calls invalidateAll to schedule the first
 * pass. setLan or setVariable store the map, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the dirty flags under the object lock, looks up each string by key and
 * pushes it into its view, so the flags are the state shared between setters and the bind pass.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

public class AuthLoginBindingImpl extends AuthLoginBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array; slots 8 to 23 are filled by
        // id, while slots 0 to 7 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view_tag, 8);
        sViewsWithIds.put(R.id.fourthCommentCountText, 9);
        sViewsWithIds.put(R.id.pepzine_category_list_swiper, 10);
        sViewsWithIds.put(R.id.browser_actions_menu_item_icon, 11);
        sViewsWithIds.put(R.id.easyRefreshLayout, 12);
        sViewsWithIds.put(R.id.browser_actions_header_text, 13);
        sViewsWithIds.put(R.id.cycle_ovulation_explanation, 14);
        sViewsWithIds.put(2131362312, 15);
        sViewsWithIds.put(2131363446, 16);
        sViewsWithIds.put(2131362624, 17);
        sViewsWithIds.put(2131362625, 18);
        sViewsWithIds.put(2131362623, 19);
        sViewsWithIds.put(R.id.commentsAnimationView, 20);
        sViewsWithIds.put(2131362621, 21);
        sViewsWithIds.put(2131362908, 22);
        sViewsWithIds.put(2131362622, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 of the bindings array, which shows the signup_with_google string; slot 1 just above
     * shows the sign_in string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and fills a 24-slot array, one slot per tagged
     * or listed view, which the private constructor then consumes.
     */
    public AuthLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type the base class expects, in its parameter order; a
     * layout whose views differ from these casts fails here with ClassCastException.
     */
    private AuthLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.facebook.login.widget.LoginButton) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[16]
            );
        // Clears the tags mapBindings used to locate the bound views, so they are not left on the
        // views.
        this.forgotPassword.setTag(null);
        this.introLoginMailText.setTag(null);
        this.loginViaMailText.setTag(null);
        this.mailLabel.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordLabel.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        this.setRootTag(root);
        // Field initializers ran after the super call and set every dirty bit; this narrows the
        // flags to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means a full rebind; it overwrites a pending 0x1, which is harmless because
        // executeBindings tests both bits with the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including only 0x1 from setLan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the lan variable; the cast is unchecked, so a non-Map value fails with
        // ClassCastException. Any other id returns false to tell the caller this layout does not
        // know it.
        if (1 == variableId) {
            setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLan(@Nullable java.util.Map<java.lang.String, android.text.Spanned> Lan) {
        // The map is stored before the dirty bit is set, so the bind pass requested below reads
        // the new map.
        this.mLan = Lan;
        synchronized(this) {
            // Bit 0x1 marks lan as changed; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setLan arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, android.text.Spanned> lan = mLan;
        android.text.Spanned lanSignUpWithGoogle = null;
        android.text.Spanned lanLoginViaMail = null;
        android.text.Spanned lanLabelMail = null;
        android.text.Spanned lanSignInButton = null;
        android.text.Spanned lanForgotPassword = null;
        android.text.Spanned lanSignIn = null;
        android.text.Spanned lanLabelPassword = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the strings
        // are read; after only setLan they are 0x1, and 0x1 & 0x3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map every local stays null and each view below is given null; a key
                // missing from the map gives null for that one view.
                if (lan != null) {
                    // read lan.signup_with_google
                    lanSignUpWithGoogle = lan.get("signup_with_google");
                    // read lan.login_via_mail
                    lanLoginViaMail = lan.get("login_via_mail");
                    // read lan.label_mail
                    lanLabelMail = lan.get("label_mail");
                    // read lan.sign_in_button
                    lanSignInButton = lan.get("sign_in_button");
                    // read lan.forgot_password
                    lanForgotPassword = lan.get("forgot_password");
                    // read lan.sign_in
                    lanSignIn = lan.get("sign_in");
                    // read lan.label_password
                    lanLabelPassword = lan.get("label_password");
                }
        }
        // Uses the same mask as the reads above, so strings are applied whenever they were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPassword, lanForgotPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introLoginMailText, lanLoginViaMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginViaMailText, lanSignInButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailLabel, lanLabelMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lanSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lanSignUpWithGoogle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordLabel, lanLabelPassword);
        }
    }
}
