/*
 * Shows one pepart item (movie, music or book) as a card, inflating a feed or pepland layout
 * chosen by the itemViewType XML attribute. A bind method stores the item and its host fragment,
 * sets the texts, loads the art and sizes it from the screen width, then hands off by type to a
 * movie, music or book setup. Movies use a YouTube player and animate between an expanded and a
 * collapsed ConstraintSet. Music uses a MediaPlayer that is prepared asynchronously and toggled by
 * the play button. The view can be bound again and again, so the constraint sets, the expanded
 * flag and both players carry over from one bind to the next, and each setup resets what the last
 * one changed.
 */
package com.talmeria.ui.widgets.pepart;

import com.talmeria.R;
import com.talmeria.enums.PepartCategory;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.Pepart;
import com.talmeria.ui.assistant.AssistantScreenView;
import com.talmeria.ui.assistant.FeedActionListener;
import com.talmeria.ui.widgets.DimensionUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.IOException;

/**
 * Acts as the ViewActionHandler for its lifecycle observer, so the MediaPlayer can be released in
 * onStop and prepared again in onStart.
 */
public class PepartFeedView extends CardView implements ViewActionHandler {

    private TextView title;
    private TextView pepartType;
    private TextView contentTitle;
    private TextView contentCategory;
    private TextView contentDesc;
    private ImageView contentImage;
    private ImageView cancelYoutubeVideo;
    private ImageView playImage;
    private ImageButton like;
    private ImageButton dislike;
    private CardView likeContainer;
    private Guideline guideline;
    private ConstraintLayout constraintLayoutMain;
    private ConstraintLayout constraintLayoutExpanded;
    private AssistantScreenView mainView;
    private YouTubePlayerView youTubePlayerView;
    private MediaPlayerLifeCycleObserver lifeCycleObserver;
    private FeedActionListener onItemLikedListener;
    /**
     * Built lazily by initConstraints and nulled by the music setup, so the next movie bind builds
     * the pair again.
     */
    private ConstraintSet expandedConstraintSet;
    private ConstraintSet collapsedConstraintSet;
    private Pepart pepart;
    private Feed feed;
    /**
     * Stays null until the player reports onReady, and initializeYoutubeView uses that to decide
     * between adding a listener and loading directly.
     */
    private YouTubePlayer youTubePlayer;
    private MediaPlayer mediaPlayer;
    private Context mContext;
    private Fragment fragment;
    private TranslateSharedPref translates;
    /**
     * Read from XML in inflateView, where 0 (the default) selects the feed layout and any other
     * value selects the pepland layout.
     */
    private int itemViewType;
    /**
     * Records which constraint set is applied, and expandOrCollapseView reads it to pick the other
     * set.
     */
    private boolean expanded = false;
    private int position;

    public PepartFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // mContext must be set before inflateView, because inflateView reads styled attributes and
        // inflates through it.
        this.mContext = context;
        inflateView(attrs);
        lifeCycleObserver = new MediaPlayerLifeCycleObserver();

    }

    public PepartFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        inflateView(attrs);
        lifeCycleObserver = new MediaPlayerLifeCycleObserver();
    }

    /**
     * Toggles the like and clears any dislike, so both are never true together. For example,
     * like=false and dislike=true becomes like=true and dislike=false. Both tints are refreshed,
     * and the listener gets the position captured at bind time.
     */
    private void onLikeClicked(int position, View view) {
        feed.setIs_like(!feed.isIs_like());
        if (feed.isIs_dislike()) {
            feed.setIs_dislike(false);
        }
        setLikeImage();
        setDisLikeImage();
        like.requestLayout();
        invalidate();
        if (onItemLikedListener != null) {
            onItemLikedListener.onFeedLiked(feed, position);
        }
    }

    /**
     * Requires mContext to be an Activity, since the cast reads the window's display metrics.
     */
    private void calculateAndSetHeight() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) contentImage.getLayoutParams();
        DisplayMetrics displaymetrics = new DisplayMetrics();

        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenSize = displaymetrics.widthPixels;

        float guidePercent = ((ConstraintLayout.LayoutParams) guideline.getLayoutParams()).guidePercent;

        float ratio = ((float) pepart.getImage().getHeight() / (float) pepart.getImage().getWidth());

        // The width is the guideline's share of the screen width minus 24dp, and the height keeps
        // the image's aspect ratio. For example, with a 1080px screen, guidePercent 0.4 and 24dp
        // being 72px, width = 432 - 72 = 360, and a 600x400 image gives a height of 360 * 0.667 =
        // 240.
        int width = (int) ((screenSize * guidePercent) - (DimensionUtils.dpToPx(contentImage, 24)));
        params.width = width;
        params.height = (int) ((width) * ratio);
        contentImage.setLayoutParams(params);

    }

    /**
     * Mirror of onLikeClicked: it toggles the dislike, clears any like and reports through
     * onFeedDismissed.
     */
    private void onDislikeClicked(int position, View view) {
        feed.setIs_dislike(!feed.isIs_dislike());
        if (feed.isIs_like()) {
            feed.setIs_like(false);
        }
        setDisLikeImage();
        setLikeImage();
        dislike.requestLayout();
        invalidate();
        if (onItemLikedListener != null) {
            onItemLikedListener.onFeedDismissed(feed, position);
        }
    }

    private void expandOrCollapseView() {
        Transition transition = new androidx.transition.ChangeBounds();
        transition.setInterpolator(new AnticipateInterpolator(0.5f));
        transition.setDuration(500);
        // Must run before applyTo so that ChangeBounds animates the move to the new set over 500ms
        // with an anticipate curve.
        TransitionManager.beginDelayedTransition(constraintLayoutMain, transition);

        if (expanded) {
            collapsedConstraintSet.applyTo(constraintLayoutMain);
            expanded = !expanded;
        } else {
            expandedConstraintSet.applyTo(constraintLayoutMain);
            expanded = !expanded;
        }
    }

    /**
     * The play and cancel buttons both toggle, so each can open or close the expanded video.
     */
    private void onPlayImageClicked(View view) {
        expandOrCollapseView();
    }

    /**
     * Rebuilds the collapsed set from the current layout, then anchors the description's top (side
     * 3) to the title's bottom (side 4), and its start (6) and end (7) to the title's, so the
     * description takes the place of the hidden category line.
     */
    private void goneContentCategories() {
        collapsedConstraintSet = new ConstraintSet();
        collapsedConstraintSet.clone(constraintLayoutMain);
        collapsedConstraintSet.connect(contentDesc.getId(), 3, contentTitle.getId(), 4);
        collapsedConstraintSet.connect(contentDesc.getId(), 6, contentTitle.getId(), 6);
        collapsedConstraintSet.connect(contentDesc.getId(), 7, contentTitle.getId(), 7);
        collapsedConstraintSet.applyTo(constraintLayoutMain);
        contentCategory.setVisibility(GONE);
    }

    private void onCancelVideoClicked(View view) {
        expandOrCollapseView();
    }

    private void inflateView(@Nullable AttributeSet attrs) {

        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.PepartFeedView, 0, 0);
        itemViewType = a.getInt(R.styleable.PepartFeedView_itemViewType, 0);
        // The TypedArray is recycled once the single value is read.
        a.recycle();
        if (itemViewType == ItemViewType.FEED.getType()) {
            inflate(mContext, R.layout.custom_pepart_feed, this);
        } else {
            inflate(mContext, R.layout.custom_pepart_pepland, this);
        }

        title = findViewById(R.id.description);
        pepartType = findViewById(R.id.pepart_type);
        contentTitle = findViewById(R.id.content_title);
        contentCategory = findViewById(R.id.content_category);
        contentDesc = findViewById(R.id.content_desc);
        contentImage = findViewById(R.id.content_image);
        playImage = findViewById(R.id.play_button_id);
        like = findViewById(R.id.like);
        dislike = findViewById(R.id.dislike);
        guideline = findViewById(R.id.guideline);
        constraintLayoutMain = findViewById(R.id.widget_feed_card);
        constraintLayoutExpanded = findViewById(R.id.widget_feed_card_expandable);
        cancelYoutubeVideo = findViewById(R.id.cancel_youtube_video);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        likeContainer = findViewById(R.id.like_container);
    }

    /**
     * Runs only while expandedConstraintSet is null. The expanded set comes from the matching
     * *_expanded layout resource, and the collapsed set is a snapshot of the current layout. It
     * also rewires the play button to expanding, replacing a togglePlayback listener left by an
     * earlier music bind.
     */
    private void initConstraints() {
        if (expandedConstraintSet == null) {
            expandedConstraintSet = new ConstraintSet();
            collapsedConstraintSet = new ConstraintSet();
            if (itemViewType == ItemViewType.FEED.getType()) {
                expandedConstraintSet.clone(mContext, R.layout.custom_pepart_feed_expanded);
            } else {
                expandedConstraintSet.clone(mContext, R.layout.custom_pepart_pepland_expanded);
            }
            collapsedConstraintSet.clone(constraintLayoutMain);
            playImage.setOnClickListener(this::onPlayImageClicked);
            cancelYoutubeVideo.setOnClickListener(this::onCancelVideoClicked);
        }
    }

    /**
     * A book has no media, so the play button is hidden and the description moves up under the
     * title.
     */
    private void initPepartBook() {
        playImage.setVisibility(GONE);
        goneContentCategories();
    }

    private void initPepartMovie() {
        // The fragment must be set by a bind method before this runs.
        fragment.getLifecycle().addObserver(youTubePlayerView);
        // Collapses first so that the restore and the later snapshot start from the collapsed
        // layout.
        if (expanded) expandOrCollapseView();
        // A book or music bind hid the category line and tied the description to the title, so
        // both are put back as laid out and the sets are rebuilt from that.
        if (contentCategory.getVisibility() == GONE) {
            ConstraintSet shown = new ConstraintSet();
            shown.clone(constraintLayoutMain);
            shown.connect(contentDesc.getId(), 3, contentCategory.getId(), 4);
            shown.connect(contentDesc.getId(), 6, guideline.getId(), 7);
            shown.connect(contentDesc.getId(), 7, ConstraintSet.PARENT_ID, 7);
            shown.setVisibility(contentCategory.getId(), VISIBLE);
            shown.applyTo(constraintLayoutMain);
            expandedConstraintSet = null;
        }
        // A null or empty video URL hides the play button and skips all player and constraint
        // setup.
        if (pepart.getVideo_url() != null && !pepart.getVideo_url().equals("")) {
            playImage.setVisibility(VISIBLE);
            // Re-enabled here because a failed or unprepared music player from an earlier bind may
            // have left it disabled.
            playImage.setEnabled(true);
            initializeYoutubeView();
            initConstraints();

        } else {
            playImage.setVisibility(GONE);
        }
    }

    /**
     * Clearing both sets makes a later movie bind rebuild them. The player is prepared
     * asynchronously, and the play button stays disabled until it is ready.
     */
    private void initPepartMusic() {
        // Must collapse before the sets are nulled, since expandOrCollapseView applies
        // collapsedConstraintSet.
        if (expanded) expandOrCollapseView();
        expandedConstraintSet = null;
        collapsedConstraintSet = null;
        if (pepart.getMusic_url() != null && !pepart.getMusic_url().equals("")) {
            goneContentCategories();
            playImage.setVisibility(VISIBLE);
            preparePlayer();
            // Registers this view with the observer and then adds the observer to the fragment's
            // lifecycle.
            lifeCycleObserver.registerActionHandler(this);
            fragment.getLifecycle().addObserver(lifeCycleObserver);
            // Replaces any expand listener set by initConstraints.
            playImage.setOnClickListener(this::togglePlayback);
        } else{
            playImage.setVisibility(GONE);
        }
    }

    private void preparePlayer() {
        // Releases the player from any earlier bind before creating a new one.
        if (mediaPlayer != null) mediaPlayer.release();
        playImage.setEnabled(false);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(mp -> playImage.setEnabled(true));
        // Returning true marks the error as handled and keeps the button disabled.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            playImage.setEnabled(false);
            return true;
        });
        try {
            mediaPlayer.setDataSource(pepart.getMusic_url());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource fails, prepareAsync never runs, so the button stays disabled.
            e.printStackTrace();
        }
    }

    private void initializeYoutubeView() {
        if (youTubePlayer == null) {
            // onReady reads the pepart field when it fires, so it loads the video of the most
            // recent bind.
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayerListener) {
                    youTubePlayer = youTubePlayerListener;
                    if (pepart.getVideo_url() != null)
                        youTubePlayer.loadVideo(pepart.getVideo_url(), 0f);

                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                    // Restart the video once it has ended
                    if (state == PlayerConstants.PlayerState.ENDED && pepart.getVideo_url() != null)
                        youTubePlayer.loadVideo(pepart.getVideo_url(), 0);

                }
            });
        } else {
            // Once a player exists, later binds load their video into it directly.
            youTubePlayer.loadVideo(pepart.getVideo_url(), 0f);
        }


    }

    /**
     * The icon is swapped to match the state after the toggle. mediaPlayer is set only by
     * preparePlayer.
     */
    private void togglePlayback(View view) {
        // The check selects the pause branch or the start branch, and each branch sets the icon
        // for the new state: play while paused, pause while playing.
        if (mediaPlayer.isPlaying()) {
            this.playImage.setImageResource(R.drawable.play);
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
            this.playImage.setImageResource(R.drawable.icon_pause);
        }
    }

    private void setArtImage() {
        // The placeholder shows while loading and again on error, and a cross-fade is used once
        // the image arrives.
        Glide.with(mContext).load(pepart.getImage().getUrl())
                .placeholder(R.drawable.pepzine_img_holder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.pepzine_img_holder)
                .into(contentImage);

    }

    /**
     * A set flag tints the icon pink and a clear flag tints it warm grey, with SRC_ATOP colouring
     * only the icon's own pixels.
     */
    private void setDisLikeImage() {
        if (feed.isIs_dislike()) {
            dislike.setColorFilter(ContextCompat.getColor(getContext(), R.color.get_info_default_pink), android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            dislike.setColorFilter(ContextCompat.getColor(getContext(), R.color.warm_grey_three), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setLikeImage() {
        if (feed.isIs_like()) {
            like.setColorFilter(ContextCompat.getColor(getContext(), R.color.get_info_default_pink), android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            like.setColorFilter(ContextCompat.getColor(getContext(), R.color.warm_grey_three), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Preconditions: feed.getFeedable() must be a Pepart, mainView must be a Fragment, and
     * pepart.getType() must be non-null, because both the equals chain and the switch dereference
     * it.
     */
    public void bindWithAssistant(Feed<?> feed, int position, AssistantScreenView mainView, TranslateSharedPref translates) {
        this.feed = feed;
        this.pepart = (Pepart) feed.getFeedable();
        this.position = position;
        this.fragment = (Fragment) mainView;
        this.translates = translates;

        setLikeImage();
        setDisLikeImage();
        setArtImage();
        calculateAndSetHeight();
        // The type label is looked up in translates by category key. An unknown type leaves the
        // label from the previous bind.
        if (pepart.getType().equals(PepartCategory.MOVIE.getCategory()))
            pepartType.setText(translates.getString(PepartCategory.MOVIE.getCategoryKey()));
        else if (pepart.getType().equals(PepartCategory.MUSIC.getCategory()))
            pepartType.setText(translates.getString(PepartCategory.MUSIC.getCategoryKey()));
        else if (pepart.getType().equals(PepartCategory.BOOK.getCategory()))
            pepartType.setText(translates.getString(PepartCategory.BOOK.getCategoryKey()));
        contentTitle.setText(pepart.getTitle());
        // An unknown type runs no setup, so the layout and players from the previous bind stay in
        // place.
        switch (pepart.getType()) {
            case "movie":
                // Joins categories with " | ", so [Drama, Comedy] gives "Drama | Comedy". The text
                // is set after the loop, so an empty list clears contentCategory.
                StringBuilder builder = new StringBuilder();
                // Unlike the pepland path, there is no null check here, so a movie pepart must
                // have a categories list.
                for (int i = 0; i < pepart.getCategories().size(); i++) {
                    builder.append(pepart.getCategories().get(i));
                    if (i < pepart.getCategories().size() - 1)
                        builder.append(" | ");
                }
                contentCategory.setText(builder);
                initPepartMovie();
                break;
            case "music":
                initPepartMusic();
                break;
            case "book":
                initPepartBook();
                break;

        }
        // Set after the type setup, so the description text is in place whatever layout that setup
        // applied.
        contentDesc.setText(pepart.getText());
        // The listeners capture this bind's position, and a later bind replaces them.
        like.setOnClickListener(v -> this.onLikeClicked(position, v));
        dislike.setOnClickListener(v -> this.onDislikeClicked(position, v));
        invalidate();
    }

    /**
     * Sets no feed and attaches no like or dislike listeners. The type label shows the
     * untranslated category key.
     */
    public void bindWithPepland(Pepart pepart, int position, Fragment fragment) {
        this.pepart = pepart;
        this.position = position;
        this.fragment = fragment;
        setArtImage();
        calculateAndSetHeight();

        if (pepart.getType().equals(PepartCategory.MOVIE.getCategory()))
            pepartType.setText(PepartCategory.MOVIE.getCategoryKey());
        else if (pepart.getType().equals(PepartCategory.MUSIC.getCategory()))
            pepartType.setText(PepartCategory.MUSIC.getCategoryKey());
        else if (pepart.getType().equals(PepartCategory.BOOK.getCategory()))
            pepartType.setText(PepartCategory.BOOK.getCategoryKey());
        contentTitle.setText(pepart.getTitle());
        contentDesc.setText(pepart.getText());
        // Null categories leave contentCategory with the text from the previous bind.
        if (pepart.getCategories() != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < pepart.getCategories().size(); i++) {
                builder.append(pepart.getCategories().get(i));
                if (i < pepart.getCategories().size() - 1)
                    builder.append(" | ");
            }
            contentCategory.setText(builder);
        }

        // Maps the type to 1 for movie, 2 for music and 0 for book. Any other type stays -1 and
        // matches no case below, so no setup runs.
        int category = -1;
        switch (pepart.getType()) {
            case "movie":
                category = 1;
                break;
            case "music":
                category = 2;
                break;
            case "book":
                category = 0;
                break;
        }

        switch (category) {
            case 0:
                initPepartBook();
                break;
            case 1:
                initPepartMovie();
                break;
            case 2:
                initPepartMusic();
                break;
        }
    }


    public FeedActionListener getOnItemLikedListener() {
        return onItemLikedListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Sets only the flag and applies no set, so it must match the layout on screen. For example,
     * setExpanded(true) while collapsed makes the next toggle apply the collapsed set, with no
     * visible change, and flip the flag back to false.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setOnItemLikedListener(FeedActionListener onItemLikedListener) {
        this.onItemLikedListener = onItemLikedListener;
    }

    /**
     * The media player is released whenever one exists. The YouTube view is released in every
     * case.
     */
    @Override
    public void onStop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field lets onStart tell that the player must be prepared again.
            mediaPlayer = null;
        }
        youTubePlayerView.release();
    }

    @Override
    public void onStart() {
        // Prepares the player again only for a bound music pepart with a non-empty URL whose
        // player was released. Before the first bind pepart is null, so nothing happens.
        if (mediaPlayer == null && pepart != null && "music".equals(pepart.getType())
                && pepart.getMusic_url() != null && !pepart.getMusic_url().equals(""))
            preparePlayer();
    }

    /**
     * FEED matches the attribute's default of 0, and PEPLAND uses 1.
     */
    public enum ItemViewType {
        PEPLAND(1),
        FEED(0);

        private int type;

        ItemViewType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


}
