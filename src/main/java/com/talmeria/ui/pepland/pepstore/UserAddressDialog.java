/*
 * Collects name, phone, address, city and county and returns them as an Address to the caller.
 * onCreateView binds the views, sets up the window and fills the labels and, when editing, the
 * fields; the Continue button then validates, hands the result to the listener and dismisses. The
 * address, source, listener and translations setters must run before the view is created, because
 * populateViews reads them only once.
 */
package com.talmeria.ui.pepland.pepstore;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Address;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.settings.SettingsFragment;

/**
 * Dialog that adds or edits an address and reports the result through AddressSaveListener.
 * Translations and the listener come in through setters, not arguments. A copy the system restores
 * without them closes itself.
 */
public class UserAddressDialog extends BaseDialogFragment{


    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvDesc)
    AppCompatTextView tvDesc;
    @BindView(R.id.tvTitleNameAndSurname)
    AppCompatTextView tvTitleNameAndSurname;
    @BindView(R.id.edNameAndSurname)
    EditText edNameAndSurname;
    @BindView(R.id.tvTitlePhone)
    AppCompatTextView tvTitlePhone;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.tvTitleAddress)
    AppCompatTextView tvTitleAddress;
    @BindView(R.id.edAddress)
    EditText edAddress;
    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;
    @BindView(R.id.tvEmptyValidation)
    AppCompatTextView tvEmptyValidation;
    @BindView(R.id.edCity)
    EditText edCity;
    @BindView(R.id.edCounty)
    EditText edCounty;

    @BindView(R.id.tvCounty)
    AppCompatTextView tvCounty;

    @BindView(R.id.tvCity)
    AppCompatTextView tvCity;

    private TalmeriaNewDataSource dataSource;
    private TranslateSharedPref translations;
    private AddressSaveListener listener;
    private Address address;
    /**
     * Starts as an empty string so the comparison in populateViews works when setSource is never
     * called; matching SettingsFragment's simple name hides the subtitle.
     */
    private String source = "";
    private Unbinder unbinder;

    private void populateViews() {
        if(source.equals(SettingsFragment.class.getSimpleName())){
            tvDesc.setVisibility(View.GONE);
        }else{
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(translations.getString("addressDialog.subtitle"));

        }

        // The title tells the two modes apart: an existing address means editing, none means
        // adding.
        if(address!=null){
            tvTitle.setText(translations.getString("global.addressUpdate"));
        }else{
            tvTitle.setText(translations.getString("global.addressNew"));
        }

        tvTitleAddress.setText(translations.getString("addressDialog.adressTitle"));
        tvTitleNameAndSurname.setText(translations.getString("addressDialog.nameTitle"));
        tvTitlePhone.setText(translations.getString("addressDialog.phoneTitle"));
        btnContinue.setText(translations.getString("continue_button"));
        tvEmptyValidation.setText(translations.getString("address_empty_validation_message"));
        tvCounty.setText(translations.getString("addressDialog.adressCountyTitle"));
        tvCity.setText(translations.getString("addressDialog.adressCityTitle"));


        btnContinue.setOnClickListener(view -> {
            submit(view);
        });

        // Fields are prefilled only in edit mode; in add mode they keep their inflated contents.
        if(address!=null){
            edPhone.setText(address.getPhone());
            edNameAndSurname.setText(address.getName());
            edAddress.setText(address.getAddress());
            edCity.setText(address.getCity());
            edCounty.setText(address.getCounty());
        }

    }

    /**
     * All five fields must be non-empty, and whitespace counts as content. On failure the
     * validation message is shown and the dialog stays open.
     */
    private void submit(View view) {
        if(edAddress.getText().toString().isEmpty()  || edNameAndSurname.getText().toString().isEmpty() ||
                edPhone.getText().toString().isEmpty() || edCity.getText().toString().isEmpty()
                || edCounty.getText().toString().isEmpty()){
            tvEmptyValidation.setVisibility(View.VISIBLE);
        }else{
            // A fresh Address is built, so the one passed to setAddress is left unchanged.
            Address address = new Address();
            address.setAddress(edAddress.getText().toString());
            address.setName(edNameAndSurname.getText().toString());
            address.setPhone(edPhone.getText().toString());
            address.setCity(edCity.getText().toString());
            address.setCounty(edCounty.getText().toString());

                // In edit mode the old id is copied so the caller can match the update; isNew is
                // true exactly when no address was set. setListener is required before this point.
                if(this.address!=null){
                    address.setId(this.address.getId());
                }
            listener.onAddressSaved(address, this.address == null);
            dismiss();
        }
    }

    /**
     * The arguments bundle stays empty; every input arrives through the setters.
     */
    public static UserAddressDialog newInstance() {
        Bundle args = new Bundle();
        UserAddressDialog fragment = new UserAddressDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A transparent background lets the layout draw its own shape, and the title feature is turned
     * off.
     */
    private void configureWindow() {
        if (getDialog() != null && getDialog().getWindow() != null ) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (translations == null) {
            // Turning off dialog mode here means no dialog is shown while this restored copy is
            // being dismissed.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses MaterialDialogTheme instead of the default dialog theme.
        return new Dialog(getActivity(), R.style.MaterialDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_dialog, container, false);
        // Binding must come before populateViews, which uses the bound fields; the Unbinder is
        // kept so onDestroyView can release them.
        setUnbinder(ButterKnife.bind(this, view));
            configureWindow();
            populateViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references so the fragment holds no views once its view is
        // destroyed.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is six sevenths of the screen wide with integer division, e.g. 1080 px gives
        // 6480 / 7 = 925 px; the height wraps the content.
        int width = getResources().getDisplayMetrics().widthPixels;
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setListener(AddressSaveListener listener) {
        this.listener = listener;
    }

    public void setDataSource(TalmeriaNewDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setTranslations(TranslateSharedPref translations) {
        this.translations = translations;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    public void setTag(String tag) {
    }

    public interface AddressSaveListener{
        void onAddressSaved(Address address,boolean isNew);
    }
}
