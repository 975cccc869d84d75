/*
 * Shows one store item, either an auction (physical or digital) or a direct digital purchase, and
 * lets the user bid, buy or see the auction result. onViewCreated reads an id from the arguments
 * and requests the item; when it arrives, fetchPepstoreDetail stores it in pepStore and
 * bindPepstore fills the views and starts the offers list, the countdown or the result check,
 * depending on type and end state. Bids come back from PepStoreGiveOfferDialog into
 * onOfferSubmitted, and a physical auction first needs an address saved through UserAddressDialog.
 * After the end, CountDownTimers drive a loop of checkUserWinningAuction calls (countdown end, a
 * 6-second wait, then 60-second polls) until a response reports completion or a request fails. The
 * timers are cancelled in onPause and restarted in onResume, and successful bids or purchases are
 * pushed to a PepStoreUpdateListener.
 */
package com.talmeria.ui.pepland.pepstore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Address;
import com.talmeria.data.model.Auction;
import com.talmeria.data.model.AuctionSubmitResponse;
import com.talmeria.data.model.Bid;
import com.talmeria.data.model.PepStore;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.SubmitDirectDigitalResponse;
import com.talmeria.data.model.UserPepcoinAmountResponse;
import com.talmeria.data.model.UserWinningCheckResponse;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.assistant.AssistantFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both dialog callbacks: UserAddressDialog reports a saved address into onAddressSaved,
 * and PepStoreGiveOfferDialog reports the chosen amount into onOfferSubmitted. The views below are
 * injected by ButterKnife in onViewCreated, so they are only set after that call.
 */
public class PepStoreContentFragment extends BaseFragment<ViewDataBinding> implements UserAddressDialog.AddressSaveListener , PepStoreGiveOfferDialog.OnOfferSubmitListener {
    @BindView(R.id.tv_last_offer_amount)
    AppCompatTextView tvLastOfferAmount;
    @BindView(R.id.tv_pepstore_title)
    AppCompatTextView tvPepStoreTitle;
    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;
    @BindView(R.id.tv_last_offer)
    AppCompatTextView tvLastOffer;
    @BindView(R.id.field_last_offers)
    TextView fieldLastOffers;
    @BindView(R.id.renew_last_offers)
    AppCompatTextView renewLastOffers;
    @BindView(R.id.tv_user_total_pepcoin_title)
    AppCompatTextView tvUserTotalPepcoinTitle;
    @BindView(R.id.tv_user_total_pepcoin)
    AppCompatTextView tvUserTotalPepcoin;
    @BindView(R.id.iv_be_first_offer)
    AppCompatImageView ivBeFirstOffer;
    @BindView(R.id.tv_auction_finished_title)
    AppCompatTextView tvAuctionFinishedTitle;
    @BindView(R.id.tv_auction_finished_subtitle)
    AppCompatTextView tvAuctionFinishedSubtitle;
    @BindView(R.id.tv_winning_offer_amount)
    AppCompatTextView tvWinningOfferAmount;
    @BindView(R.id.tv_winning_offer_desc)
    AppCompatTextView tvWinningOfferDesc;
    @BindView(R.id.ll_last_offers_title)
    LinearLayout llLastOffersTitle;
    @BindView(R.id.fl_won_coupon_code)
    FrameLayout flWonCouponCode;
    @BindView(R.id.tv_coupon_code)
    AppCompatTextView tvCouponCode;
    @BindView(R.id.tv_desc_your_coupon_code)
    AppCompatTextView tvDescYourCouponCode;
    @BindView(R.id.rv_last_offers)
    RecyclerView rvLastOffers;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_give_offer)
    LinearLayout llGiveOffer;
    @BindView(R.id.btn_give_offer)
    Button btnGiveOffer;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.cl_auction_is_finished)
    ConstraintLayout clAuctionIsFinished;
    @BindView(R.id.tv_remaining_time)
    AppCompatTextView tvRemainingTime;
    /**
     * Set only by fetchPepstoreDetail when the server returns the item and null until then, which
     * is why the click handler, submitOffer, createUserAddress and handleWinningCheck return early
     * on null.
     */
    private PepStore pepStore;
    /**
     * -1 means no id; loadPepstoreFromArguments leaves the screen when it is still -1 after
     * reading the arguments. Most requests here use this id rather than pepStore.getId().
     */
    private int pepstoreId = -1;
    /**
     * Shared by isAuctionEnded and getRemainingMillis, and both change its time zone. Each of them
     * sets the zone before parsing the end date, so call order does not affect how it is read.
     * isAuctionEnded leaves the device zone, and getRemainingMillis leaves UTC.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    TalmeriaNewDataSource dataSource;
    RetrofitViewModel<ResponseModel<HashMap<String, String>>> generalViewModel;
    /**
     * directDigitalViewModel and offerViewModel observe the two submission requests, with this
     * fragment as lifecycle owner.
     */
    RetrofitViewModel<ResponseModel<SubmitDirectDigitalResponse>> directDigitalViewModel;
    RetrofitViewModel<ResponseModel<AuctionSubmitResponse>> offerViewModel;
    TranslateSharedPref translatePrefs;
    /**
     * Handed to PepStoreOffersAdapter when the adapter is first built; later changes go through
     * the adapter's setBids and addBid.
     */
    private ArrayList<Bid> bids = new ArrayList<>();
    private PepStoreOffersAdapter offersAdapter;
    /**
     * Each timer field is non-null only while its countdown is pending or was cancelled before
     * finishing. Every onFinish sets its own field to null first, and onResume restarts only the
     * non-null ones.
     */
    private CountDownTimer winnerCheckTimer;
    private CountDownTimer pollTimer;
    private CountDownTimer remainingTimer;
    private PepStoreUpdateListener listener;
    /**
     * Becomes true once the 6-second winner check has fired; after that showWinningCalculating
     * waits with the 60-second poll timer instead.
     */
    private boolean hasRunWinnerCheck = false;


    /**
     * createUserAddress posts the address and, on success, opens the offer dialog, so saving an
     * address continues straight into bidding.
     */
    @Override
    public void onAddressSaved(Address address, boolean createAddress) {
        createUserAddress(address);
    }

    /**
     * Picks the flow by auction type: a direct digital item is bought at once with no dialog; a
     * digital auction, or a physical auction once AssistantFragment.hasUserAddress is true, opens
     * the offer dialog; a physical auction without a known address, or any other type, asks for an
     * address first. Nothing happens until the detail request has filled pepStore.
     */
    @OnClick(R.id.btn_give_offer)
    public void giveOfferOnClick() {
        if (pepStore == null) {
            return;
        }
        authPrefs.getUserAddressStatus();
        if (pepStore.getAuction().getType().equals(Auction.Type.DIRECT_DIGITAL.getType())) {
            submitDirectDigital(pepstoreId);
        } else if ((AssistantFragment.hasUserAddress && pepStore.getAuction().getType().equals(Auction.Type.AUCTION_PHYSICAL.getType())) || pepStore.getAuction().getType().equals(Auction.Type.AUCTION_DIGITAL.getType())) {
            showOfferDialog();
        } else {
            showUserAddressDialog();
        }
    }

    /**
     * Both callbacks of fetchLastOffers call hideLoading, so the message shown here is cleared
     * whether the request succeeds or fails.
     */
    @OnClick(R.id.renew_last_offers)
    public void renewLastOffersClicked() {
        showMessage(getTranslation("last_offers_renewing"));
        fetchLastOffers(pepstoreId);
    }

    @OnClick(R.id.tv_coupon_code)
    public void couponCodeClicked() {
        copyCouponCode();
    }

    /**
     * The listener receives pepStore after a successful bid (new last amount) or a direct digital
     * purchase (new coupon code); it is not called for amounts updated by fetchLastOffers.
     */
    public void setListener(PepStoreUpdateListener listener) {
        this.listener = listener;
    }

    public interface PepStoreUpdateListener {
        void onPepStoreUpdated(PepStore updatedStore);
    }

    /**
     * Cancels without clearing the timer fields, so onResume can tell which countdowns were still
     * pending.
     */
    @Override
    public void onPause() {
        cancelTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdowns that were stopped before they finished.
        cancelTimers();
        // The remaining countdown is rebuilt from the end date, so paused time is not counted as
        // still left; the winner check and poll timers start over from their full 6 and 60
        // seconds.
        if (remainingTimer != null && pepStore != null) {
            startRemainingTimer(getRemainingMillis(pepStore.getStartDate(), pepStore.getEndDate()));
        }
        if (winnerCheckTimer != null) startWinnerCheckTimer();
        if (pollTimer != null) startPollTimer();
    }

    // Helper methods
    private void logProductView(int pepstoreId) {
        // Logs the event named ProductView with the item id under the Content key.
        Bundle params = new Bundle();
        params.putInt("Content", pepstoreId);
        tracker.logEvent("ProductView", params);
    }

    /**
     * Same as logProductView, with the event named ProductBid; called after a successful offer.
     */
    private void logProductBid(int pepstoreId) {
        Bundle params = new Bundle();
        params.putInt("Content", pepstoreId);
        tracker.logEvent("ProductBid", params);
    }

    /**
     * Parses the end date in the device zone, then turns the
     * current instant into UTC wall-clock text and parses that text back in the device zone. When
     * both parses use the same zone, this compares the end-date string as a UTC wall time against
     * the current UTC wall time. With the device at UTC+3 and UTC now at 12:00:00, nowDate becomes
     * the instant 12:00 local, which is 09:00 UTC.
     */
    private boolean isAuctionEnded(PepStore pepStore) {
        try {
            dateFormat.setTimeZone(TimeZone.getDefault());
            Date endDate = dateFormat.parse(pepStore.getEndDate());

            // Get in UTC format
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String utcDate = dateFormat.format(new Date());

            // Re-parse in local time
            dateFormat.setTimeZone(TimeZone.getDefault());
            Date nowDate = dateFormat.parse(utcDate);

            return nowDate.after(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unreadable end date makes the item count as still running, so callers start the
            // countdown instead of the finished state.
            return false;
        }
    }

    /**
     * Order matters: bindStoreDetails, in its usual branch, hides the finished panel and shows the
     * offer bar, and the end-state branches below then override those for ended items. An ended
     * auction that is completed shows the finished panel and asks the server who won; one not yet
     * completed shows the calculating state; an ended direct digital item only shows its finished
     * text. A running item gets no further step here.
     */
    private void bindPepstore(PepStore pepStore) {
        bindAuctionImage(pepStore);
        bindStoreDetails(pepStore);
        // Only auction types have an offers list; setupOffersList fetches the offers the first
        // time it runs.
        if (pepStore.getAuction().getType().equals(Auction.Type.AUCTION_PHYSICAL.getType()) ||
                pepStore.getAuction().getType().equals(Auction.Type.AUCTION_DIGITAL.getType())) {
            setupOffersList();
        }

        if ((pepStore.getAuction().getType().equals(Auction.Type.AUCTION_PHYSICAL.getType()) ||
                pepStore.getAuction().getType().equals(Auction.Type.AUCTION_DIGITAL.getType()))
                && isAuctionEnded(pepStore) && pepStore.isCompleted()) {
            clAuctionIsFinished.setVisibility(View.VISIBLE);
            llGiveOffer.setVisibility(View.GONE);
            checkUserWinningAuction(pepStore.getId());
        } else if ((pepStore.getAuction().getType().equals(Auction.Type.AUCTION_PHYSICAL.getType()) ||
                pepStore.getAuction().getType().equals(Auction.Type.AUCTION_DIGITAL.getType()))
                && isAuctionEnded(pepStore) && !pepStore.isCompleted()) {
            showWinningCalculating();
        } else if (pepStore.getAuction().getType().equals(Auction.Type.DIRECT_DIGITAL.getType())
                && isAuctionEnded(pepStore)) {
            showDirectDigitalFinished();
        }
    }

    /**
     * Reads the id from a serialized PepStore under "pepclub", or else from an int under
     * "pepstore_id", the keys set by the two factory methods. Only the id of a passed PepStore is
     * kept, and the item itself is fetched from the server. With no arguments or no id, the id
     * stays -1, the fragment goes back, and false tells onViewCreated to stop.
     */
    private boolean loadPepstoreFromArguments() {

        if (getArguments() != null && getArguments().getSerializable("pepclub") instanceof PepStore) {
            PepStore pepstore = (PepStore) getArguments().getSerializable("pepclub");
            pepstoreId = pepstore.getId();
        } else if (getArguments() != null) {
            pepstoreId = getArguments().getInt("pepstore_id", -1);
        }


        if (pepstoreId == -1) {
            onBackPressedSafe();
            return false;
        }

        fetchPepstoreDetail(pepstoreId);
        return true;
    }

    /**
     * Loads the header image with a cross-fade only when a non-empty URL exists, and renders the
     * auction's HTML content in the WebView with no base URL. For a physical auction that is not
     * completed, it also starts the address check, which may open the address dialog before the
     * user tries to bid.
     */
    private void bindAuctionImage(PepStore pepStore) {

        if (pepStore == null || pepStore.getAuction() == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        String imageUrl = pepStore.getAuction().getImage() != null ? pepStore.getAuction().getImage().getUrl() : null;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            RequestBuilder<Drawable> glideRequest = Glide.with(getActivity()).load(imageUrl);
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
            glideRequest.into(toolbarImage);
        }

        if (pepStore.getAuction().getContent() != null) {
            webView.loadDataWithBaseURL(null, pepStore.getAuction().getContent(), "text/html; charset=utf-8", "UTF-8", null);
        }

        if (Auction.Type.AUCTION_PHYSICAL.getType().equals(pepStore.getAuction().getType()) && !pepStore.isCompleted()) {
            checkAddressStatus();
        }
    }

    /**
     * Builds the adapter once per fragment instance, on the shared bids list, and fetches offers
     * only at that moment. Later refreshes come from the renew button, a successful bid or the
     * countdown finishing.
     */
    private void setupOffersList() {
        if (offersAdapter == null) {
            offersAdapter = new PepStoreOffersAdapter(bids, getBaseActivity());
            offersAdapter.setUserPreferences(authPrefs);
            rvLastOffers.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            rvLastOffers.setAdapter(offersAdapter);
            fetchLastOffers(pepstoreId);
        }
    }

    /**
     * Any exception inside is caught and printed, so a failure silently skips the remaining
     * bindings here while bindPepstore carries on.
     */
    private void bindStoreDetails(PepStore pepStore) {
        try {
            tvPepStoreTitle.setText(pepStore.getAuction().getTitle());
            tvUserTotalPepcoinTitle.setText(getTranslation("pepstore.totalpepcoin"));
            tvUserTotalPepcoin.setText(String.valueOf(authPrefs.getUserTotalPepcoin()));

            // A direct digital item with a coupon code has already been bought, so the code panel
            // replaces the buy bar. Otherwise the offer bar shows and the current amount is the
            // item's pepcoin value.
            if (pepStore.getCouponCode() != null && !pepStore.getCouponCode().isEmpty() && pepStore.getAuction().getType().equals(Auction.Type.DIRECT_DIGITAL.getType())) {
                flWonCouponCode.setVisibility(View.VISIBLE);
                llGiveOffer.setVisibility(View.GONE);
                tvDescYourCouponCode.setText(translatePrefs.getString("your_coupon_code_desc"));
                tvCouponCode.setText(pepStore.getCouponCode());
            } else {
                clAuctionIsFinished.setVisibility(View.GONE);
                llGiveOffer.setVisibility(View.VISIBLE);
                flWonCouponCode.setVisibility(View.GONE);
                tvLastOfferAmount.setText(String.valueOf(pepStore.getPepcoin()));
            }

            // Direct digital items have no deadline display or offers list. The button loses its
            // icon because setCompoundDrawablesWithIntrinsicBounds with all zeros clears every
            // side.
            if (pepStore.getAuction().getType().equals(Auction.Type.DIRECT_DIGITAL.getType())) {
                tvRemainingTime.setVisibility(View.GONE);
                tvLastOffer.setText(getTranslation("buy_now"));
                btnGiveOffer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                btnGiveOffer.setText(getTranslation("buy_now"));
                llLastOffersTitle.setVisibility(View.GONE);
            } else {
                tvLastOffer.setText(getTranslation("last_offer_amount"));
                btnGiveOffer.setText(getTranslation("give_offer"));
                fieldLastOffers.setText(getTranslation("last_offers_list_title"));
                renewLastOffers.setText(getTranslation("pepstore.refreshOffers"));

                // When the end date cannot be parsed, isAuctionEnded returns false and
                // getRemainingMillis returns 0. CountDownTimer started with 0 calls onFinish at
                // once, which runs the winner check and the offers refresh.
                if (!isAuctionEnded(pepStore)) {
                    long remainingMillis = getRemainingMillis(pepStore.getStartDate(), pepStore.getEndDate());
                    startRemainingTimer(remainingMillis);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry to the result loop: the first call waits 6 seconds and later calls wait 60 seconds
     * before checkUserWinningAuction asks again, and handleWinningCheck comes back here while the
     * result is not completed. The offer button is hidden and the countdown text is replaced by
     * the calculating message.
     */
    private void showWinningCalculating() {
        btnGiveOffer.setVisibility(View.GONE);
        tvRemainingTime.setText(getTranslation("winning_calculating_text"));
        if (hasRunWinnerCheck) {
            startPollTimer();
        } else {
            startWinnerCheckTimer();
        }
    }

    /**
     * Reuses the auction finished panel, without its title, for a direct digital item past its end
     * date.
     */
    private void showDirectDigitalFinished() {
        clAuctionIsFinished.setVisibility(View.VISIBLE);
        tvAuctionFinishedTitle.setVisibility(View.GONE);
        tvAuctionFinishedSubtitle.setText(getTranslation("pepstore.directDigitialFinished"));
    }

    /**
     * The winning amount shown is the last amount held in pepStore, not a value from the response.
     * While the result is not completed, the loop continues through showWinningCalculating. Once
     * it is completed, status true shows the won text and opens the won dialog, and false shows
     * the generic finished text. Both outcomes cancel pending check timers. The won dialog opens
     * on every completed won response, including each time the screen loads that item.
     */
    private void handleWinningCheck(UserWinningCheckResponse data) {
        if (pepStore == null) {
            return;
        }

        tvWinningOfferAmount.setText(String.valueOf(pepStore.getPepcoin()));
        tvWinningOfferDesc.setText(getTranslation("pepstore.winningOffer"));

        if (!data.isCompleted()) {
            showWinningCalculating();
        } else if (data.isStatus()) {
            llGiveOffer.setVisibility(View.GONE);
            clAuctionIsFinished.setVisibility(View.VISIBLE);
            tvAuctionFinishedTitle.setVisibility(View.GONE);
            tvAuctionFinishedSubtitle.setText(getTranslation("you_are_won_auction"));
            showWonAuctionDialog();
            if (winnerCheckTimer != null) {
                winnerCheckTimer.cancel();
            }

            if (pollTimer != null) {
                pollTimer.cancel();
            }
        } else {
            llGiveOffer.setVisibility(View.GONE);
            clAuctionIsFinished.setVisibility(View.VISIBLE);
            tvAuctionFinishedTitle.setText(getTranslation("pepstore.auctionFinishedTitle"));
            tvAuctionFinishedSubtitle.setText(getTranslation("pepstore.auctionFinishedDesc"));
            if (winnerCheckTimer != null) {
                winnerCheckTimer.cancel();
            }

            if (pollTimer != null) {
                pollTimer.cancel();
            }
        }
    }

    // Dialog management
    private void showUserAddressDialog() {
        // Gives the dialog this fragment's data source and translations, registers this fragment
        // so onAddressSaved gets the result, and passes the auction title through setTag.
        if (getActivity() == null || getActivity().isFinishing()) return;
        UserAddressDialog dialog = UserAddressDialog.newInstance();
        dialog.setDataSource(dataSource);
        dialog.setTranslations(translatePrefs);
        dialog.setSource(PepStoreContentFragment.class.getSimpleName());
        dialog.setListener(this);
        dialog.setTag(pepStore.getAuction().getTitle());
        dialog.show(getBaseActivity().getSupportFragmentManager(), "UserAddressDialog");
    }

    /**
     * The dialog gets the current last amount from pepStore; the amount the user picks comes back
     * through onOfferSubmitted.
     */
    private void showOfferDialog() {
        if (getBaseActivity() == null || getBaseActivity().isFinishing()) return;
        PepStoreGiveOfferDialog dialog = PepStoreGiveOfferDialog.newInstance(pepStore);
        dialog.setPrefs(translatePrefs);
        dialog.setOfferListener(this);
        dialog.setTitle(pepStore.getAuction().getTitle());
        dialog.setLastOfferAmount(pepStore.getPepcoin());
        dialog.show(getBaseActivity().getSupportFragmentManager(), "PepStoreGiveOfferDialog");
    }

    /**
     * Shows the purchase result returned by the direct digital request, titled with the auction
     * title.
     */
    private void showSubmitDialog(SubmitDirectDigitalResponse responseModel) {
        if (getBaseActivity() == null || getBaseActivity().isFinishing()) return;
        SubmitPepStoreDialog dialog = SubmitPepStoreDialog.newInstance(responseModel);
        dialog.setTranslatePref(translatePrefs);
        dialog.setVoucherTitle(pepStore.getAuction().getTitle());
        dialog.show(getBaseActivity().getSupportFragmentManager(), "SubmitPepStoreDialog");
    }

    private void showWonAuctionDialog() {
        // Also returns when pepStore is null, because the dialog is given the whole item.
        if (getBaseActivity() == null || getBaseActivity().isFinishing() || pepStore == null) return;
        PepStoreWonAuctionDialog dialog = PepStoreWonAuctionDialog.newInstance();
        dialog.setTranslatePref(translatePrefs);
        dialog.setPepStore(pepStore);
        dialog.show(getBaseActivity().getSupportFragmentManager(), "PepStoreWonAuctionDialog");
    }

    /**
     * Shows the translation of the given key and hides the loading view 2000 ms later, unless the
     * activity is gone by then. new Handler() uses the calling thread's Looper, which for the
     * callers here is the main thread.
     */
    private void showTimedMessage(String messageCode) {
        showMessage(getTranslation(messageCode));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) return;
                hideLoading();
            }
        }, 2000);
    }

    /**
     * Ticks once a second and splits the remaining time into days, hours, minutes and seconds,
     * subtracting each larger unit before converting the next. For 90,061,000 ms: 1 day leaves
     * 3,661,000, 1 hour leaves 61,000, 1 minute leaves 1,000, and 1 second remains, so the
     * remaining_time_format string gets 1, 1, 1, 1.
     */
    public void startRemainingTimer(long timerMilis) {
        remainingTimer = new CountDownTimer(timerMilis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(days));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));
                tvRemainingTime.setText(String.format(getString(R.string.remaining_time_format), days, hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Cleared first so onResume does not restart a finished countdown. The isAdded
                // check skips the requests once the fragment is detached; when it is attached, the
                // end of the countdown asks for the winner and refreshes the last offers.
                remainingTimer = null;
                if (isAdded()) {
                    checkUserWinningAuction(pepstoreId);
                    fetchLastOffers(pepstoreId);
                }
            }
        }.start();
    }

    // Timer management
    private void startWinnerCheckTimer() {
        // A 6000 ms countdown used only as a delay, with its ticks ignored. On finish it clears
        // its field, stops if the activity is gone, and runs one winner check on the UI thread.
        winnerCheckTimer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Not used
            }

            public void onFinish() {
                winnerCheckTimer = null;
                if (getBaseActivity() == null) return;
                getBaseActivity().runOnUiThread(() -> checkWinner());
            }

            private void checkWinner() {
                checkUserWinningAuction(pepstoreId);
                // Set right after the request is queued and before its response arrives, so when
                // handleWinningCheck calls showWinningCalculating, it already picks the poll
                // timer.
                hasRunWinnerCheck = true;
            }
        }.start();
    }

    private void startPollTimer() {
        // Same pattern with a 60000 ms delay. It does not restart itself; the next poll only
        // starts when a response reports the result as not completed.
        pollTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Not used
            }

            public void onFinish() {
                pollTimer = null;
                if (getBaseActivity() == null) return;
                getBaseActivity().runOnUiThread(() -> checkWinner());
            }

            private void checkWinner() {
                checkUserWinningAuction(pepstoreId);
            }
        }.start();
    }

    /**
     * Used by onPause and at the start of onResume, so a resumed screen does not run two copies of
     * the same countdown.
     */
    private void cancelTimers() {
        if (winnerCheckTimer != null) winnerCheckTimer.cancel();
        if (pollTimer != null) pollTimer.cancel();
        if (remainingTimer != null) remainingTimer.cancel();
    }

    // API methods
    private void submitOffer(int pepstoreId, int offer) {
        // The request is observed through offerViewModel with this fragment as lifecycle owner,
        // and the loading message is cleared by hideLoading in both outcomes.
        if (pepStore == null) return;
        showMessage(getTranslation("auction_submit_loading_message"));
        RetrofitLiveData<ResponseModel<AuctionSubmitResponse>> liveData = new RetrofitLiveData<>(dataSource.giveOffer(pepstoreId, offer));

        offerViewModel.with(liveData).observe(this, new RetrofitObserver<ResponseModel<AuctionSubmitResponse>>() {
            @Override
            public void onChanged(ResponseModel<AuctionSubmitResponse> data) {
                hideLoading();
                if (data != null && data.getData() != null && pepStore != null) {
                    showTimedMessage("pepstore.offerSuccsessfull");
                    logProductBid(pepstoreId);
                    // The first entry of lastBids is taken as the new highest bid. It updates the
                    // label, pepStore, the listener and the adapter, while the returned pepcoin
                    // becomes the user's balance in both the view and authPrefs.
                    tvLastOfferAmount.setText(String.valueOf(data.getData().getLastBids().get(0).getLastBid()));
                    tvUserTotalPepcoin.setText(String.valueOf(data.getData().getPepcoin()));
                    ivBeFirstOffer.setVisibility(View.GONE);
                    rvLastOffers.setVisibility(View.VISIBLE);
                    authPrefs.setUserTotalPepcoin(data.getData().getPepcoin());

                    pepStore.setPepcoin(data.getData().getLastBids().get(0).getLastBid());
                    if (listener != null) {
                        listener.onPepStoreUpdated(pepStore);
                    }
                    offersAdapter.addBid(data.getData().getLastBids().get(0));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<AuctionSubmitResponse>> call, Status error) {
                hideLoading();
                fetchTotalUserPepcoin();
                showTimedMessage(error.getCode());
            }
        });
    }

    private void submitDirectDigital(int pepstoreId) {
        showMessage("");
        // On success, the purchase dialog opens, the user's new balance and coupon code are
        // stored, the listener gets the updated pepStore, and the buy bar is swapped for the
        // coupon panel, the same layout bindStoreDetails shows for an item that already has a
        // code. A response without data shows the generic error; a failed request only refreshes
        // the balance.
        RetrofitLiveData<ResponseModel<SubmitDirectDigitalResponse>> liveData = new RetrofitLiveData<>(dataSource.submitDirectDigital(pepstoreId));
        directDigitalViewModel.with(liveData).observe(this, new RetrofitObserver<ResponseModel<SubmitDirectDigitalResponse>>() {
            @Override
            public void onChanged(ResponseModel<SubmitDirectDigitalResponse> data) {
                hideLoading();
                if (data != null && data.getData() != null) {
                    showSubmitDialog(data.getData());
                    authPrefs.setUserTotalPepcoin(data.getData().getUser().getPepcoin());
                    tvUserTotalPepcoin.setText(String.valueOf(data.getData().getUser().getPepcoin()));
                    pepStore.setCouponCode(data.getData().getUser().getCoupon_code());
                    if (listener != null) {
                        listener.onPepStoreUpdated(pepStore);
                    }
                    llGiveOffer.setVisibility(View.GONE);
                    flWonCouponCode.setVisibility(View.VISIBLE);
                    tvDescYourCouponCode.setText(translatePrefs.getString("your_coupon_code_desc"));
                    tvCouponCode.setText(data.getData().getUser().getCoupon_code());
                } else {
                    showTimedMessage("direct_digital_submit_error_message");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<SubmitDirectDigitalResponse>> call, Status error) {
                hideLoading();
                fetchTotalUserPepcoin();
            }
        });
    }

    /**
     * pepStore is filled before binding because handleWinningCheck, the dialogs and
     * fetchLastOffers read the field rather than a parameter. A failed or empty response leaves
     * the screen unbound and pepStore null, so the buttons do nothing.
     */
    private void fetchPepstoreDetail(int pepstoreId) {
        dataSource.fetchPepstoreDetail(pepstoreId).enqueue(new Callback<ResponseModel<PepStore>>() {
            @Override
            public void onResponse(Call<ResponseModel<PepStore>> call, Response<ResponseModel<PepStore>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    pepStore = response.body().getData();
                    bindPepstore(pepStore);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<PepStore>> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the whole list with the server's bids, taking the first entry as the current
     * highest amount and writing it into pepStore and the label. An empty list shows the be-first
     * image instead, and a null body or null data changes nothing. Responses that arrive before
     * pepStore is set, or after the fragment is detached, are dropped.
     */
    private void fetchLastOffers(int pepstoreId) {
        dataSource.getLastOffers(pepstoreId).enqueue(new Callback<ResponseModel<ArrayList<Bid>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Bid>>> call, Response<ResponseModel<ArrayList<Bid>>> response) {
                hideLoading();
                if (pepStore == null) return;

                if (response.body() != null && response.body().getData() != null &&
                        response.body().getData().size() > 0 && isAdded()) {
                    int newPepCoin = response.body().getData().get(0).getLastBid();
                    pepStore.setPepcoin(newPepCoin);
                    tvLastOfferAmount.setText(String.valueOf(newPepCoin));
                    offersAdapter.setBids(response.body().getData());
                    rvLastOffers.setVisibility(View.VISIBLE);
                } else if (response.body() != null && response.body().getData() != null &&
                        response.body().getData().isEmpty() && isAdded()) {
                    ivBeFirstOffer.setVisibility(View.VISIBLE);
                    rvLastOffers.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Bid>>> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Writes the server's balance into both authPrefs and the label, only while the fragment is
     * attached.
     */
    private void fetchTotalUserPepcoin() {
        dataSource.getTotalUserPepcoin().enqueue(new Callback<ResponseModel<UserPepcoinAmountResponse>>() {
            @Override
            public void onResponse(Call<ResponseModel<UserPepcoinAmountResponse>> call, Response<ResponseModel<UserPepcoinAmountResponse>> response) {
                if (response.body() != null && response.body().getData() != null && isAdded()) {
                    authPrefs.setUserTotalPepcoin(response.body().getData().getPepcoin());
                    tvUserTotalPepcoin.setText(String.valueOf(response.body().getData().getPepcoin()));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<UserPepcoinAmountResponse>> call, Throwable t) {
            }
        });
    }

    /**
     * Only a successful response with data reaches handleWinningCheck; errors and failures are
     * dropped, so no further poll gets scheduled from them.
     */
    private void checkUserWinningAuction(int pepstoreId) {
        dataSource.checkUserWinningAuction(pepstoreId).enqueue(new Callback<ResponseModel<UserWinningCheckResponse>>() {
            @Override
            public void onResponse(Call<ResponseModel<UserWinningCheckResponse>> call, Response<ResponseModel<UserWinningCheckResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    handleWinningCheck(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<UserWinningCheckResponse>> call, Throwable t) {
            }
        });
    }

    /**
     * A body with null data means the user has no saved address, so the dialog opens at once. A
     * returned address marks the status true in authPrefs, so checkAddressStatus skips this
     * request later. A missing body changes nothing.
     */
    private void checkUserAddress() {
        dataSource.checkAddress().enqueue(new Callback<ResponseModel<Address>>() {
            @Override
            public void onResponse(Call<ResponseModel<Address>> call, Response<ResponseModel<Address>> response) {
                if (response.body() != null && response.body().getData() == null) {
                    showUserAddressDialog();
                } else if (response.body() != null && response.body().getData() != null) {
                    authPrefs.setUserAddressStatus(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Address>> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the address as a map. On success, both authPrefs and the static
     * AssistantFragment.hasUserAddress, the flag giveOfferOnClick reads, are set and the offer
     * dialog opens. A body without data shows its status code as a translation key.
     */
    private void createUserAddress(Address address) {
        if (pepStore == null) return;
        showMessage(getTranslation("creating_user_address"));
        dataSource.createUserAddress(address.asHashMap()).enqueue(new Callback<ResponseModel<Address>>() {
            @Override
            public void onResponse(Call<ResponseModel<Address>> call, Response<ResponseModel<Address>> response) {
                hideLoading();
                if (response.body() != null && response.body().getData() != null) {
                    authPrefs.setUserAddressStatus(true);
                    AssistantFragment.hasUserAddress = true;
                    showOfferDialog();
                } else if (response.body() != null) {
                    showTimedMessage(response.body().getStatus().getCode());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Address>> call, Throwable t) {
                hideLoading();
            }
        });
    }

    private void checkAddressStatus() {
        if (!authPrefs.getUserAddressStatus()) {
            checkUserAddress();
        }
    }

    /**
     * Copies the coupon text, which also serves as the clip label, to the clipboard and confirms
     * with a translated toast.
     */
    private void copyCouponCode() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(tvCouponCode.getText(), tvCouponCode.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), translatePrefs.getString("global.copied"), Toast.LENGTH_LONG).show();
    }

    /**
     * All three get calls ask for the same class with the default key, so ViewModelProvider
     * returns one shared instance for the three fields. The null checks keep existing instances
     * when the view of the same fragment is created again.
     */
    private void initViewModels() {
        if (generalViewModel == null) {
            generalViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        }
        if (directDigitalViewModel == null) {
            directDigitalViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        }
        if (offerViewModel == null) {
            offerViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepstore_content;
    }

    /**
     * Stores the id under "pepstore_id", the fallback key loadPepstoreFromArguments reads.
     */
    public static PepStoreContentFragment newInstanceById(int pepstoreId) {
        PepStoreContentFragment fragment = new PepStoreContentFragment();
        Bundle args = new Bundle();
        args.putInt("pepstore_id", pepstoreId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the item under "pepclub"; only its id is used, and the item is fetched again.
     */
    public static PepStoreContentFragment newInstanceWithStore(PepStore pepStore) {
        PepStoreContentFragment fragment = new PepStoreContentFragment();
        Bundle args = new Bundle();
        args.putSerializable("pepclub", pepStore);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parses the end date as UTC and subtracts the current time. An end text 90 seconds after the
     * current UTC wall time gives 90000. The result is negative once the end has passed, and 0
     * when the text cannot be parsed.
     */
    public long getRemainingMillis(String startDate, String endDate) {
        try {
            Date now = new Date();
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date endDateObj = dateFormat.parse(endDate);
            return endDateObj.getTime() - now.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModels();
        // Views are bound before loadPepstoreFromArguments queues the detail request, whose
        // callback writes into them.
        setUnbinder(ButterKnife.bind(this, view));
        // With no usable id the fragment has already gone back, so the toolbar, balance request
        // and view event are skipped.
        if (!loadPepstoreFromArguments()) return;

        setupToolbar();

        setToolbarTitle(""); // Empty title header
        fetchTotalUserPepcoin();
        logProductView(pepstoreId);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public String getScreenName() {
        return "Pepstore Detail Screen";
    }

    /**
     * Called by PepStoreGiveOfferDialog with the chosen amount; the id is the one read from the
     * arguments.
     */
    @Override
    public void onOfferSubmitted(int offer) {
        submitOffer(pepstoreId, offer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
