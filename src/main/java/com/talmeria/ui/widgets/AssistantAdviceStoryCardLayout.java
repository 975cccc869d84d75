/*
 * Shows a list of assistant items as full-screen stories, one at a time, each with its own segment
 * in a progress strip that moves to the next item when it completes. setBaseAssistantItems starts
 * the flow: it builds one StoryCardProgressBarLayout per item, then fillContent styles the card
 * for the item's type. Before that, refreshUI resets the shared views. The styling sets translated
 * texts, a tint colour, an icon and the text and link that share() sends. A short tap on the right
 * or left half moves forward or back, and a held touch pauses, as does playing music or video. The
 * host must set the translation and auth preferences, the pregnancy status map and the data source
 * beforehand, because the code reads them without null checks; finishing the last item enqueues a
 * read-card request and calls onRead, then onClose.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.talmeria.enums.PepartCategory;
import util.display.DisplayUtils;
import com.talmeria.helpers.ViewBitmapUtils;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Advice;
import com.talmeria.data.model.Astropep;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.Pepart;
import com.talmeria.data.model.PepartAdvice;
import com.talmeria.data.model.PeptalkAnswer;
import com.talmeria.data.model.PeptalkQuestion;
import com.talmeria.data.model.PregnancyAdvice;
import com.talmeria.data.model.PregnancyBabyStatus;
import com.talmeria.data.model.PregnancyImportantDateItem;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.widgets.pepart.MediaPlayerLifeCycleObserver;
import com.talmeria.ui.widgets.pepart.ViewActionHandler;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener for the close, share, like and play buttons, and
 * View.OnTouchListener for story navigation on the content views. It also implements
 * ViewActionHandler, through which it registers itself with lifeCycleObserver and supplies onStart
 * and onStop.
 */
public class AssistantAdviceStoryCardLayout extends FrameLayout implements View.OnClickListener, View.OnTouchListener, ViewActionHandler {
    /**
     * Events sent to the host. onStoryView gets the list index each time a card is filled, and
     * onClickShare fires before the share intent is built. onClickLike gets the Feed after its
     * like flag has already been flipped, and onRead is followed at once by onClose when the last
     * story ends. Every call is guarded by a null check, so without a callback the last story
     * neither marks the card read nor closes.
     */
    public interface Callback {
        void onStoryView(int position);

        void onClose();

        void onClickShare();

        void onClickLike(Feed item);

        void onRead();
    }

    /**
     * Holds one StoryCardProgressBarLayout per item in list order, so a child's index equals its
     * item's index in mBaseAssistantItems.
     */
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    /**
     * The area share() captures as a bitmap; its background is switched to the card colour only
     * while capturing.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    /**
     * Main text of text cards; it is also bound to the touch listener, so a tap on the text
     * navigates like a tap anywhere else on the card.
     */
    @BindView(R.id.tv_content)
    AutoResizeTextView tvContent;
    /**
     * Shown instead of ivFeedIcon on baby-status cards, where it plays the animation file chosen
     * from the pregnancy week.
     */
    @BindView(R.id.weekAnimationView)
    LottieAnimationView weekAnimationView;

    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.iv_feed_icon)
    ImageView ivFeedIcon;
    /**
     * Container of the icon; refreshUI gives it a new height and new margins before every Feed
     * card.
     */
    @BindView(R.id.fl_image_root)
    FrameLayout flImageRoot;
    /**
     * Root layout that takes the player view as its second child while the video is in full
     * screen.
     */
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Background image tinted with the card colour; its inflated drawable is kept in
     * mDefaultBgDrawable so cards that replace the image can be undone.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;

    /**
     * Layout for text cards; refreshUI shows either this one or llPepart.
     */
    @BindView(R.id.ll_simple_content)
    LinearLayout llSimpleContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.ll_pepart)
    LinearLayout llPepart;
    @BindView(R.id.tv_pepart_title)
    TextView tvPepartTitle;
    @BindView(R.id.tv_pepart_sub_title)
    TextView tvPepartSubTitle;

    /**
     * Poster of movie cards, hidden while the video plays and shown again when it pauses.
     */
    @BindView(R.id.iv_movie)
    NetworkImageView ivMovie;
    @BindView(R.id.iv_movie_play)
    ImageView ivMoviePlay;
    /**
     * Embedded video player; it starts as the first child of cvMovie and moves into rlRoot for
     * full screen.
     */
    @BindView(R.id.youtubePlayerView)
    YouTubePlayerView youTubePlayerView;

    /**
     * At most one of the three media cards is made visible, chosen in refreshUI from the Pepart
     * type.
     */
    @BindView(R.id.cv_movie)
    CardView cvMovie;
    @BindView(R.id.cv_music)
    CardView cvMusic;
    @BindView(R.id.cv_book)
    CardView cvBook;

    @BindView(R.id.iv_music_play)
    ImageView ivMusicPlay;
    @BindView(R.id.iv_music)
    NetworkImageView ivMusic;

    @BindView(R.id.iv_book)
    NetworkImageView ivBook;

    /**
     * Layout inflated into this view by the constructor.
     */
    private final int RESOURCE = R.layout.layout_assistant_advice_story_card;

    /**
     * System time of the last ACTION_DOWN; ACTION_UP compares against it to tell a tap of at most
     * 300 ms from a long press.
     */
    private long mTouchDownTime;
    /**
     * Colour resource of the card on screen, which share() uses as the background of the captured
     * image. It is 0 until a card sets one, and share() turns 0 into black. Branches that set no
     * colour keep the value left by the previous card.
     */
    private int mBackgroundColorResource;
    /**
     * The drawable ivBg had after inflation; refreshUI restores it because some advice categories
     * replace the background image.
     */
    private Drawable mDefaultBgDrawable;

    /**
     * Story items in display order. Positions are always found with indexOf, which uses equals and
     * returns the first match, so two equal items resolve to the same position.
     */
    private List<BaseAssistantItem> mBaseAssistantItems;
    /**
     * The item on screen; nextStory and prevStory move it, then fillContent renders it.
     */
    private BaseAssistantItem mSelectedBaseAssistantItem;
    /**
     * Pregnancy status per day, keyed by yyyy-MM-dd strings; setStringsForTrimester reads it
     * without a null check, so it must be set before any trimester-based pregnancy advice card
     * appears.
     */
    private Map<String, PregnancyStatus> mPregnancyStatusMap;

    /**
     * Daily cycle status keyed by the yyyy-MM-dd date part of a feed item's created_at. If the map
     * is missing, only the day counter is hidden, because the lookup swallows the exception.
     */
    private Map<String, DailyStatus> mUserDailyStatusMap;

    private Callback mCallback;
    /**
     * The hosting BaseActivity found by unwrap; it is cast back to BaseActivity to start the share
     * chooser, reach the lifecycle and read the display metrics.
     */
    private Context mContext;

    /**
     * Sent with the read-card request, together with mCategory, when the last story ends.
     */
    private String mDate;
    private String mCategory;
    /**
     * Text and link appended to the share message; fillContent sets them for the card on screen.
     */
    private String mContentText;
    private String mContentUrl;

    private AuthSharedPrefs mAuthSharedPrefs;
    private TranslateSharedPref mTranslateSharedPref;
    private TalmeriaNewDataSource mTalmeriaNewDataSource;

    /**
     * Set from the player's reported state rather than from the button tap, so it follows what the
     * player is actually doing.
     */
    private boolean mIsMoviePlaying;
    /**
     * Whether playback is wanted; resumeMusic sets it, and onPrepared starts the track only if it
     * is already true.
     */
    private boolean mIsMusicPlaying;
    /**
     * False from the moment a new MediaPlayer is created until onPrepared runs; resumeMusic starts
     * playback only while it is true.
     */
    private boolean mIsMusicPrepared;
    /**
     * Whether the player view currently sits in rlRoot; it flips on every full-screen enter or
     * exit event.
     */
    private boolean mIsYoutubeFullScreen;

    /**
     * Created once per view; each time a music card with a track is set up, it is added to the
     * activity lifecycle with this view as its action handler.
     */
    private MediaPlayerLifeCycleObserver lifeCycleObserver;

    /**
     * Inflates and binds the layout, then wires the listeners. unwrap casts the end of the context
     * chain to BaseActivity, so construction throws ClassCastException unless the view is created
     * in a BaseActivity or in a wrapper of one.
     */
    public AssistantAdviceStoryCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        // Binding must follow inflation, because the bound fields are looked up among the children
        // just added.
        ButterKnife.bind(this);
        // Captured before any card tints or replaces the background.
        mDefaultBgDrawable = ivBg.getDrawable();
        mContext = unwrap(context);

        ivClose.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivLike.setOnClickListener(this);

        // The root and all content areas share the touch listener, so a touch anywhere on the card
        // pauses on down and navigates on up. onTouch returns true, so these views consume the
        // whole gesture.
        flRoot.setOnTouchListener(this);
        llProgress.setOnTouchListener(this);
        llSimpleContent.setOnTouchListener(this);
        llContent.setOnTouchListener(this);
        ivFeedIcon.setOnTouchListener(this);
        tvTitle.setOnTouchListener(this);
        tvSubTitle.setOnTouchListener(this);
        tvContent.setOnTouchListener(this);

        // The play buttons use click handling instead of the touch listener, so tapping them never
        // moves between stories.
        ivMoviePlay.setOnClickListener(this);
        ivMusicPlay.setOnClickListener(this);

        setBackgroundColor(context.getResources().getColor(R.color.BlackRgba));

        // A single observer is reused for every music card this view shows.
        lifeCycleObserver
                = new MediaPlayerLifeCycleObserver();
    }

    /**
     * Set it before setBaseAssistantItems, or the first card's onStoryView is not sent.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Needed only when the last story ends; setReadCard uses it without a check.
     */
    public void setTalmeriaDataSource(TalmeriaNewDataSource talmeriaDataSource) {
        this.mTalmeriaNewDataSource = talmeriaDataSource;
    }

    /**
     * Both must be set before setBaseAssistantItems: fillContent reads translations for every
     * card, and astro and trimester cards read the current user.
     */
    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;
    }

    /**
     * The day sent with the read-card request, stored as given.
     */
    public void setDate(String date) {
        this.mDate = date;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    /**
     * Fire-and-forget: the request is enqueued and both callbacks are empty, so neither success
     * nor failure changes this view. nextStory closes the story straight after enqueueing, without
     * waiting for the response.
     */
    private void setReadCard() {
        mTalmeriaNewDataSource.setReadCard(mDate, mCategory).enqueue(new retrofit2.Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });

    }

    /**
     * Renders llContent to a PNG in the external cache and sends it through a chooser. The share
     * text is a store link followed by the card's text and link. The captured area gets the card
     * colour as its background only for the capture. Every exit path restores BlackRgba first, and
     * a null bitmap or a write error returns without sharing.
     */
    private void share() {
        llContent.setBackgroundColor(mContext.getResources().getColor(mBackgroundColorResource == 0 ? R.color.black : mBackgroundColorResource));
        Bitmap b = ViewBitmapUtils.getBitmapFromView(llContent);
        if (b == null) {
            llContent.setBackgroundColor(mContext.getResources().getColor(R.color.BlackRgba));
            return;
        }
        // The file always has the same name in the same folder, so each share overwrites the
        // previous image; mkdirs returns false when the folder already exists, and that result is
        // ignored.
        File file = new File(mContext.getExternalCacheDir(), "talmeria/");
        file.mkdirs();
        File mediaFile = new File(file, "advice_story.png");
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(mediaFile)) {

            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            llContent.setBackgroundColor(mContext.getResources().getColor(R.color.BlackRgba));
            return;
        }

        llContent.setBackgroundColor(mContext.getResources().getColor(R.color.BlackRgba));

        StringBuilder stringBuilder = new StringBuilder();
        String huaweiUrl = "https://appgallery.cloud.huawei.com/marketshare/app/YOUR_APP_ID";
        // The package name has .debug removed, so a package x.y.debug gives the listing for x.y.
        String googlePlayUrl = "http://play.google.com/store/apps/details?id=" + getContext().getApplicationContext().getPackageName().replace(".debug", "");
        // AppUtils.isHuaweiDevice() picks which of the two store links leads the text.
        stringBuilder.append(AppUtils.isHuaweiDevice() ? huaweiUrl : googlePlayUrl);
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority belongs
        // to a declared provider whose paths cover the external cache folder.
        Uri uri = FileProvider.getUriForFile(mContext, "com.talmeria.fileprovider", mediaFile);

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Gives the receiving app read access to the content URI of the PNG.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        // Each part that is present is preceded by a blank line. With the text Rest well and an
        // empty link, the message is the store link, two newlines and Rest well.
        if (!TextUtils.isEmpty(mContentText)) {
            stringBuilder.append("\n");
            stringBuilder.append("\n");
            stringBuilder.append(mContentText);
        }
        if (!TextUtils.isEmpty(mContentUrl)) {
            stringBuilder.append("\n");
            stringBuilder.append("\n");
            stringBuilder.append(mContentUrl);
        }
        intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        // The MIME type describes the PNG stream; EXTRA_TEXT still travels with it.
        intent.setType("image/png");
        ((BaseActivity) mContext).startActivity(Intent.createChooser(intent, "Share with"));
    }

    /**
     * Follows getBaseContext() through ContextWrapper layers until it reaches a BaseActivity, so a
     * ContextThemeWrapper around the activity yields the activity. If the chain ends in a context
     * that is not a BaseActivity, such as an application context, the final cast throws
     * ClassCastException.
     */
    private static BaseActivity unwrap(Context context) {
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (BaseActivity) context;
    }


    /**
     * Restarts the story at the first item: it builds the progress strip, renders the first card
     * and starts that card's segment. A null or empty list does nothing and leaves any previous
     * strip and card as they were. Calling it again with another list starts over from that list's
     * first item.
     */
    public void setBaseAssistantItems(List<BaseAssistantItem> baseAssistantItems) {
        mBaseAssistantItems = baseAssistantItems;
        if (mBaseAssistantItems != null && !mBaseAssistantItems.isEmpty()) {
            mSelectedBaseAssistantItem = mBaseAssistantItems.get(0);
            addProgressBar();
            fillContent();
            // Child 0 is the first item's segment, which addProgressBar has just created.
            StoryCardProgressBarLayout progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(0);
            if (progressBarLayout != null) {
                progressBarLayout.startProgress();
            }

        }
    }

    public void setPregnancyStatusMap(Map<String, PregnancyStatus> pregnancyStatusMap) {
        mPregnancyStatusMap = pregnancyStatusMap;
    }

    public void setUserDailyStatusMap(Map<String, DailyStatus> userDailyStatusMap) {
        mUserDailyStatusMap = userDailyStatusMap;
    }

    /**
     * Rebuilds the strip with one segment per item. Each segment has zero width and weight 1, so
     * all share the width equally; with four items, each gets a quarter of the space left after
     * margins. The first segment gets 16 dp on the left, and every segment gets 8 dp on the right.
     */
    private void addProgressBar() {
        llProgress.removeAllViews();
        for (int i = 0; i < mBaseAssistantItems.size(); i++) {
            StoryCardProgressBarLayout progressBarLayout = new StoryCardProgressBarLayout(mContext, null);
            // Every segment reports to the same listener, which advances from whichever item is
            // current.
            progressBarLayout.setCallback(mProgressListener);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

            if (i == 0) {
                params.setMargins(DisplayUtils.dpToPx(mContext, 16f), 0, DisplayUtils.dpToPx(mContext, 8f), 0);
            } else {
                params.setMargins(0, 0, DisplayUtils.dpToPx(mContext, 8f), 0);
            }
            progressBarLayout.setLayoutParams(params);
            llProgress.addView(progressBarLayout);
        }
    }

    /**
     * Called by a segment when its timer completes; it advances exactly as a tap on the right half
     * does.
     */
    private StoryCardProgressBarLayout.Callback mProgressListener = () -> onProgressFinished();

    private void onProgressFinished() {
        nextStory();
    }

    /**
     * Renders mSelectedBaseAssistantItem. It first reports the index, then refreshUI resets layout
     * and visibility. One branch per type then sets the tint colour, title, header, subtitle,
     * icon, content, share text and link, and like icon. Views a branch leaves alone keep what the
     * previous card set, apart from what refreshUI resets.
     */
    private void fillContent() {
        if (mCallback != null) {
            // indexOf gives -1 when the item is not in the list, and that value is passed on as it
            // is.
            int index = mBaseAssistantItems.indexOf(mSelectedBaseAssistantItem);
            mCallback.onStoryView(index);
        }

        // Must run before the branches below, because some branches replace the background image
        // or hide the icon, and only refreshUI restores them.
        refreshUI();
        if (mSelectedBaseAssistantItem instanceof Feed) {
            Feed item = (Feed) mSelectedBaseAssistantItem;
            if (item.getFeedable() instanceof Advice) {
                Advice advice = (Advice) item.getFeedable();
                // Switching on a null category type would throw NullPointerException, so advice
                // items need a category.
                switch (advice.getCategoryType()) {
                    // Both period categories render the same card.
                    case PERIOD:
                    case PERIOD_DELAY:
                        // Looked up by the day the feed item was created, not by today.
                        DailyStatus dailyStatus = getCurrentDailyStatus(item.getCreated_at());
                        mBackgroundColorResource = R.color.PeriodColorActiveRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_period_title"));
                        tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_period_title"));
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_period);

                        // The day counter shows only when that day's status is a period day; a
                        // status of type period with day 3 fills assistant_header_day with 3.
                        if (dailyStatus != null && dailyStatus.getType().equals("period")) {
                            tvSubTitle.setVisibility(VISIBLE);
                            tvSubTitle.setText(mTranslateSharedPref.getString("assistant_header_day", dailyStatus.getDay()));
                        } else {
                            tvSubTitle.setVisibility(INVISIBLE);
                        }

                        break;
                    // Same layout as the period card, with days counted only for an ovulation-type
                    // status.
                    case OVULATION:
                        mBackgroundColorResource = R.color.OvulationColorActiveRgba;
                        DailyStatus dailyStatusOvulation = getCurrentDailyStatus(item.getCreated_at());
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_ovulation_title"));
                        tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_ovulation_title"));
                        if (dailyStatusOvulation != null && dailyStatusOvulation.getType().equals("ovulation")) {
                            tvSubTitle.setVisibility(VISIBLE);
                            tvSubTitle.setText(mTranslateSharedPref.getString("assistant_header_day", dailyStatusOvulation.getDay()));
                        } else {
                            tvSubTitle.setVisibility(INVISIBLE);
                        }

                        ivFeedIcon.setImageResource(R.drawable.ic_feed_ov);

                        break;
                    // Fixed subtitle; no daily status is used.
                    case PREGNANCY_TIPS:
                        mBackgroundColorResource = R.color.PregnancyCardPurpleRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_pregnancyTips_title"));
                        tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_pregnancyTips_title"));
                        tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_pregnancyTips_detail"));
                        tvSubTitle.setVisibility(VISIBLE);
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_icon_pregnancy);
                        break;
                    case PMS:
                        mBackgroundColorResource = R.color.PmsColorActiveRgba;
                        DailyStatus dailyStatusPms = getCurrentDailyStatus(item.getCreated_at());
                        // Without a daily status for the card's day, the day counter is hidden.
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_pms_title"));
                        tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_pms_title"));
                        if (dailyStatusPms != null && dailyStatusPms.getType().equals("pms")) {
                            tvSubTitle.setVisibility(VISIBLE);
                            tvSubTitle.setText(mTranslateSharedPref.getString("assistant_header_day", dailyStatusPms.getDay()));
                        } else {
                            tvSubTitle.setVisibility(INVISIBLE);
                        }
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_pms);
                        break;
                    // The subtitle is hidden, so no day counter appears.
                    case FREE:
                        mBackgroundColorResource = R.color.FreeColorActiveRgba;
                        DailyStatus dailyStatusFree = getCurrentDailyStatus(item.getCreated_at());
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_free_new_title"));
                        tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_free_new_title"));
                        tvSubTitle.setVisibility(INVISIBLE);
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_free);
                        break;
                    case FUN:
                        mBackgroundColorResource = R.color.FunColorActiveRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_fun_title"));
                        tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_fun_title"));
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_fun_detail"));
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_fun);
                        break;
                    // The header joins title and subtitle with a space, while tvTitle holds the
                    // title alone, so the two texts differ on this card.
                    case SEX_AND_RELATIONSHIP:
                        String title = mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_title") + " " +
                                mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_subtitle");

                        mBackgroundColorResource = R.color.PeptalkBackgroundRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_title"));
                        tvHeader.setText(title);
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_subtitle"));
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_sex_and_relationship);
                        break;
                    // Uses an illustration instead of a tinted background: the tint is cleared,
                    // the image replaced and the icon hidden. refreshUI restores both on the next
                    // card.
                    case ORGASM:
                        String orgasmHeader = mTranslateSharedPref.getString("assistant_feed_orgasm_and_pleasure_title") + " " +
                                mTranslateSharedPref.getString("assistant_feed_orgasm_and_pleasure_subtitle");

                        mBackgroundColorResource = R.color.PeptalkBackgroundRgba;
                        ivBg.clearColorFilter();
                        ivBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_feed_orgasm_and_pleasure));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_orgasm_and_pleasure_title"));
                        tvHeader.setText(orgasmHeader);
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_orgasm_and_pleasure_subtitle"));
                        ivFeedIcon.setVisibility(INVISIBLE);
                        break;
                    // Same illustration pattern as the orgasm card, with its own drawable and
                    // strings.
                    case SELF_IMPROVEMENT:
                        String selfImprovementHeader = mTranslateSharedPref.getString("assistant_feed_selfImprovement_title") + " " +
                                mTranslateSharedPref.getString("assistant_feed_selfImprovement_subtitle");


                        ivBg.clearColorFilter();
                        ivBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_feed_self_improvement));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_selfImprovement_title"));
                        tvHeader.setText(selfImprovementHeader);
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_selfImprovement_subtitle"));
                        ivFeedIcon.setVisibility(INVISIBLE);
                        break;
                    case MAKE_ME_LAUGH:
                        String makeMeLaughHeader = mTranslateSharedPref.getString("assistant_feed_make_me_laugh_title") + " " +
                                mTranslateSharedPref.getString("assistant_feed_make_me_laugh_subtitle");

                        mBackgroundColorResource = R.color.PeptalkPinkRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_make_me_laugh_title"));
                        tvHeader.setText(makeMeLaughHeader);
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_make_me_laugh_subtitle"));
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_make_me_laugh);
                        break;
                    // The sexual health and vagina health cards share the blue colour and the icon
                    // and differ only in their strings.
                    case SEXUAL_HEALTH:
                        String sexualHealthHeader = mTranslateSharedPref.getString("assistant_feed_sexual_health_title") + " " +
                                mTranslateSharedPref.getString("assistant_feed_sexual_health_subtitle");

                        mBackgroundColorResource = R.color.PeptalkBlue;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_sexual_health_title"));
                        tvHeader.setText(sexualHealthHeader);
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_sexual_health_subtitle"));
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_self_intimacy);
                        break;
                    case VAGINA_HEALTH:
                        String vaginaHealthHeader = mTranslateSharedPref.getString("assistant_feed_vagina_health_title") + " " +
                                mTranslateSharedPref.getString("assistant_feed_vagina_health_subtitle");

                        mBackgroundColorResource = R.color.PeptalkBlue;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_vagina_health_title"));
                        tvHeader.setText(vaginaHealthHeader);
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_vagina_health_subtitle"));
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_self_intimacy);
                        break;
                    // Other categories set no title, header, subtitle, colour or icon, so those
                    // keep the previous card's values.
                    default:
                        break;
                }
                // Runs for every advice category: the advice text is both shown and shared, and
                // the share link is cleared.
                tvContent.setText(advice.getText());
                mContentText = advice.getText();
                mContentUrl = "";
                ivLike.setVisibility(VISIBLE);
                setLikeImage();
            } else if (item.getFeedable() instanceof PeptalkQuestion) {
                // Shows the user's logged answer to a question. Only the first answer is read;
                // with no answers, choice stays -1, no icon or subtitle case matches, and the
                // content and share fields keep their earlier values.
                PeptalkQuestion feedable = (PeptalkQuestion) item.getFeedable();
                String questionType = feedable.getQuestion_type();
                List<PeptalkAnswer> answers = feedable.getAnswers();
                // tvTitle starts with the generic title and may be replaced by a question-specific
                // one below, while the header keeps the generic one.
                tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_mod_title"));
                tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_mod_title"));
                tvSubTitle.setVisibility(VISIBLE);
                int choice = -1;
                if (answers != null && !answers.isEmpty()) {
                    PeptalkAnswer answer = answers.get(0);
                    choice = answer.getAnswer_choice();
                    tvContent.setText(answer.getAnswer_text());
                    mContentText = answer.getAnswer_text();
                    mContentUrl = "";
                }

                // The question types are checked in separate ifs, and a type matching none keeps
                // the generic title and the previous tint. questionType must not be null, since
                // equals is called on it.
                if (questionType.equals("flow_level")) {
                    // Flow levels 2 to 4 have icons; any other choice leaves the icon and subtitle
                    // text from earlier, though the purple tint is still applied.
                    switch (choice) {
                        case 2:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_flowl_level_light);
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_flow_light"));
                            break;
                        case 3:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_flowl_level_medium);
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_flow_medium"));
                            break;
                        case 4:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_flowl_level_heavy);
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_flow_heavy"));
                            break;
                    }
                    tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_flowLevel_title"));
                    mBackgroundColorResource = R.color.ColorPurple;
                    ivBg.setColorFilter(mContext.getResources().getColor(R.color.ColorPurple));
                }

                // Pain levels run from 1 to 4; the yellow tint is applied whatever the choice.
                if (questionType.equals("pain_level")) {
                    switch (choice) {
                        case 1:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_pain_level_none);
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_pain_none"));
                            break;
                        case 2:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_pain_level_light);
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_pain_light"));
                            break;
                        case 3:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_pain_level_medium);
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_pain_medium"));
                            break;
                        case 4:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_pain_level_heavy);
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_pain_heavy"));
                            break;
                    }
                    tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_painLevel_title"));
                    mBackgroundColorResource = R.color.PeptalkYellowRgba;
                    ivBg.setColorFilter(mContext.getResources().getColor(R.color.PeptalkYellowRgba));
                }

                // For moods, each choice also picks the colour. A choice outside 1 to 4 leaves the
                // tint and colour unchanged, and tvTitle keeps the generic title.
                if (questionType.equals("mood")) {
                    switch (choice) {
                        case 1:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_mood_calm);
                            mBackgroundColorResource = R.color.PeptalkCalmRgba;
                            ivBg.setColorFilter(mContext.getResources().getColor(R.color.PeptalkCalmRgba));
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_feeling_calm"));
                            break;
                        case 2:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_mood_angry);
                            mBackgroundColorResource = R.color.PeptalkMoodsRgba;
                            ivBg.setColorFilter(mContext.getResources().getColor(R.color.PeptalkMoodsRgba));
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_feeling_angry"));
                            break;
                        case 3:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_mood_emotional);
                            mBackgroundColorResource = com.talmeria.R.color.assistant_advice_card_layout_symptoms_mood_emotional_bg_color;
                            ivBg.setColorFilter(mContext.getResources().getColor(com.talmeria.R.color.assistant_advice_card_layout_symptoms_mood_emotional_bg_color));
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_feeling_emotional"));
                            break;
                        case 4:
                            ivFeedIcon.setImageResource(R.drawable.ic_feed_mood_bored);
                            mBackgroundColorResource = com.talmeria.R.color.assistant_advice_card_layout_symptoms_mood_bored_bg_color;
                            ivBg.setColorFilter(mContext.getResources().getColor(com.talmeria.R.color.assistant_advice_card_layout_symptoms_mood_bored_bg_color));
                            tvSubTitle.setText(mTranslateSharedPref.getString("log_symptoms_feeling_bored"));
                            break;
                    }
                }
                ivLike.setVisibility(VISIBLE);
                setLikeImage();

            } else if (item.getFeedable() instanceof PregnancyBabyStatus) {
                // refreshUI has already hidden the icon and shown the animation view for this
                // type; here the animation for the pregnancy week is loaded.
                PregnancyBabyStatus pregnancyBabyStatus = (PregnancyBabyStatus) item.getFeedable();
                mBackgroundColorResource = R.color.AllTransparentWhite;
                ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                tvSubTitle.setVisibility(VISIBLE);
                tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_babyStatus_title"));
                tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_babyStatus_title"));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_babyStatus_detail"));
                tvContent.setText(pregnancyBabyStatus.getContent());
                mContentText = pregnancyBabyStatus.getContent();
                mContentUrl = "";
                try {
                    // Animations exist for weeks 1 to 40 and load only on API level 26 or later,
                    // since N_MR1 is 25; in every other case the view is hidden.
                    if (pregnancyBabyStatus.getWeek() >= 1 && pregnancyBabyStatus.getWeek() <= 40 && Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                        weekAnimationView.setVisibility(VISIBLE);
                        // The week is zero-padded to three digits: week 7 gives feed/007.json and
                        // week 23 gives feed/023.json.
                        if (pregnancyBabyStatus.getWeek() > 9) {
                            weekAnimationView.setAnimation("feed/0" + (pregnancyBabyStatus.getWeek()) + ".json");

                        } else {
                            weekAnimationView.setAnimation("feed/00" + (pregnancyBabyStatus.getWeek()) + ".json");
                        }
                    } else {
                        weekAnimationView.setVisibility(GONE);
                    }
                } catch (Exception e) {
                    // A failure to load the animation is only logged, and the card still shows its
                    // text.
                    e.printStackTrace();
                }

                ivLike.setVisibility(VISIBLE);
                setLikeImage();

            } else if (item.getFeedable() instanceof PregnancyAdvice) {
                // Mother and baby cards show the week in the subtitle. Nutrition, psychology and
                // self-care cards take their texts from the current trimester and hide the icon.
                PregnancyAdvice advice = (PregnancyAdvice) item.getFeedable();

                // calendar_pregnancy_weeks is filled with this number, so week 12 gives the
                // translated week label for 12.
                int week = advice.getWeek();
                switch (advice.getCategoryType()) {
                    case NUTRITION:
                        mBackgroundColorResource = R.color.PeriodNew;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        // The texts follow today's trimester, not the advice's own week.
                        setStringsForTrimester(PregnancyAdvice.Type.NUTRITION);
                        ivFeedIcon.setVisibility(INVISIBLE);
                        break;
                    case MOTHER:
                        mBackgroundColorResource = R.color.PregnancyCardPinkRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_mother_title"));
                        tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_mother_title"));
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("calendar_pregnancy_weeks", week));
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_icon_mother);
                        break;
                    case BABY:
                        mBackgroundColorResource = R.color.PregnancyCardYellowRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_baby_title"));
                        tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_baby_title"));
                        tvSubTitle.setVisibility(VISIBLE);
                        tvSubTitle.setText(mTranslateSharedPref.getString("calendar_pregnancy_weeks", week));
                        ivFeedIcon.setImageResource(R.drawable.ic_feed_icon_baby);
                        break;
                    case PSYCHOLOGY:
                        mBackgroundColorResource = R.color.PregnancyCardBlueRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        setStringsForTrimester(PregnancyAdvice.Type.PSYCHOLOGY);
                        ivFeedIcon.setVisibility(INVISIBLE);
                        break;
                    case SELFCARE:
                        mBackgroundColorResource = R.color.PeptalkGreenRgba;
                        ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                        setStringsForTrimester(PregnancyAdvice.Type.SELFCARE);
                        ivFeedIcon.setVisibility(INVISIBLE);
                        break;

                    default:
                        Log.e("gege", "dgag");
                        break;
                }
                tvContent.setText(advice.getText());
                mContentText = advice.getText();
                mContentUrl = "";
                ivLike.setVisibility(VISIBLE);
                setLikeImage();


            } else if (item.getFeedable() instanceof Astropep) {
                // Astro card: the subtitle is the translation found by using the user's horoscope
                // value as a key, and an empty horoscope falls back to the empty-sign text.
                // getCurrentUser must return a user.
                Astropep astropep = (Astropep) item.getFeedable();
                mBackgroundColorResource = R.color.PregnancyCardPepartRgba;
                ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_astropep_title"));
                tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_astropep_title"));

                if (TextUtils.isEmpty(mAuthSharedPrefs.getCurrentUser().getHoroscope())) {
                    tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_astropep_empty"));
                } else {
                    tvSubTitle.setText(mTranslateSharedPref.getString(mAuthSharedPrefs.getCurrentUser().getHoroscope()));
                }

                tvContent.setText(astropep.getText());
                mContentText = astropep.getText();
                mContentUrl = "";
                ivFeedIcon.setImageResource(R.drawable.ic_feed_icon_zodiac);
                ivLike.setVisibility(VISIBLE);
                setLikeImage();

            } else if (item.getFeedable() instanceof Pepart || item.getFeedable() instanceof PepartAdvice) {
                // Both pepart kinds share the tint, title and like button. PepartAdvice is a text
                // card with the pepart icon, while Pepart fills the movie, music or book card that
                // refreshUI made visible.
                mBackgroundColorResource = R.color.PepartGrayRgba;
                ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
                tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_pepart_title"));
                tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_pepart_title"));

                tvSubTitle.setVisibility(VISIBLE);

                ivLike.setVisibility(VISIBLE);

                if (item.getFeedable() instanceof PepartAdvice) {
                    PepartAdvice advice = (PepartAdvice) item.getFeedable();
                    tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_pepart_detail"));
                    tvContent.setText(advice.getText());
                    mContentText = advice.getText();

                    ivFeedIcon.setImageResource(R.drawable.ic_feed_icon_pepart);
                } else {
                    // The type is compared with each PepartCategory's category string; a type
                    // matching none sets no media and no subtitle.
                    Pepart pepart = (Pepart) item.getFeedable();

                    tvPepartTitle.setText(pepart.getTitle());
                    if (pepart.getType().equals(PepartCategory.MOVIE.getCategory())) {
                        tvSubTitle.setText(mTranslateSharedPref.getString(PepartCategory.MOVIE.getCategoryKey()));
                        ivMovie.setDefaultImageResource(R.drawable.ic_placeholder);
                        ivMovie.setImageUrl(pepart.getImage().getUrl());
                        // Sets up the player. The share link is the watch-page address followed by
                        // getVideo_url(), which the player also loads as a video id.
                        initPepartMovie(pepart);
                        mContentUrl = "https://www.youtube.com/watch?v=" + pepart.getVideo_url();
                    } else if (pepart.getType().equals(PepartCategory.MUSIC.getCategory())) {
                        tvSubTitle.setText(mTranslateSharedPref.getString(PepartCategory.MUSIC.getCategoryKey()));
                        ivMusic.setDefaultImageResource(R.drawable.ic_placeholder);
                        ivMusic.setImageUrl(pepart.getImage().getUrl());
                        tvPepartSubTitle.setText(pepart.getAuthor());

                        // Prepares a new MediaPlayer for the track, whose URL is also the share
                        // link.
                        initPepartMusic(pepart);
                        mContentUrl = pepart.getMusic_url();
                    } else if (pepart.getType().equals(PepartCategory.BOOK.getCategory())) {
                        tvSubTitle.setText(mTranslateSharedPref.getString(PepartCategory.BOOK.getCategoryKey()));
                        ivBook.setDefaultImageResource(R.drawable.ic_placeholder);
                        ivBook.setImageUrl(pepart.getImage().getUrl());
                        tvPepartSubTitle.setText(pepart.getAuthor());
                        mContentUrl = "";
                    }
                    // Pepart cards share no body text, so the message carries only the store link
                    // and, for movie and music, the media link.
                    mContentText = "";
                }

                setLikeImage();
            }
        } else if (mSelectedBaseAssistantItem instanceof PregnancyImportantDateItem) {
            // Important-date items are not Feed objects, so the like button is hidden and the like
            // handler ignores them.
            PregnancyImportantDateItem item = (PregnancyImportantDateItem) mSelectedBaseAssistantItem;
            mBackgroundColorResource = R.color.PepartPinkRgba;
            ivBg.setColorFilter(mContext.getResources().getColor(mBackgroundColorResource));
            tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_importantDays_title"));
            tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_importantDays_title"));

            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_importantDays_detail"));
            tvContent.setText(item.getContent());
            mContentText = item.getContent();
            mContentUrl = "";
            ivFeedIcon.setImageResource(R.drawable.ic_feed_icon_important_days);
            ivLike.setVisibility(GONE);

        }
    }

    /**
     * Resumes the current item's segment. For an index of -1, getChildAt returns null and nothing
     * happens; the same holds in pauseStory.
     */
    private void resumeStory() {
        int index = mBaseAssistantItems.indexOf(mSelectedBaseAssistantItem);
        StoryCardProgressBarLayout progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(index);
        if (progressBarLayout != null) {
            progressBarLayout.resumeProgress();
        }
    }

    /**
     * Called on touch down and whenever music or video starts playing.
     */
    private void pauseStory() {
        int index = mBaseAssistantItems.indexOf(mSelectedBaseAssistantItem);
        StoryCardProgressBarLayout progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(index);
        if (progressBarLayout != null) {
            progressBarLayout.pauseProgress();
        }
    }

    /**
     * Fills the current segment, then either shows the next item and starts its segment or, on the
     * last item, ends the story. With three items, at index 1 it finishes segment 1, renders item
     * 2 and starts segment 2. At index 2 it sends the read request, sets
     * AssistantFragment.needsRefresh and calls onRead, then onClose.
     */
    private void nextStory() {
        int index = mBaseAssistantItems.indexOf(mSelectedBaseAssistantItem);
        StoryCardProgressBarLayout progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(index);
        if (progressBarLayout != null) {
            progressBarLayout.finishProgress();
        }

        // An item not found in the list stops here, after the null-safe finish above.
        if (index == -1) {
            return;
        }

        if (index == mBaseAssistantItems.size() - 1) {
            // Without a callback, the last item stays on screen with a full segment, and no read
            // request is sent.
            if (mCallback != null) {
                setReadCard();
                // This static flag is set before onRead and onClose, so it is already true when
                // those run.
                AssistantFragment.needsRefresh = true;
                mCallback.onRead();

                mCallback.onClose();
            }
        } else {
            mSelectedBaseAssistantItem = mBaseAssistantItems.get(index + 1);
            fillContent();
            progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(index + 1);
            if (progressBarLayout != null) {
                progressBarLayout.startProgress();
            }
        }

    }

    /**
     * Cancels the current segment and steps back one item; on the first item it restarts that
     * item's segment instead. At index 2, segment 2 is cancelled, item 1 is rendered and segment 1
     * starts.
     */
    private void prevStory() {
        int index = mBaseAssistantItems.indexOf(mSelectedBaseAssistantItem);
        StoryCardProgressBarLayout progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(index);
        if (progressBarLayout != null) {
            progressBarLayout.cancelProgress();
        }

        if (index == -1) {
            return;
        }

        if (index == 0) {
            // The same segment is cancelled again and started; the card is not re-rendered and
            // onStoryView is not sent.
            progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(index);
            if (progressBarLayout != null) {
                progressBarLayout.cancelProgress();
                progressBarLayout.startProgress();
            }

        } else {
            mSelectedBaseAssistantItem = mBaseAssistantItems.get(index - 1);
            fillContent();
            progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(index - 1);
            if (progressBarLayout != null) {
                progressBarLayout.startProgress();
            }
        }
    }

    /**
     * Handles only the buttons; navigation taps go through onTouch.
     */
    @Override
    public void onClick(View v) {
        if (v == ivClose) {
            if (mCallback != null) {
                mCallback.onClose();
            }
        } else if (v == ivShare) {
            // The host hears of the share before the image is captured and the chooser opens.
            if (mCallback != null) {
                mCallback.onClickShare();
            }

            share();
        } else if (v == ivLike) {
            // Only Feed items can be liked. The flag is flipped on the item object itself, the
            // icon is redrawn, and the changed item is handed to onClickLike.
            if (mSelectedBaseAssistantItem instanceof Feed) {
                Feed item = (Feed) mSelectedBaseAssistantItem;
                item.setIs_like(!item.isIs_like());
                setLikeImage();
                if (mCallback != null) {
                    mCallback.onClickLike(item);
                }
            }

        } else if (v == ivMoviePlay) {
            // mIsMoviePlaying follows the player state, so this tap only asks the player to
            // toggle; before onReady the player is null and the tap does nothing. The poster and
            // story changes come later, from onStateChange.
            if (mIsMoviePlaying) {
                if (mYouTubePlayer != null) {
                    mYouTubePlayer.pause();
                }
            } else {
                if (mYouTubePlayer != null) {
                    mYouTubePlayer.play();
                }
            }

        } else if (v == ivMusicPlay) {
            // The flag, icon and story pause change at once, while the track itself may start
            // later.
            if (mIsMusicPlaying) {
                pauseMusic();
            } else {
                resumeMusic();
            }
        }
    }

    /**
     * Pauses the story segment, sets the pause icon and marks playback as wanted, then starts the
     * player only if it is prepared. If preparation is still running, onPrepared starts the track;
     * exceptions from start are logged.
     */
    private void resumeMusic() {
        pauseStory();
        ivMusicPlay.setImageResource(R.drawable.avd_pause_to_play);
        mIsMusicPlaying = true;
        if (mMediaPlayer != null && mIsMusicPrepared) {
            try {
                mMediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resumes the story segment, sets the play icon and clears the flag, then pauses the player if
     * it is playing. Also called when the track completes and from onStop.
     */
    private void pauseMusic() {
        resumeStory();
        ivMusicPlay.setImageResource(R.drawable.avd_play_to_pause);
        mIsMusicPlaying = false;
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs when the player reports PLAYING: hides the poster so the video shows, and pauses the
     * story segment.
     */
    private void resumeMovie() {
        pauseStory();
        ivMovie.setVisibility(GONE);
        ivMoviePlay.setImageResource(R.drawable.avd_pause_to_play);
        mIsMoviePlaying = true;
    }

    /**
     * Runs when the player reports PAUSED: shows the poster again and resumes the story segment.
     */
    private void pauseMovie() {
        resumeStory();
        ivMovie.setVisibility(VISIBLE);
        ivMoviePlay.setImageResource(R.drawable.avd_play_to_pause);
        mIsMoviePlaying = false;
    }

    /**
     * Cancels every segment, removes them, then releases the music player. Each child of
     * llProgress is a StoryCardProgressBarLayout, since addProgressBar adds nothing else, so the
     * cast holds.
     */
    @Override
    protected void onDetachedFromWindow() {
        for (int i = 0; i < llProgress.getChildCount(); i++) {
            StoryCardProgressBarLayout progressBarLayout = (StoryCardProgressBarLayout) llProgress.getChildAt(i);
            progressBarLayout.cancelProgress();
        }
        llProgress.removeAllViews();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Maps a created_at timestamp of the form yyyy-MM-dd HH:mm:ss to its yyyy-MM-dd day and
     * returns that day's daily status. Both formats use the default time zone, so the date part
     * stays as written, and a timestamp in a day's last minute still maps to that day. Null or
     * empty input, a parse error, a missing entry or a null map all give null, since any exception
     * is swallowed.
     */
    private DailyStatus getCurrentDailyStatus(String createdDate) {
        try {
            if (!TextUtils.isEmpty(createdDate)) {
                SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The local mDate shadows the field; the field keeps the date passed to setDate.
                String mDate = dayFormat.format(timestampFormat.parse(createdDate));
                DailyStatus dailyStatus = mUserDailyStatusMap.get(mDate);
                if (dailyStatus != null) {
                    return dailyStatus;
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Same conversion as getCurrentDailyStatus, but the day is looked up in the pregnancy status
     * map.
     */
    private PregnancyStatus getCurrentPregnancyStatus(String createdDate) {
        try {
            if (!TextUtils.isEmpty(createdDate)) {
                SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                String mDate = dayFormat.format(timestampFormat.parse(createdDate));
                PregnancyStatus dailyStatus = mPregnancyStatusMap.get(mDate);
                if (dailyStatus != null) {
                    return dailyStatus;
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Shows the filled or empty like icon from the item's like flag; other item types leave the
     * icon as it is.
     */
    private void setLikeImage() {
        if (mSelectedBaseAssistantItem instanceof Feed) {
            Feed item = (Feed) mSelectedBaseAssistantItem;

            if (item.isIs_like()) {
                ivLike.setImageResource(R.drawable.ic_feed_is_like);
            } else {
                ivLike.setImageResource(R.drawable.ic_feed_dislike);
            }
        }
    }

    /**
     * Sets the title, header and subtitle of trimester-based pregnancy advice. Today's date as
     * yyyy-MM-dd is the map key, and trimester stays 0 when there is no entry. Any value other
     * than 1 to 3 changes no text, so the previous card's texts stay. For trimester 2 and
     * nutrition, the title key is assistant_feed_trimester-two_title, and the header and subtitle
     * both use assistant_feed_trimester-two_ followed by the nutrition type string.
     */
    private void setStringsForTrimester(PregnancyAdvice.Type type) {
        User user = mAuthSharedPrefs.getCurrentUser();
        // The user's language only sets the locale of the date string; mAuthSharedPrefs must hold
        // a current user.
        String s = DateTime.now().toString("yyyy-MM-dd", new Locale(user.getLanguage()));
        PregnancyStatus pregnancyStatus = mPregnancyStatusMap.get(s);
        int trimester = 0;
        if (pregnancyStatus != null) {
            trimester = pregnancyStatus.getTrimester();
        }
        String ids = type.type();
        if (trimester == 1) {
            tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_title"));
            tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_" + ids));
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_" + ids));
        } else if (trimester == 2) {
            tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_title"));
            tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_" + ids));
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_" + ids));
        } else if (trimester == 3) {
            tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_title"));
            tvHeader.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_" + ids));
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_" + ids));
        }
    }

    /**
     * Created for each music card in initPepartMusic; it is released when the next music card is
     * set up, when the view detaches, and on stop while playing.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Nothing is resumed on start; music plays again only after a play tap.
     */
    @Override
    public void onStart() {

    }

    /**
     * A music player exists only after a music Pepart card has been shown. pauseMusic runs after
     * release() and the reference is cleared, so it only resets the icon, flag and story bar.
     */
    @Override
    public void onStop() {
        // Only a playing player is released here; a paused or still-preparing one stays allocated.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            pauseMusic();
        }
        // The video player view is released on every stop, whatever card is shown.
        youTubePlayerView.release();
    }

    /**
     * Resets the shared views before fillContent, starting with the default background image. It
     * makes the image container 130 dp tall and aligned to the end, with 16 dp top, right and
     * bottom margins. It hides the week animation and shows the icon. It then shows either the
     * text layout or the pepart layout; pepart advice gets a 160 dp container with only a top
     * margin, and baby status swaps the icon for the animation.
     */
    private void refreshUI() {
        ivBg.setImageDrawable(mDefaultBgDrawable);
        if (mSelectedBaseAssistantItem instanceof Feed) {
            Feed item = (Feed) mSelectedBaseAssistantItem;
            Object feedable = item.getFeedable();


            LinearLayout.LayoutParams imageRootParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, (int) DimensionUtils.dpToPx(mContext, 130f));
            imageRootParams.setMargins(0, (int) DimensionUtils.dpToPx(mContext, 16f),
                    (int) DimensionUtils.dpToPx(mContext, 16f),
                    (int) DimensionUtils.dpToPx(mContext, 16f));
            imageRootParams.gravity = Gravity.END;
            flImageRoot.setLayoutParams(imageRootParams);

            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, (int) DimensionUtils.dpToPx(mContext, 130f));
            ivFeedIcon.setLayoutParams(iconParams);
            weekAnimationView.setVisibility(GONE);
            ivFeedIcon.setVisibility(VISIBLE);
            // These feedables use the text layout and hide the pepart layout.
            if (feedable instanceof Advice
                    || feedable instanceof PeptalkQuestion
                    || feedable instanceof PregnancyAdvice
                    || feedable instanceof PregnancyBabyStatus
                    || feedable instanceof PepartAdvice) {
                llSimpleContent.setVisibility(VISIBLE);
                llPepart.setVisibility(GONE);
                if (feedable instanceof PregnancyBabyStatus) {
                    ivFeedIcon.setVisibility(GONE);
                    weekAnimationView.setVisibility(VISIBLE);
                } else if (feedable instanceof PepartAdvice) {
                    LinearLayout.LayoutParams pepartImageRootParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, (int) DimensionUtils.dpToPx(mContext, 160f));
                    pepartImageRootParams.setMargins(0, (int) DimensionUtils.dpToPx(mContext, 16f), 0, 0);
                    pepartImageRootParams.gravity = Gravity.END;
                    flImageRoot.setLayoutParams(pepartImageRootParams);

                    FrameLayout.LayoutParams pepartIconParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, (int) DimensionUtils.dpToPx(mContext, 160f));
                    ivFeedIcon.setLayoutParams(pepartIconParams);

                    ivFeedIcon.setVisibility(VISIBLE);


                }
            } else if (feedable instanceof Pepart) {
                Pepart pepart = (Pepart) item.getFeedable();

                llSimpleContent.setVisibility(GONE);
                llPepart.setVisibility(VISIBLE);
                ivFeedIcon.setVisibility(GONE);
                // A type matching none of the three categories leaves the three cards as they
                // were.
                if (pepart.getType().equals(PepartCategory.MOVIE.getCategory())) {
                    cvMovie.setVisibility(VISIBLE);
                    cvBook.setVisibility(GONE);
                    cvMusic.setVisibility(GONE);
                } else if (pepart.getType().equals(PepartCategory.MUSIC.getCategory())) {
                    cvMovie.setVisibility(GONE);
                    cvBook.setVisibility(GONE);
                    cvMusic.setVisibility(VISIBLE);
                } else if (pepart.getType().equals(PepartCategory.BOOK.getCategory())) {
                    cvMovie.setVisibility(GONE);
                    cvBook.setVisibility(VISIBLE);
                    cvMusic.setVisibility(GONE);
                }
            }
        } else if (mSelectedBaseAssistantItem instanceof PregnancyImportantDateItem) {
            // Important dates use the text layout; the Feed-only container and icon resets above
            // do not run for them, so those keep their previous settings.
            llSimpleContent.setVisibility(VISIBLE);
            llPepart.setVisibility(GONE);
        }
    }

    /**
     * Set in onReady; it stays null until the player view has loaded, and is then reused for later
     * movie cards.
     */
    private YouTubePlayer mYouTubePlayer;
    /**
     * Video id of the movie card on screen; onStateChange loads it again when playback ends.
     */
    private String mCurrentVideoUrl;

    /**
     * Fills the categories line and registers the player view with the activity lifecycle. When
     * the item has a video, it also shows the poster and play button and loads the video.
     * Categories are joined with a bar, so Drama and Comedy give Drama | Comedy.
     */
    private void initPepartMovie(Pepart pepartsItem) {

        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < pepartsItem.getCategories().size(); i++) {
            labels.append(pepartsItem.getCategories().get(i));
            if (i < pepartsItem.getCategories().size() - 1) {
                labels.append(" | ");
            }

        }
        tvPepartSubTitle.setText(labels);
        ((BaseActivity) mContext).getLifecycle().addObserver(youTubePlayerView);


        // A null or empty video id hides the play button and leaves the player untouched.
        if (pepartsItem.getVideo_url() != null && !pepartsItem.getVideo_url().equals("")) {
            ivMovie.setVisibility(VISIBLE);
            ivMoviePlay.setVisibility(VISIBLE);

            initializeYoutubeView(pepartsItem);
        } else {
            ivMoviePlay.setVisibility(GONE);
        }
    }

    /**
     * Creates a new MediaPlayer for the track, releasing any earlier one, prepares it
     * asynchronously and registers this view with the lifecycle observer. A null or empty URL only
     * hides the play button and keeps any earlier player.
     */
    private void initPepartMusic(Pepart pepartsItem) {
        if (pepartsItem.getMusic_url() != null && !pepartsItem.getMusic_url().equals("")) {
            ivMusicPlay.setVisibility(VISIBLE);

            // The earlier player is released before the reference is replaced, so it is not left
            // allocated.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            // The new player is not prepared yet, so resumeMusic must not start it.
            mIsMusicPrepared = false;
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    // Starts at once only if play was tapped while the track was preparing.
                    mIsMusicPrepared = true;
                    if (mIsMusicPlaying) {
                        mp.start();
                    }
                }
            });
            // At the end of the track, pauseMusic resets the icon and flag and resumes the story
            // segment.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    pauseMusic();
                }
            });
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mMediaPlayer.setDataSource(pepartsItem.getMusic_url());
                // prepareAsync() loads the track off the UI thread. resumeMusic starts only once
                // the track is prepared, and a play tap made earlier starts it from the prepared
                // callback. An IOException is only logged.
                mMediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
            lifeCycleObserver.registerActionHandler(this);
            ((BaseActivity) mContext).getLifecycle().addObserver(lifeCycleObserver);
        } else {
            ivMusicPlay.setVisibility(GONE);
        }
    }

    /**
     * The listeners are added only while mYouTubePlayer is null. Once the player is ready, later
     * cards just load their video into it from 0 seconds. Inside the listeners, pepartsItem is the
     * item captured when they were added, while mCurrentVideoUrl follows the card on screen.
     */
    private void initializeYoutubeView(Pepart pepartsItem) {
        mCurrentVideoUrl = pepartsItem.getVideo_url();
        if (mYouTubePlayer == null) {
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    mYouTubePlayer = youTubePlayer;

                    if (pepartsItem.getVideo_url() != null) {
                        // The first video is loaded as soon as the player is ready.
                        youTubePlayer.loadVideo(pepartsItem.getVideo_url(), 0);
                    }
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
                    // An ended video is loaded again from 0 seconds.
                    if (state == PlayerState.ENDED) {
                        if (mCurrentVideoUrl != null) {
                            youTubePlayer.loadVideo(mCurrentVideoUrl, 0);
                        }
                    } else if (state == PlayerState.PAUSED) {
                        // Pause and play events from the player, including those from its own
                        // controls, drive the poster, the icon and the story segment.
                        if (pepartsItem.getVideo_url() != null) {
                            pauseMovie();
                        }
                    } else if (state == PlayerState.PLAYING) {
                        if (pepartsItem.getVideo_url() != null) {
                            resumeMovie();
                        }
                    }
                }

            });

            // Moves the player between its card and the root layout to toggle full screen.
            View.OnClickListener fullScreenToggle = new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if (mIsYoutubeFullScreen) {
                        // In full screen, rlRoot holds the player as its second child, so exactly
                        // two children means it can be moved back as the first child of cvMovie.
                        if (rlRoot.getChildCount() == 2) {

                            rlRoot.removeViewAt(1);
                            cvMovie.addView(youTubePlayerView, 0);

                        }
                    } else {
                        // cvMovie holds three children while the player is inside it at index 0;
                        // the player is then moved into rlRoot at index 1.
                        if (cvMovie.getChildCount() == 3) {

                            cvMovie.removeViewAt(0);
                            rlRoot.addView(youTubePlayerView, 1);
                        }
                    }
                    // The flag flips even when the child counts do not match and nothing moves.
                    mIsYoutubeFullScreen = !mIsYoutubeFullScreen;
                }
            };
            // The player's own full-screen button enters and leaves full screen.
            youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                @Override
                public void onYouTubePlayerEnterFullScreen() {
                    fullScreenToggle.onClick(youTubePlayerView);
                }

                @Override
                public void onYouTubePlayerExitFullScreen() {
                    fullScreenToggle.onClick(youTubePlayerView);
                }
            });
        } else {
            // Reuses the ready player for a new movie card.
            mYouTubePlayer.loadVideo(pepartsItem.getVideo_url(), 0);
        }
    }


    /**
     * Gesture handling for the root and all content views. Touch down records the time and pauses
     * the segment. Only down and up are handled; other actions change nothing, and true is
     * returned for every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownTime = System.currentTimeMillis();
                pauseStory();
                break;
            case MotionEvent.ACTION_UP:
                // A long press only pauses; a short tap on the right half goes forward, on the left half back.
                if ((System.currentTimeMillis() - mTouchDownTime) > 300) {
                    resumeStory();
                } else {
                    // Raw X is in screen pixels and is compared with half the display width. On a
                    // display 1080 pixels wide, a tap at 700 goes forward, a tap at 300 goes back,
                    // and a tap at exactly 540 goes forward.
                    float x = event.getRawX();
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    ((BaseActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    if ((int) x >= displaymetrics.widthPixels / 2) {
                        nextStory();
                    } else {
                        prevStory();
                    }
                }
                break;
        }
        return true;
    }
}
