/*
 * Shows the details of a won auction in a dialog. onCreateView inflates the layout, binds the
 * views, makes the window transparent and untitled, then fills the texts from translatePref and
 * pepStore. A digital auction shows its coupon code, which is copied to the clipboard when tapped.
 * A physical one hides the code and shows an address note instead. Dismissing the dialog unbinds
 * the views.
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

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Auction;
import com.talmeria.data.model.PepStore;
import com.talmeria.ui.BaseDialogFragment;

/**
 * Shows an auction the user has won. setPepStore and setTranslatePref must be called before it is
 * shown, because onCreateView uses both. A copy the system restores without them closes itself.
 */
public class PepStoreWonAuctionDialog extends BaseDialogFragment {
    @BindView(R.id.tv_congratulations)
    AppCompatTextView tvCongratulations;
    @BindView(R.id.tv_gift_voucher)
    AppCompatTextView tvGiftVoucher;
    @BindView(R.id.tv_you_are_win)
    AppCompatTextView tvYouAreWin;
    @BindView(R.id.tv_your_coupon_code_title)
    AppCompatTextView tvYourCouponCodeTitle;
    @BindView(R.id.tv_coupon_code)
    AppCompatTextView tvCouponCode;
    @BindView(R.id.btn_excellent)
    AppCompatButton btnExcellent;
    private Unbinder unbinder;
    private PepStore pepStore;
    private TranslateSharedPref translatePref;

    /**
     * Compares the auction type with the enum's type strings. A type that matches neither leaves
     * the coupon views as the layout defines them.
     */
    private void populateViews() {
        tvCongratulations.setText(translatePref.getString("congratulations_sweety"));
        tvGiftVoucher.setText(pepStore.getAuction().getTitle());
        tvYouAreWin.setText(translatePref.getString("you_are_won"));
        btnExcellent.setText(translatePref.getString("excellent"));
        if (pepStore.getAuction().getType().equals(Auction.Type.AUCTION_DIGITAL.getType())) {
            tvCouponCode.setText(pepStore.getCouponCode());
            tvCouponCode.setVisibility(View.VISIBLE);
            tvYourCouponCodeTitle.setText(translatePref.getString("pepstore.winingTitleLabel"));
        } else if (pepStore.getAuction().getType().equals(Auction.Type.AUCTION_PHYSICAL.getType())) {
            tvCouponCode.setVisibility(View.GONE);
            tvYourCouponCodeTitle.setText(translatePref.getString("pepstore.windialogAdressDesc"));

        }
    }

    public static PepStoreWonAuctionDialog newInstance() {

        Bundle args = new Bundle();

        PepStoreWonAuctionDialog fragment = new PepStoreWonAuctionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The transparent background lets the layout's own shape show. requestFeature has to run
     * before the window gets its content, which is why this happens inside onCreateView.
     */
    private void configureWindow() {
        if (getDialog() != null)
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
    }

    @OnClick(R.id.tv_coupon_code)
    public void couponCodeOnClicked() {
        // The code serves as both the clip's label and its text, and the toast confirms with the
        // translated "global.copied" text.
        ClipboardManager clipboardman = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(tvCouponCode.getText(), tvCouponCode.getText());
        clipboardman.setPrimaryClip(clip);
        Toast.makeText(getContext(), translatePref.getString("global.copied"), Toast.LENGTH_LONG).show();

    }

    @OnClick(R.id.btn_excellent)
    public void excellentButtonClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing translatePref means the system recreated this copy without calling the
        // setters. setShowsDialog(false) keeps it from building a dialog, and the state-loss
        // variant lets the dismiss go through even after state has been saved.
        if (translatePref == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pepstore_won_auction_result_dialog, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        configureWindow();
        populateViews();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDismiss(dialog);
    }

    public void setPepStore(PepStore pepStore) {
        this.pepStore = pepStore;
    }

    public void setTranslatePref(TranslateSharedPref translatePref) {
        this.translatePref = translatePref;
    }

    /**
     * Receives the ButterKnife binding made in onCreateView and keeps it so onDismiss can release
     * it.
     */
    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }
}
