/*
 * Shows one daily pep talk feed entry as a card in one of two modes, chosen by the feed's feedable
 * type string. In the daily video mode, the video plays in an embedded YouTube player, or an image
 * is shown when there is no video id. In the post mode, the card shows the post's image and title
 * with a read button that opens the post through the AssistantScreenView. bind resets state left
 * by an earlier bind, stores the feed, tints the like and dislike buttons and then fills the views
 * for its mode. Like and dislike toggle exclusive flags on the shared Feed and report to the
 * FeedActionListener. The player listener reads the currently bound PeptalkDaily each time it
 * fires, and the player it receives is kept across binds.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talmeria.data.local.db.serializer.FeedSerializer;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.PeptalkDaily;
import com.talmeria.data.model.Post;
import com.talmeria.ui.assistant.AssistantScreenView;
import com.talmeria.ui.assistant.FeedActionListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class PeptalkDailyView extends CardView {

  /**
   * Field names differ from the view ids: title holds the description view, description holds the
   * header view and postDescription holds the post_title view.
   */
  private ImageButton       like, dislike;
  private TextView          category;
  private TextView          description;
  private Button            readButton;
  private TextView          title;
  private TextView          postDescription;
  private ImageView peptalkImage;
  private int               position;
  private Feed<?>           feed;
  private FeedActionListener onItemLikedListener;
  private Context           mContext;
  private AssistantScreenView mainView;
  /**
   * Player handed over in onReady; clearData leaves it set, so later binds load the new video on
   * it directly.
   */
  private YouTubePlayer youTubePlayer;
  private AbstractYouTubePlayerListener youtubeListener;
  private PeptalkDaily              peptalkDaily;

  private Post post;

  private YouTubePlayerView youTubePlayerView;

  public PeptalkDailyView(Context context) {
    super(context);
    mContext = context;
    inflateViews();
  }

  public PeptalkDailyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    inflateViews();
  }

  public PeptalkDailyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    inflateViews();
  }

  /**
   * Flips is_like and clears is_dislike, so at most one flag stays set: dislike true followed by a
   * like click gives like true and dislike false. The listener is told on every click, including
   * an un-like.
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
   * Runs when the view is bound again. Removing the old listener and nulling it makes
   * initYoutubePlayer create and register a fresh one, so the player view does not keep the
   * listener from the earlier bind.
   */
  private void clearData(){
        post = null;
        peptalkDaily = null;
        feed = null;
        position = 0;
        if(youTubePlayerView!=null && youtubeListener!=null){
            youTubePlayerView.removeYouTubePlayerListener(youtubeListener);
        }
        youtubeListener = null;
    }

  /**
   * Mirror of onLikeClicked with the flags swapped; the listener is told through onFeedDismissed.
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

  private void onReadClicked(View view) {
    // Opens the post of the current bind; this handler is set only in prepareForPostData and only
    // when mainView is non-null.
    mainView.showPost(post);
  }

  private void inflateViews(){
    inflate(mContext, R.layout.view_peptalk_daily, this);
    peptalkImage = findViewById(R.id.peptalk_image);
    title = findViewById(R.id.description);
    category = findViewById(R.id.category);
    description = findViewById(R.id.header);
    readButton = findViewById(R.id.read_button);
    youTubePlayerView = findViewById(R.id.youtube_player_view);
    like = findViewById(R.id.like);
    dislike = findViewById(R.id.dislike);
    postDescription = findViewById(R.id.post_title);

  }

  private void initYoutubePlayer(){
        if(youtubeListener==null)
            youtubeListener = new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    PeptalkDailyView.this.youTubePlayer = youTubePlayer;
                    // Reads the peptalkDaily field when the player becomes ready, so it loads the
                    // video of whatever entry is bound at that moment, starting at second 0.
                    if(peptalkDaily.getYoutube_id()!=null)
                        youTubePlayer.loadVideo(peptalkDaily.getYoutube_id(), 0);
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    // Start the video again once it has ended
                    if(state == PlayerConstants.PlayerState.ENDED
                            && peptalkDaily.getYoutube_id()!=null){
                        youTubePlayer.loadVideo(peptalkDaily.getYoutube_id(), 0);
                    }
                }

                @Override
                public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                }
            };
        // Every bind registers the listener again, since clearData removed it. Once a player has
        // been received in onReady, it is reused and loads the current youtube id at once.
        youTubePlayerView.addYouTubePlayerListener(youtubeListener);
        if(youTubePlayer!=null){
            youTubePlayer.loadVideo(peptalkDaily.getYoutube_id(), 0);
        }
    }

  private void prepareForDailyData(TranslateSharedPref translates){
        // Call only with a feed whose feedable is a PeptalkDaily, or the cast throws.
        peptalkDaily = (PeptalkDaily) feed.getFeedable();
        readButton.setVisibility(GONE);
        postDescription.setVisibility(GONE);
        category.setText(translates.getString("daily_peptalk_video"));
        // A null or empty youtube id selects the image path. If the id is set but
        // youTubePlayerView is null, neither branch runs and the image keeps its earlier
        // visibility.
        if(TextUtils.isEmpty(peptalkDaily.getYoutube_id())) {
            if(youTubePlayerView!=null)
                youTubePlayerView.setVisibility(GONE);
            peptalkImage.setVisibility(VISIBLE);

            // Loads the image URL with the shimmer drawable as placeholder while loading and as
            // fallback on error, cross-fading in when done.
            RequestBuilder<Drawable> r = Glide.with(mContext)
                    .load(peptalkDaily.getImage().getUrl())
                    .placeholder(R.drawable.shimmer_place_holder);

            r.transition(DrawableTransitionOptions.withCrossFade());

            RequestBuilder<Drawable> r2 = r.error(R.drawable.shimmer_place_holder);
            r2.into(peptalkImage);

        }else if(youTubePlayerView!=null) {

            // Shows the player and registers it as an observer of mContext's lifecycle, so the
            // player view receives the screen's lifecycle events; mContext must be a
            // LifecycleOwner or the cast throws ClassCastException.
            youTubePlayerView.setVisibility(VISIBLE);
            ((LifecycleOwner) mContext).getLifecycle().addObserver(youTubePlayerView);
            initYoutubePlayer();
            peptalkImage.setVisibility(GONE);
        }
        description.setVisibility(VISIBLE);
        description.setText(peptalkDaily.getTitle());
    }

  private void prepareForPostData(TranslateSharedPref translates){
        // Throws unless the feedable is a Post.
        post = (Post) feed.getFeedable();
        description.setVisibility(GONE);
        category.setText(translates.getString("daily_peptalk_post"));
        readButton.setVisibility(VISIBLE);
        if(youTubePlayerView!=null)
            youTubePlayerView.setVisibility(GONE);
        peptalkImage.setVisibility(VISIBLE);
        // Without an item image URL, the shimmer drawable itself is loaded into the image view.
        if(post.getItemImageURL() != null && !post.getItemImageURL().isEmpty()) {

            RequestBuilder<Drawable> r = Glide.with(mContext)
                    .load(post.getItemImageURL())
                    .placeholder(R.drawable.shimmer_place_holder);

            r.transition(DrawableTransitionOptions.withCrossFade());

            RequestBuilder<Drawable> r2 = r.error(R.drawable.shimmer_place_holder);
            r2.into(peptalkImage);


        }else {
            Glide.with(mContext)
                    .load(R.drawable.shimmer_place_holder)
                    .into(peptalkImage);
        }
        // When mainView is null, no new click handler is set here.
        if(mainView!=null) {
            readButton.setOnClickListener(v -> onReadClicked(v));
        }
        postDescription.setVisibility(VISIBLE);
        postDescription.setText(post.getTitle());
    }

  private void setDisLikeImage() {
    if (feed.isIs_dislike()) {
      dislike.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorShadowPink), PorterDuff.Mode.SRC_ATOP);
    } else {
      dislike.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGray), PorterDuff.Mode.SRC_ATOP);
    }
  }

  private void setLikeImage() {
    if (feed.isIs_like()) {
      like.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorShadowPink), PorterDuff.Mode.SRC_ATOP);
    } else {
      like.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGray), PorterDuff.Mode.SRC_ATOP);
    }
  }

  public void bind(Feed<?> feed, TranslateSharedPref translates, int position, AssistantScreenView mainView) {
    // A non-null feed means the view is being reused, so state from the previous entry is cleared
    // first.
    if(this.feed!=null){
        clearData();
    }
    readButton.setText(translates.getString("asistant_pepzine_read_now"));
    this.feed = feed;
    this.position = position;
    this.mainView = mainView;
    setLikeImage();
    setDisLikeImage();

      // Matching is by exact string against the FeedableType names; any other type leaves the
      // content views as the previous bind set them.
      if (feed.getFeedable_type().equals(FeedSerializer.FeedableType.PEPTALK_DAILY.toString())) {
              prepareForDailyData(translates);

      } else if(feed.getFeedable_type().equals(FeedSerializer.FeedableType.POST.toString())) {
          post = (Post) feed.getFeedable();
          prepareForPostData(translates);
      }

    // The lambdas capture this bind's position.
    like.setOnClickListener(view -> onLikeClicked(position, view));
    dislike.setOnClickListener(view -> onDislikeClicked(position, view));
    invalidate();
  }

  public FeedActionListener getOnItemLikedListener() {
    return onItemLikedListener;
  }

  public void setOnItemLikedListener(FeedActionListener onItemLikedListener) {
    this.onItemLikedListener = onItemLikedListener;
  }
}
