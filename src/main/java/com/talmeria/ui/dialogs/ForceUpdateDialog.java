/*
 * Shows a title-less dialog whose one wired action sends the user to the app's store page to
 * update. Its texts come from the translation map of sharedPref, which must be set with
 * setSharedPref before the dialog is created. The button click never dismisses the dialog, so the
 * dialog stays up after the store opens and after both store attempts fail.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.databinding.ButtonDialogBinding;
import com.talmeria.ui.BaseDialogFragment;

public class ForceUpdateDialog extends BaseDialogFragment {

    private Button submit;
    TranslateSharedPref sharedPref;

    public ForceUpdateDialog() {
        // Required empty public constructor
    }

    private void openStore(View view) {
        // The market URI uses the package name with ".debug" replaced by "debug", so
        // "com.talmeria.debug" becomes "com.talmeriadebug", while a name without ".debug" passes
        // through unchanged.
        Uri mUri = Uri.parse("market://details?id=" + getContext().getApplicationContext().getPackageName().replace(".debug", "debug"));
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        // NO_HISTORY drops the store screen from the back stack once the user leaves it, and
        // MULTIPLE_TASK lets it open as its own task.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, which is why this flag is guarded by
        // the version check.
        if (Build.VERSION.SDK_INT >= 21)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            // startActivity throws when no installed app handles market: links, and that sends
            // control to the web fallback below.
            getContext().startActivity(mIntent);
        } catch (Exception e) {
            // Fall back to the web store page when no market app can handle the intent
            try {
                // The web URL strips ".debug", so "com.talmeria.debug" becomes "com.talmeria". If this
                // start also fails, the click does nothing and the dialog stays open.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getContext().getApplicationContext().getPackageName().replace(".debug", ""))));
            } catch (
                    Exception e1) {
            }
        }
    }

    public static ForceUpdateDialog newInstance() {
        ForceUpdateDialog calendarHelpDialog = new ForceUpdateDialog();
        Bundle bundle = new Bundle();
        calendarHelpDialog.setArguments(bundle);
        return calendarHelpDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButtonDialogBinding binding = ButtonDialogBinding.inflate(getActivity().getLayoutInflater());
        binding.setStrings(sharedPref.getTranslations());
        View rootView = binding.getRoot();
        dialog.setContentView(rootView);
        // Clicking this button only calls openStore and never closes the dialog.
        submit = rootView.findViewById(R.id.dialog_changelog_back_button);
        submit.setOnClickListener(v -> openStore(v));

        return dialog;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // A transparent window background means only the bound layout shows, not a default dialog
        // frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public ForceUpdateDialog setSharedPref(TranslateSharedPref sharedPref) {
        this.sharedPref = sharedPref;
        return this;
    }

}
