/*
 * Connects UserAddressDialog's @BindView fields to the views in its inflated layout and clears
 * them again later. ButterKnife.bind in the dialog's onCreateView creates this object from the
 * dialog and its root view, and the dialog calls unbind from onDestroyView. After unbind the
 * dialog's view fields are all null, so no code may touch them until the view is created again.
 */
package com.talmeria.ui.pepland.pepstore;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class UserAddressDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields were filled; it becomes null after unbind, which marks the bindings
     * as cleared.
     */
    private UserAddressDialog target;

    public UserAddressDialog_ViewBinding(UserAddressDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted field name appears in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AppCompatTextView.class);
        target.tvTitleNameAndSurname = Utils.findRequiredViewAsType(source, R.id.tvTitleNameAndSurname, "field 'tvTitleNameAndSurname'", AppCompatTextView.class);
        target.edNameAndSurname = Utils.findRequiredViewAsType(source, R.id.edNameAndSurname, "field 'edNameAndSurname'", EditText.class);
        target.tvTitlePhone = Utils.findRequiredViewAsType(source, R.id.tvTitlePhone, "field 'tvTitlePhone'", AppCompatTextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        target.tvTitleAddress = Utils.findRequiredViewAsType(source, R.id.tvTitleAddress, "field 'tvTitleAddress'", AppCompatTextView.class);
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", EditText.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
        target.tvEmptyValidation = Utils.findRequiredViewAsType(source, R.id.tvEmptyValidation, "field 'tvEmptyValidation'", AppCompatTextView.class);
        target.edCity = Utils.findRequiredViewAsType(source, R.id.edCity, "field 'edCity'", EditText.class);
        target.edCounty = Utils.findRequiredViewAsType(source, R.id.edCounty, "field 'edCounty'", EditText.class);
        target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tvCounty, "field 'tvCounty'", AppCompatTextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        UserAddressDialog target = this.target;

        // The target is cleared before the fields are nulled, so a second unbind throws instead of
        // running again.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        else this.target = null;
        // Nulling every field drops the fragment's references to the destroyed views while the
        // fragment itself stays alive.
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvTitleNameAndSurname = null;
        target.edNameAndSurname = null;
        target.tvTitlePhone = null;
        target.edPhone = null;
        target.tvTitleAddress = null;
        target.edAddress = null;
        target.btnContinue = null;
        target.tvEmptyValidation = null;
        target.edCity = null;
        target.edCounty = null;
        target.tvCounty = null;
        target.tvCity = null;
    }
}
