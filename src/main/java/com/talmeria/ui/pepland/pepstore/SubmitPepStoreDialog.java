/*
 * Shows the coupon code returned by a direct digital submission, along with a voucher title the
 * caller sets. newInstance stores the response in the arguments under "submitData". onCreateView
 * inflates and binds the layout, styles the window, reads the response back and then fills the
 * texts. Tapping the code copies it to the clipboard, and dismissing the dialog unbinds the views.
 */
package com.talmeria.ui.pepland.pepstore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.SubmitDirectDigitalResponse;
import com.talmeria.ui.BaseDialogFragment;

/**
 * Shows the coupon code after a direct digital submission. setTranslatePref and setVoucherTitle
 * must be called before it is shown, and the response must come from newInstance. A copy the
 * system restores without them closes itself.
 */
public class SubmitPepStoreDialog extends BaseDialogFragment {
    @BindView(R.id.btn_excellent)
    AppCompatButton btnExcellent;
    @BindView(R.id.tv_congratulations)
    AppCompatTextView tvCongratulations;
    @BindView(R.id.tv_coupon_code)
    AppCompatTextView tvCouponCode;
    @BindView(R.id.tv_you_are_win)
    AppCompatTextView tvYouAreWin;
    @BindView(R.id.tv_your_coupon_code)
    AppCompatTextView tvYourCouponCode;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.tv_gift_voucher)
    AppCompatTextView tvGiftVoucher;
    private Unbinder unbinder;
    private TranslateSharedPref translatePref;
    private SubmitDirectDigitalResponse submitResponse;
    private String voucherTitle;

    /**
     * The response must be Serializable to go into the Bundle, and it is stored under the key that
     * onCreateView reads.
     */
    public static SubmitPepStoreDialog newInstance(SubmitDirectDigitalResponse response) {

        Bundle args = new Bundle();
        SubmitPepStoreDialog fragment = new SubmitPepStoreDialog();
        fragment.setArguments(args);
        args.putSerializable("submitData", response);
        return fragment;
    }

    /**
     * Needs a submitResponse with a user, a translatePref and bound views. voucherTitle may be
     * null, which leaves the voucher text empty.
     */
    private void populateViews() {
        tvCongratulations.setText(translatePref.getString("congratulations_sweety"));
        tvYouAreWin.setText(translatePref.getString("you_are_won"));
        tvYourCouponCode.setText(translatePref.getString("your_coupon_code_desc"));
        btnExcellent.setText(translatePref.getString("excellent"));
        tvCouponCode.setText(submitResponse.getUser().getCoupon_code());
        tvGiftVoucher.setText(voucherTitle);
    }

    /**
     * Uses the same window setup as the won-auction dialog: a transparent background and no title,
     * requested before the window gets its content.
     */
    private void configureWindow() {
        if (getDialog() != null)
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
    }

    @OnClick(R.id.btn_excellent)
    public void btnExcellentOnClick() {
        dismiss();
    }

    @OnClick(R.id.tv_coupon_code)
    public void couponCodeOnClicked() {
        // Copies the shown code, used as both label and text, and confirms with the translated
        // "global.copied" toast.
        ClipboardManager clipboardman = (ClipboardManager)    getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(tvCouponCode.getText(), tvCouponCode.getText());
        clipboardman.setPrimaryClip(clip);
        Toast.makeText(getContext(), translatePref.getString("global.copied"), Toast.LENGTH_LONG).show();

    }

    public void setVoucherTitle(String voucherTitle) {
        this.voucherTitle = voucherTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without translatePref, this copy was recreated by the system without its setters. It is
        // closed before any dialog is built, in the same way as the won-auction dialog.
        if (translatePref == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pepstore_submit_result_dialog, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        configureWindow();
        // Read here, just before populateViews needs it. With no arguments, the field stays null.
        if (getArguments() != null) {
            submitResponse = (SubmitDirectDigitalResponse) getArguments().getSerializable("submitData");
        }
        populateViews();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The binding is released before the superclass handles the dismissal.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDismiss(dialog);
    }

    public void setTranslatePref(TranslateSharedPref translatePref) {
        this.translatePref = translatePref;
    }

    /**
     * Holds the binding from onCreateView until onDismiss releases it.
     */
    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }
}
