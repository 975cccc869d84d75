/*
 * A Timer runs TarotLoadingTask every 103 ms on its own thread, and each tick posts
 * updateLoadingProgress to the UI thread. That method fills the bar up to 100, swaps the subheader
 * at each quarter and calls showRandomCard at step 125. The drawn card's id, the day of month and
 * the liked flag are stored in AuthSharedPrefs. On that day onViewCreated shows the saved card
 * again; otherwise it resets the like and waits for the choose button. Revealing a card logs a
 * view and reports the read to the server, whose response notifies the read listener.
 */
package com.talmeria.ui.assistant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.talmeria.R;
import com.talmeria.databinding.ProgressLottieBinding;
import com.talmeria.enums.FeedItemType;
import com.talmeria.enums.TarotCard;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.ViewBitmapUtils;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a timed loading sequence, then reveals a random tarot card, saves it for the day and offers
 * like and share. Its dependencies come from the constructor and setters. The arguments Bundle
 * carries nothing. A copy the system restores without them closes itself.
 */
public class TarotCardDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Called when the server answers the read report. It is not null-checked, so it must be set
     * before a card is revealed.
     */
    private TarotReadListener listener;

    /**
     * Mirrors the liked flag in AuthSharedPrefs. toggleLike reloads it from the prefs before
     * flipping, so the prefs value decides.
     */
    private boolean liked = false;

    /**
     * Set only by showRandomCard, so a saved card shown again in onViewCreated leaves it null and
     * the shared text then carries just the store link.
     */
    private String cardText;

    private TranslateSharedPref translateSharedPref;

    ProgressLottieBinding binding;

    private TalmeriaNewDataSource dataSource;

    /**
     * Held so onDestroyView can stop the task and its timer.
     */
    private TimerTask loadingTimerTask;

    private AuthSharedPrefs authPrefs;

    // Advances the loading step on each tick; the timer stops once step 125 reveals the card.
    private class TarotLoadingTask extends TimerTask {
        /**
         * Starts at -1 so the first tick produces step 0.
         */
        private int loadingMeasure = -1;
        /**
         * The task keeps its own Timer so it can stop it at step 125, and onDestroyView reaches
         * the same Timer through a cast.
         */
        final Timer timer;

        TarotLoadingTask(Timer timer) {
            this.timer = timer;
        }

        @Override
        public void run() {

            // Runs on the Timer thread. Copying the counter into a final local gives the posted
            // Runnable a fixed step even if later ticks advance the field first.
            loadingMeasure++;
            final int step = loadingMeasure;

            // Ticks that fire while detached are skipped but still advance the counter, so the UI
            // can jump past steps.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (binding.spinner != null) {
                            updateLoadingProgress(step);
                            // Cancelling after the reveal stops further ticks. With the first tick
                            // at 0 ms and one every 103 ms, step 125 arrives after about 12.9 s.
                            if (step == 125)
                                timer.cancel();
                        }
                    }
                });
            }
        }

    }

    void updateLoadingProgress(int loadingMeasure) {
        if (binding.spinner != null)
            binding.spinner.setVisibility(View.VISIBLE);
        binding.textFooter.setVisibility(View.VISIBLE);
        binding.lottieAnimationView.setVisibility(View.VISIBLE);

        // Steps 101 to 124 leave the bar and label at 100% while the "complete" subheader shows,
        // which is a pause of about 2.5 s before the reveal.
        if (loadingMeasure <= 100) {
            binding.spinner.setProgress(loadingMeasure);
            binding.textFooter.setText(loadingMeasure + "%");
        }

        // Only the quarter marks and 125 have a case; every other step changes nothing but the
        // bar.
        switch (loadingMeasure) {
            case 125:
                showRandomCard();
                break;

            case 100:
                binding.textSubheader.setText(translateSharedPref.getString("tarot_loading_complete"));
                break;
            case 75:
                binding.textSubheader.setText(translateSharedPref.getString("tarot_loading_seventy_five_percent"));
                break;
            case 50:
                binding.textSubheader.setText(translateSharedPref.getString("tarot_loading_fifty_percent"));
                break;
            case 25:
                binding.textSubheader.setText(translateSharedPref.getString("tarot_loading_twenty_five_percent"));
                break;
            case 0:
                binding.textSubheader.setText(translateSharedPref.getString("tarot_loading_zero_percent"));
                break;
        }
    }

    /**
     * Captures the share view as a PNG in the external cache and sends it through a chooser, with
     * a store link and the card text as the message.
     */
    private void shareCard() {
        // The background is switched to the dialog colour so the bitmap includes it. It is set
        // back to white on both the failure path and the success path.
        binding.shareWebFacebook.setBackgroundColor(requireContext().getResources().getColor(R.color.dialog_background));
        Bitmap bitmap = ViewBitmapUtils.captureView(binding.shareWebFacebook);
        if (bitmap == null) return;
        // Every share writes the same file name, so each share overwrites the previous image.
        File tarotForShare = new File(requireContext().getExternalCacheDir(), "talmeria/");
        tarotForShare.mkdirs();
        File file = new File(tarotForShare, "advice_story.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            binding.shareWebFacebook.setBackgroundColor(requireContext().getResources().getColor(R.color.white));
            return;
        }
        binding.shareWebFacebook.setBackgroundColor(requireContext().getResources().getColor(R.color.white));

        StringBuilder sb = new StringBuilder();
        // Removing ".debug" makes debug builds link to the release listing, so the package
        // "com.talmeria.debug" yields a link ending in "com.talmeria".
        String googlePlayLink = "http://play.google.com/store/apps/details?id=" + getContext().getApplicationContext().getPackageName().replace(".debug", "");
        String huaweiAppGalleryLink = "https://appgallery.cloud.huawei.com/marketshare/app/APPGALLERY_APP_ID";
        // Huawei devices get the AppGallery link and all other devices get the Play link.
        sb.append(AppUtils.isHuaweiDevice() ? huaweiAppGalleryLink : googlePlayLink);

        // FileProvider exposes the cache file as a content URI, and the read-permission flag lets
        // the receiving app open it.
        Uri uri = FileProvider.getUriForFile(requireContext(), "com.talmeria.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The card text follows a blank line, and only when a card was revealed in this instance.
        if (!TextUtils.isEmpty(cardText)) {
            sb.append("\n");
            sb.append("\n");
            sb.append(cardText);
        }
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        intent.setType("image/png");


        ((BaseActivity) requireContext()).startActivity(Intent.createChooser(intent, "Share with"));
    }

    /**
     * Runs on the UI thread at step 125, after the bar has already reached 100%.
     */
    private void showRandomCard() {
        binding.spinner.setVisibility(View.GONE);
        binding.textFooter.setVisibility(View.GONE);

        Random random = new Random();
        // nextInt(156) gives 0 to 155, so the drawn id is 1 to 156 inclusive.
        int magnitude = random.nextInt(156) + 1;

        TarotCard card = TarotCard.getById(magnitude);
        // If no card has the drawn id, nothing is shown, saved or reported, and the spinner stays
        // hidden.
        if (card == null) return;
        binding.lottieAnimationView.setAnimation(card.getmAnimation());
        binding.lottieAnimationView.playAnimation();
        binding.shareText.setVisibility(View.VISIBLE);

        binding.textSubheader.setText(translateSharedPref.getString(card.getmNameKey()));
        binding.textHeader.setVisibility(View.VISIBLE);
        cardText = translateSharedPref.getString(card.getmDescriptionKey());
        binding.textHeader.setText(translateSharedPref.getString(card.getmDescriptionKey()));

        // Only the id and the day of month are stored, so onViewCreated compares days of month
        // alone. A card drawn on the 5th is therefore shown again on the 5th of a later month.
        authPrefs.setTarotCardId(card.getmId());
        authPrefs.setTarotSavedDay(DateTime.now().getDayOfMonth());
        // The view is logged first, then the read is reported to the server.
        trackStoryView();
        markCardRead();
    }

    /**
     * Hiding the retry button and the animation view removes the two click targets that start
     * loading, so a second timer cannot start while one runs.
     */
    private void startLoading() {
        binding.textHeader.setVisibility(View.GONE);
        binding.retryButton.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.GONE);

        Timer timer = new Timer();
        loadingTimerTask = new TarotLoadingTask(timer);
        // The first tick fires immediately, then one fires every 103 ms.
        timer.schedule(loadingTimerTask, 0, 103);
    }

    /**
     * The arguments stay empty, so only authPrefs reaches the instance, through the constructor.
     * Every other dependency must come from the setters.
     */
    public static TarotCardDialog newInstance(AuthSharedPrefs authPrefs) {
        Bundle args = new Bundle();
        TarotCardDialog fragment = new TarotCardDialog(authPrefs);
        fragment.setArguments(args);
        return fragment;
    }

    public TarotCardDialog(AuthSharedPrefs authPrefs) {
        this.authPrefs = authPrefs;
    }

    /**
     * The system uses this when it recreates the fragment. Every field is then null, and onCreate
     * closes the dialog.
     */
    public TarotCardDialog() {
    }

    public interface TarotReadListener{
        void onCardRead();
    }

    private void trackLikeClick() {
        Bundle bundle = new Bundle();
        bundle.putString("CardType", "Tarot");
        if (tracker != null) {
            tracker.logEventWithJson("StoryLikeClick", bundle);
        }
    }


    /**
     * Reads the stored flag, updates the icon for the opposite state, then saves the flipped flag.
     * A not-liked card becomes filled and logs a like event; a liked card returns to the outline
     * with no event.
     */
    private void toggleLike() {
        if (!authPrefs.getTarotCardLiked()){
            liked = false;
        }else{
            liked = true;
        }
        if (!liked) {
            binding.shareWeb.setImageResource(R.drawable.ic_fav_filled);
            trackLikeClick();
        } else {
            binding.shareWeb.setImageResource(R.drawable.ic_fav_white);
        }
        liked = !liked;

        authPrefs.setTarotCardLiked(liked);
    }

    private void markCardRead(){
        DateTime dateTime = DateTime.now();
        // Formats today's local date with a zeroed time, marking the read for the whole day.
        String dateStr = dateTime.toString("YYYY-MM-dd 00:00:00");

        Call<BaseModel> baseModelCall = dataSource.setReadCard(dateStr, FeedItemType.TAROT.getReadInfo());
        baseModelCall.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // Runs for any HTTP response, including error codes, while network failures are
                // ignored. The listener is not null-checked.
                listener.onCardRead();
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    public void setReadListener(TarotReadListener listener){
        this.listener = listener;
    }

    public void setTranslateSharedPref(TranslateSharedPref translateSharedPref){
        this.translateSharedPref = translateSharedPref;
    }

    @Override
    public void onClick(View v) {
        // Sharing runs before the share click is logged.
        if (v == binding.sharedImage) {
            shareCard();
            trackShareClick();
        } else if (v == binding.shareWeb) {
            toggleLike();

        } else if (v == binding.shareImage) {
            dismissAllowingStateLoss();
        } else if (v == binding.retryButton || v == binding.animationView) {
            startLoading();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // translateSharedPref is set only through its setter, so a copy the system recreated has
        // none. Turning off dialog display and dismissing keeps that copy from being shown.
        if (translateSharedPref == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs while the fragment shows as a dialog, and gives the window a transparent background
        // so only the layout draws.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = ProgressLottieBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling both the task and its Timer stops ticks that would otherwise post updates to
        // views that no longer exist.
        if (loadingTimerTask != null){
            loadingTimerTask.cancel();
            ((TarotLoadingTask) loadingTimerTask).timer.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.lottieAnimationView.setVisibility(View.GONE);
        binding.shareText.setVisibility(View.GONE);

        binding.textView4.setText(translateSharedPref.getString("tarot_screen_title"));

        DateTime today = DateTime.now();
        int currentDay = today.getDayOfMonth();
        int saved_day = authPrefs.getTarotSavedDay();
        int tarotCardId = authPrefs.getTarotCardId();
        binding.retryButton.setText(translateSharedPref.getString("tarot_choose_card"));
        // A new draw is needed when no card is saved (id 0) or the saved day of month differs from
        // today's. The like is reset so it does not carry over to the new card.
        if (tarotCardId == 0 || currentDay != saved_day) {
            authPrefs.setTarotCardLiked(false);
            binding.textSubheader.setText(translateSharedPref.getString("tarot_detail_welcome_title"));
            binding.textHeader.setText(translateSharedPref.getString("tarot_detail_welcome_description", authPrefs.getCurrentUser().getFirst_name()));
            binding.retryButton.setText(translateSharedPref.getString("tarot_choose_card"));
        } else {
            TarotCard savedCard = TarotCard.getById(tarotCardId);
            // If the saved id matches no card, neither the welcome text nor a card is set, and the
            // views keep their layout defaults.
            if (savedCard != null) {
                binding.textSubheader.setText(translateSharedPref.getString(savedCard.getmNameKey()));
                binding.textHeader.setText(translateSharedPref.getString(savedCard.getmDescriptionKey()));
                binding.animationView.setVisibility(View.GONE);

                binding.shareText.setVisibility(View.VISIBLE);
                binding.lottieAnimationView.setVisibility(View.VISIBLE);
                binding.lottieAnimationView.setAnimation(savedCard.getmAnimation());
                binding.lottieAnimationView.playAnimation();
                binding.retryButton.setVisibility(View.GONE);
            }
        }

        // The heart icon starts from the stored flag, so a like made earlier on the same day is
        // shown again.
        liked = authPrefs.getTarotCardLiked();

        if (liked) {
            binding.shareWeb.setImageResource(R.drawable.ic_fav_filled);
        } else {
            binding.shareWeb.setImageResource(R.drawable.ic_fav_white);
        }
        binding.sharedImage.setOnClickListener(this);
        binding.shareWeb.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.retryButton.setOnClickListener(this);
        binding.animationView.setOnClickListener(this);
    }

    /**
     * Logs a share only when a tracker has been set.
     */
    public void trackShareClick(){
        Bundle bundle = new Bundle();
        bundle.putString("CardType", "Tarot");
        if (tracker != null) {
            tracker.logEventWithJson("StoryShareClick", bundle);
        }
    }

    /**
     * Logs a story view only when a tracker has been set. showRandomCard calls it on each reveal.
     */
    public void trackStoryView(){
        Bundle bundle = new Bundle();
        bundle.putString("CardType", "Tarot");
        if (tracker != null) {
            tracker.logEventWithJson("StoryView", bundle);
        }
    }

    private AnalyticsTracker tracker;

    public void setTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void setDataSource(TalmeriaNewDataSource dataSource) {
        this.dataSource = dataSource;
    }

}
