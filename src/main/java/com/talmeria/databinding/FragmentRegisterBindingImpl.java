/*
 * Binds a sign-up screen layout to a map of localized Spanned strings. The constructor finds every
 * view, and setLan stores the map and marks it dirty. executeBindings then copies eleven map
 * entries onto the screen: ten as view text and one as a hint. One long of flag bits, guarded by
 * synchronized(this), is shared by invalidateAll, setLan, hasPendingBindings and executeBindings.
 * No observable field is tracked, so the map is read again only after setLan or invalidateAll.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to the slot in the bindings array where mapBindings stores that view.
        // Slots 12 to 38 are found this way. Slots 0 to 11 are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362490, 12);
        sViewsWithIds.put(2131362489, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.pepzine_category_recycler_view, 15);
        sViewsWithIds.put(R.id.md_contentListViewFrame, 16);
        sViewsWithIds.put(R.id.easyRefreshLayout, 17);
        sViewsWithIds.put(R.id.md_content, 18);
        sViewsWithIds.put(R.id.cycle_ovulation_explanation, 19);
        sViewsWithIds.put(2131362312, 20);
        sViewsWithIds.put(R.id.md_contentScrollView, 21);
        sViewsWithIds.put(2131363022, 22);
        sViewsWithIds.put(2131363024, 23);
        sViewsWithIds.put(2131363023, 24);
        sViewsWithIds.put(R.id.md_buttonDefaultPositive, 25);
        sViewsWithIds.put(R.id.md_buttonDefaultNeutral, 26);
        sViewsWithIds.put(2131363016, 27);
        sViewsWithIds.put(2131363013, 28);
        sViewsWithIds.put(2131361999, 29);
        sViewsWithIds.put(2131362957, 30);
        sViewsWithIds.put(2131362980, 31);
        sViewsWithIds.put(R.id.btnContinue, 32);
        sViewsWithIds.put(R.id.back, 33);
        sViewsWithIds.put(2131363290, 34);
        sViewsWithIds.put(R.id.showTitle, 35);
        sViewsWithIds.put(2131362122, 36);
        sViewsWithIds.put(2131362067, 37);
        sViewsWithIds.put(2131363021, 38);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Taken from slot 2 and given the signup_with_google string. The field above takes slot 1 and
     * the sign_up string. Both are held only here, as private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root view and fills a 39-slot array, indices 0 to 38, which covers the
     * highest slot, 38, in the id table. The private constructor then consumes that array.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view class the superclass constructor expects at that position. A
     * view of another class fails with ClassCastException. The 0 is the number of observable local
     * fields.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[36]
            , (com.facebook.login.widget.LoginButton) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            );
        // Views not found through the id table have their tags reset once they are held in fields.
        // setRootTag then attaches this binding to the root view.
        this.birthdayLabel.setTag(null);
        this.introLoginMailText.setTag(null);
        this.mailLabel.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameLabel.setTag(null);
        this.passwordLabel.setTag(null);
        this.regionLabel.setTag(null);
        this.registerBirthday.setTag(null);
        this.registerViaMailButton.setTag(null);
        this.root.setTag(null);
        this.textUserInfoPolicy.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested. It
        // replaces the all-ones start value with 0x2 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending 0x1 is dropped. 0x2 by itself still passes the
                // 0x3 test in executeBindings, so the map is read again anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due. The read uses the same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1, the lan map, is accepted. Any other id leaves state untouched and returns false.
     * A value that is not a Map fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLan(@Nullable java.util.Map<java.lang.String, android.text.Spanned> Lan) {
        this.mLan = Lan;
        synchronized(this) {
            // ORed in so that a pending 0x2 survives. For example, the constructor leaves 0x2 and
            // this makes it 0x3. notifyPropertyChanged uses id 1, the same id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setLan that arrives while views are being written
        // sets a fresh bit and requests another pass, so its change is not lost. Example: flags
        // 0x3 become dirtyFlags 0x3, and mDirtyFlags becomes 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one map even if setLan replaces it meanwhile.
        java.util.Map<java.lang.String, android.text.Spanned> lan = mLan;
        // Every value starts null, so a null map or a missing key gives the matching view null.
        android.text.Spanned lanBirthdayLabelAgeYearsOldValue = null;
        android.text.Spanned lanSignupWithGoogle = null;
        android.text.Spanned lanLabelMail = null;
        android.text.Spanned lanLoginViaMail = null;
        android.text.Spanned lanLabelName = null;
        android.text.Spanned lanSignupCountry = null;
        android.text.Spanned lanBirthdayOptionalFormText = null;
        android.text.Spanned lanSignUp = null;
        android.text.Spanned lanSignUpButton = null;
        android.text.Spanned lanLabelPassword = null;
        android.text.Spanned lanMyDataStoredForeignServers = null;

        // Either bit selects the same work: 0x1 from setLan, 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (lan != null) {
                    // read lan['signup_with_google']
                    lanSignupWithGoogle = lan.get("signup_with_google");
                    // read lan['sign_up']
                    lanSignUp = lan.get("sign_up");
                    // read lan['login_via_mail']
                    lanLoginViaMail = lan.get("login_via_mail");
                    // read lan['signup_country']
                    lanSignupCountry = lan.get("signup_country");
                    // read lan['label_mail']
                    lanLabelMail = lan.get("label_mail");
                    // read lan['sign_up_button']
                    lanSignUpButton = lan.get("sign_up_button");
                    // read lan['birthday_optional_form_text']
                    lanBirthdayOptionalFormText = lan.get("birthday_optional_form_text");
                    // read lan['user_birthday']
                    lanBirthdayLabelAgeYearsOldValue = lan.get("user_birthday");
                    // read lan['label_password']
                    lanLabelPassword = lan.get("label_password");
                    // read lan['my_data_stored_foreign_servers']
                    lanMyDataStoredForeignServers = lan.get("my_data_stored_foreign_servers");
                    // read lan['label_name']
                    lanLabelName = lan.get("label_name");
                }
        }
        // Same mask as the read above, so views are written only in passes that just computed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayLabel, lanBirthdayLabelAgeYearsOldValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introLoginMailText, lanLoginViaMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailLabel, lanLabelMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lanSignUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lanSignupWithGoogle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, lanLabelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordLabel, lanLabelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionLabel, lanSignupCountry);
            // The birthday field receives the optional-form text as a hint, so any text the user
            // typed there is left unchanged.
            this.registerBirthday.setHint(lanBirthdayOptionalFormText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerViaMailButton, lanSignUpButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserInfoPolicy, lanMyDataStoredForeignServers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lan
        flag 1 (0x2L): null
    flag mapping end*/
}
