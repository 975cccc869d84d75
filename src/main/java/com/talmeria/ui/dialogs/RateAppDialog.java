/*
 * Shows a title-less dialog with a single button that opens this app's store listing. The layout
 * comes from ButtonDialogBinding, filled with the translation strings from translatePrefs, so
 * setTranslatePrefs must be called before the dialog is created. The click handler first tries the
 * market: scheme and falls back to the store's web page if starting that activity throws.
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

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.databinding.ButtonDialogBinding;
import com.talmeria.ui.BaseDialogFragment;

public class RateAppDialog extends BaseDialogFragment {
    private Button rateButton;

    TranslateSharedPref translatePrefs;

    public static RateAppDialog newInstance() {
        RateAppDialog frag = new RateAppDialog();
        Bundle args = new Bundle();
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is reused with its title feature removed before setContentView, because
        // window features must be requested before content is added.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Create the view
        ButtonDialogBinding buttonDialogBinding = ButtonDialogBinding.inflate(getActivity().getLayoutInflater());
        buttonDialogBinding.setStrings(translatePrefs.getTranslations());
        View contentView = buttonDialogBinding.getRoot();
        dialog.setContentView(contentView);

        // The button is looked up on the binding root and gets the only click handler in this
        // dialog.
        rateButton = (Button) contentView.findViewById(R.id.dialog_changelog_back_button);

        rateButton.setOnClickListener((view) -> openStoreListing(view));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // getDialog() is already set here because DialogFragment builds the dialog before its
        // view. Clearing the window background lets the layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, bundle);
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public RateAppDialog setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
        return this;
    }

    private void openStoreListing(View view) {
        // Removing ".debug" makes debug builds open the release package's listing, so
        // "com.talmeria.debug" becomes "com.talmeria". Every occurrence is removed.
        Uri uri = Uri.parse("market://details?id=" + getContext().getApplicationContext().getPackageName().replace(".debug",""));

        Intent goToStoreListingIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store activity out of the back stack once it is left; MULTIPLE_TASK
        // together with NEW_DOCUMENT, on API 21 and later, opens it as a separate task.
        goToStoreListingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToStoreListingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        // If no app handles the market: link, the exception lands here and the same listing is
        // opened over http; if that fails too, the tap does nothing.
        try {
            getContext().startActivity(goToStoreListingIntent);
        } catch (Exception e) {
            try {
                Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" +
                        getContext().getApplicationContext().getPackageName().replace(".debug", "")));
                getContext().startActivity(newIntent);
            } catch (Exception e1){}

        }
        return;
    }
}
