/*
 * Shows a birthday greeting in the bottom dialog: newInstance stores the first name in the
 * arguments bundle, onCreateView reads it back after the parent builds the view, and the title
 * appends it to a translated heading. The negative button is hidden, and the logo is a fixed
 * birthday drawable.
 */
package com.talmeria.ui.dialogs;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talmeria.R;

public class BirthdayDialog extends CustomBottomDialog {
    /**
     * Bundle key written by newInstance and read in onCreateView; only those two uses must agree
     * on it.
     */
    public static String ARG_NAME = "fisrt_name";
    public String name;

    public static BirthdayDialog newInstance(String name) {
        BirthdayDialog dialog = new BirthdayDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NAME, name);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public String getDetailText() {
        return translateSharedPref == null ? "" : translateSharedPref.getString("birthday_message");
    }

    @Override
    public Drawable getLogoDrawable() {
        return ContextCompat.getDrawable(getActivity(), R.drawable.birthday_icon);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to an empty string when there are no arguments or no stored name.
        name = getArguments() != null ? getArguments().getString(ARG_NAME, "") : "";
        return view;
    }

    @Override
    public String getNegativeText() {
        return "";
    }

    @Override
    public boolean shouldHideNegative() {
        return true;
    }

    @Override
    public String getPositiveText() {
        return translateSharedPref == null ? "" : translateSharedPref.getString("birthday_positive_button");
    }

    @Override
    public String getTitleText() {
        // The null check guards only the translation lookup; otherwise the result is heading + " "
        // + name, e.g. heading "T" and name "N" give "T N".
        return translateSharedPref == null ? "" : translateSharedPref.getString("birthday_message_title") + " " + name;
    }
}
