/*
 * Bottom sheet offering two ways to recommend the app: a plain-text share intent carrying a store
 * link, or picking a contact and opening an SMS to each of their numbers. onCreateDialog builds
 * the content from a data-bound layout, binds the two option layouts and the cancel card with
 * ButterKnife, and wires their clicks. Picking a contact needs READ_CONTACTS: getContact asks for
 * it and, through the permissions library's annotation, runs again once it is granted. The picked
 * contact returns in onActivityResult, which queries the contacts provider for phone numbers.
 * setTranslations must be called before the dialog is created, since translations are read with no
 * null check.
 */
package com.talmeria.ui.dialogs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.databinding.AbstractSpannedBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.enums.AppDefaults;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseDialogFragment;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ShareChoiceDialog extends BaseDialogFragment {

    /**
     * Holds one permission; hasContactPermission checks only index 0.
     */
    private static final String[] CONTACT_PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    @BindView(com.talmeria.R.id.share_contacts_dialog_layout)
    LinearLayout shareWithContacts;

    @BindView(com.talmeria.R.id.share_dialog_layout)
    LinearLayout shareWithText;

    @BindView(com.talmeria.R.id.cancel_card_view)
    CardView cancel;

    private TranslateSharedPref translations;

    private String selectedPhone;

    /**
     * Request code 123 ties this method to the permission request below, so EasyPermissions calls
     * it again after a grant reported through onRequestPermissionsResult.
     */
    @AfterPermissionGranted(123)
    private void getContact() {
        if(hasContactPermission()) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // AppDefaults.maxItems is used as the request code, and onActivityResult matches on
            // the same value.
            startActivityForResult(intent, AppDefaults.maxItems);
        }
        else {
            EasyPermissions.requestPermissions(this, null,
                    123, CONTACT_PERMISSIONS);
        }
    }

    private boolean hasContactPermission() {
        return EasyPermissions.hasPermissions(getContext(), CONTACT_PERMISSIONS[0]);
    }

    private void onShareTextClicked(View view) {
        shareOrPickContact(true);
    }

    private void onShareContactsClicked(View view) {
        shareOrPickContact(false);
    }

    public static ShareChoiceDialog newInstance() {
        ShareChoiceDialog mode = new ShareChoiceDialog();
        mode.setArguments(new Bundle());
        return mode;
    }

    /**
     * Opens the messaging app addressed to the given number with the share text and store link
     * prefilled; does nothing when the fragment has no context.
     */
    private void sendSms(String to) {
        Uri uri = Uri.parse("smsto:" + to);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        if(getContext() != null) {
            // The store link uses the package name with ".debug" removed, e.g. "a.b.debug" becomes
            // "a.b".
            Uri playStoreUri = Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getApplicationContext().getPackageName().replace(".debug", ""));
            // When the device check in AppUtils is true, a fixed store URL replaces the
            // package-based link.
            if (AppUtils.isHuaweiDevice()) {

                playStoreUri = Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/APPGALLERY_APP_ID");

            }

            // Text and link are joined directly, so any separator has to come from the
            // translation.
            smsIntent.putExtra("sms_body", translations.getString("talmeria_share_content") + playStoreUri);
            startActivity(smsIntent);
        }
    }
    /**
     * true shares plain text, false takes the contact route; any exception inside is caught and
     * dropped, so the user sees no error.
     */
    private void shareOrPickContact(boolean isText){

        try {
            if(isText) {
                Uri playStoreUri;
                Intent share = new Intent(Intent.ACTION_SEND);

                playStoreUri = Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getApplicationContext().getPackageName().replace(".debug", ""));

                if (AppUtils.isHuaweiDevice()) {

                    playStoreUri = Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/APPGALLERY_APP_ID");

                } else {

                    getContext().startActivity(Intent.createChooser(share, translations.getString("share_chooser_title")));

                }
                // The body is the share text followed by the chosen store link.
                share.putExtra(Intent.EXTRA_TEXT, translations.getString("talmeria_share_content") + playStoreUri.toString());
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, translations.getString("talmeria_share_subject"));
                startActivity(share);
            } else {
                getContact();
            }
        } catch (Exception e) {

        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the contact pick started by getContact, and only when the user actually
        // picked a contact.
        if (requestCode == AppDefaults.maxItems && resultCode == Activity.RESULT_OK) {
            // Get the URI and query the content provider for the phone number
            Uri contactUri = data.getData();

            // Queries the picked contact with all columns; _ID and HAS_PHONE_NUMBER are read from
            // its first row.
            Cursor cursor = getContext().getContentResolver().query(contactUri, null, null, null, null);
            // If the cursor returned is valid, get the phone number
            if (cursor.moveToFirst()) {


                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // HAS_PHONE_NUMBER reads as "1" when the contact has at least one number.
                if (Integer.valueOf(hasPhone) == 1) {
                    // Finds every phone row with this CONTACT_ID; one SMS screen opens per number,
                    // so a contact with two numbers gets two, and selectedPhone ends as the last.
                    Cursor phones = getContext().getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[] {id}, null);
                    while (phones.moveToNext()) {
                        selectedPhone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        sendSms(selectedPhone);
                    }
                    phones.close();
                }
            }
            cursor.close();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Bottom gravity with the dim flag cleared keeps the screen behind undimmed while the
        // sheet sits at the bottom.
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The animation style is set before setAttributes applies the window attributes.
        dialog.getWindow().getAttributes().windowAnimations = R.style.ShareDialogAnimation;
        dialog.getWindow().setAttributes(wmlp);
        AbstractSpannedBinding cardBinding = AbstractSpannedBinding.inflate(getActivity().getLayoutInflater());

        cardBinding.setStrings(translations.getTranslations());
        View contentView = cardBinding.getRoot();

        // set the content View
        dialog.setContentView(contentView);
        // Full width with height wrapping the content, so together with bottom gravity the dialog
        // spans the bottom edge.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        // Binding happens after setContentView because the fields are found inside the content
        // view; the click wiring below needs them.
        ButterKnife.bind(this, contentView);
        shareWithText.setOnClickListener(this::onShareTextClicked);
        shareWithContacts.setOnClickListener(this::onShareContactsClicked);
        // cancel rather than dismiss, so cancel listeners also run.
        cancel.setOnClickListener(__ -> dialog.cancel());

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is non-null here because the dialog is created before the view.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so EasyPermissions can rerun the annotated getContact once request 123 is
        // granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Must be set before onCreateDialog and before any share text is built.
     */
    public void setTranslations(TranslateSharedPref translations) {
        this.translations = translations;
    }
}
