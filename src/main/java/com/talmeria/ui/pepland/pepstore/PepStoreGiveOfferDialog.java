/*
 * Shows a bid dialog for one PepStore item. newInstance puts the item into the arguments, and
 * onCreateView reads it back, binds the views, fills them from the translation prefs and the
 * values passed in, and starts a countdown to the item's end date. The up and down buttons change
 * the bid in the editable field, and submit sends the bid to the listener only when it is above
 * the last offer shown. When the dialog is dismissed, onDismiss unbinds the views and cancels the
 * countdown.
 */
package com.talmeria.ui.pepland.pepstore;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.PepStore;
import com.talmeria.ui.BaseDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Lets the user bid above the last offer in steps of 10, with a countdown to the store's end date.
 * Translations, title, last offer and listener come in through setters. A copy the system restores
 * without them closes itself.
 */
public class PepStoreGiveOfferDialog extends BaseDialogFragment {

    /**
     * The end date must match this pattern; otherwise computeRemainingMillis returns 0.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_remaining_time)
    AppCompatTextView tvRemainingTime;

    @BindView(R.id.tv_last_offer_amount_title)
    AppCompatTextView tvLastOfferAmountTitle;

    @BindView(R.id.tv_last_offer_amount)
    AppCompatTextView tvLastOfferAmount;

    @BindView(R.id.tv_most_down_offer_amount_desc)
    AppCompatTextView tvMostDownOfferAmountDesc;

    @BindView(R.id.tv_your_offer_title)
    AppCompatTextView tvYourOfferTitle;

    @BindView(R.id.tv_your_offer_amount)
    AppCompatEditText tvYourOfferAmount;

    @BindView(R.id.btn_amount_up)
    AppCompatImageView btnAmountUp;

    @BindView(R.id.btn_amount_down)
    AppCompatImageView btnAmountDown;

    @BindView(R.id.btn_give_offer)
    AppCompatButton btnGiveOffer;

    /**
     * Created in onCreateView and cancelled in onDismiss.
     */
    private CountDownTimer countDownTimer;

    private Unbinder unbinder;

    /**
     * Set before the dialog is shown. populateViews uses it for the last-offer text and for the
     * starting bid.
     */
    private int lastOfferAmount;

    private TranslateSharedPref prefs;

    private OnOfferSubmitListener offerListener;

    private String title;

    private PepStore pepStore;


    /**
     * Gives the dialog window a transparent background and asks for no title bar.
     */
    private void setupWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    private void populateViews() {
        tvLastOfferAmountTitle.setText(prefs.getString("last_offer_amount_title"));
        tvMostDownOfferAmountDesc.setText(prefs.getString("min_offer_amount_desc"));
        tvTitle.setText(title);
        // The bid starts one step above the last offer: a last offer of 250 puts 260 in the field.
        tvYourOfferAmount.setText(String.valueOf(lastOfferAmount + 10));
        tvYourOfferTitle.setText(prefs.getString("your_offer_title"));
        tvLastOfferAmount.setText(String.valueOf(lastOfferAmount));
        btnAmountUp.setOnClickListener(this::increaseOffer);
        btnAmountDown.setOnClickListener(this::decreaseOffer);
        btnGiveOffer.setText(prefs.getString("give_offer"));
        btnGiveOffer.setOnClickListener(this::submitOffer);
    }

    /**
     * The bid in the field. Text that is not an int, such as an empty field, counts as the last
     * offer, which is too low to send.
     */
    private int parseOffer() {
        try {
            return Integer.parseInt(tvYourOfferAmount.getText().toString());
        } catch (NumberFormatException e) {
            return lastOfferAmount;
        }
    }

    private void increaseOffer(View v) {
        int amount = parseOffer();
        // Example: with a last offer of 250 and an empty field, parseOffer returns 250 and the
        // field becomes 260.
        tvYourOfferAmount.setText(String.valueOf(amount + 10));
    }
    private void decreaseOffer(View v) {
        // Reads back the last offer that populateViews wrote into this text.
        int lastOffer = Integer.parseInt(tvLastOfferAmount.getText().toString());
        int yourOffer = parseOffer();
        // Lowering is allowed only while the result stays above the last offer. With a last offer
        // of 250, a bid of 270 drops to 260, and at 260 the test fails and the bid stays.
        if (lastOffer + 10 < yourOffer) {
            int amount = Integer.parseInt(tvYourOfferAmount.getText().toString());
            tvYourOfferAmount.setText(String.valueOf(amount - 10));
        }
    }

    private void submitOffer(View v) {
        int lastOffer = Integer.parseInt(tvLastOfferAmount.getText().toString());
        // Example: with a last offer of 250, a field holding 250 or left empty counts as 250,
        // which is not greater. The minimum-offer text then turns the mostDownBid colour instead
        // of sending.
        if (parseOffer() > lastOffer) {
            // The listener must have been set through setOfferListener before the user submits.
            offerListener.onOfferSubmitted(Integer.parseInt(tvYourOfferAmount.getText().toString()));
            dismiss();
        }
        else tvMostDownOfferAmountDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.mostDownBid));
    }

    /**
     * Only the PepStore goes into the arguments; the translations, title, last offer and listener
     * come in through setters.
     */
    public static PepStoreGiveOfferDialog newInstance(PepStore pepStore) {

        Bundle args = new Bundle();
        args.putSerializable("pepstore_data", pepStore);

        PepStoreGiveOfferDialog fragment = new PepStoreGiveOfferDialog();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (prefs == null) {
            // Turning off showsDialog before dismissing keeps the fragment from showing its dialog
            // window.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pepstore_giveoffer, container, false);
        // Bound views are released in onDismiss through the stored unbinder.
        setUnbinder(ButterKnife.bind(this, view));

        // Precondition: the arguments hold the PepStore, because the countdown below reads its
        // dates.
        if (getArguments() != null) {
            pepStore = (PepStore) getArguments().getSerializable("pepstore_data");
        }

        setupWindow();

        populateViews();

        // The start date is passed in but only the end date is used for the remaining time.
        startCountdown(computeRemainingMillis(pepStore.getStartDate(), pepStore.getEndDate()));

        return view;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Views are unbound and the timer stopped before the base class handles the dismissal.
        if (unbinder != null)
            unbinder.unbind();
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDismiss(dialog);
    }

    public void setLastOfferAmount(int lastOfferAmount) {
        this.lastOfferAmount = lastOfferAmount;
    }

    public void setOfferListener(OnOfferSubmitListener offerListener) {
        this.offerListener = offerListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrefs(TranslateSharedPref prefs) {
        this.prefs = prefs;
    }


    interface OnOfferSubmitListener {
        void onOfferSubmitted(int amount);
    }


    /**
     * Ticks once a second. Each tick splits the remaining milliseconds into days, hours, minutes
     * and seconds and formats them into tvRemainingTime.
     */
    public void startCountdown(long totalMillis) {
        countDownTimer = new CountDownTimer(totalMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Each unit is taken off before the next is computed. Example: 90061000 ms gives 1
                // day, leaving 3661000; then 1 hour, leaving 61000; then 1 minute, leaving 1000;
                // then 1 second.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                tvRemainingTime.setText(String.format(getString(R.string.remaining_time_format), days, hours, minutes, seconds));
            }

            // Nothing happens at the end, so the last text written by onTick stays on screen.
            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Returns the end date minus the current time, which is negative once the end has passed. The
     * start date is ignored.
     */
    public long computeRemainingMillis(String startDateStr, String endDateStr) {
        long currentDateMillis;
        long endDateMillis;

        try {
            Date currentDate = new Date();
            Date endDate = dateFormat.parse(endDateStr);

            endDateMillis = endDate.getTime();
            currentDateMillis = currentDate.getTime();

            return endDateMillis - currentDateMillis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when the end date fails to parse, giving the countdown zero length.
        return 0;
    }
}
