/*
 * Binds the twenty-nine view fields of AssistantAdviceStoryCardLayout to views found by id and
 * nulls the same twenty-nine on unbind. The fields span layout containers, three cards with their
 * images and play icons, action icons, text views, a Lottie animation view, an auto-resizing text
 * view and a YouTube player view. The constructor must run before the layout touches these fields,
 * and unbind can run only once.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.talmeria.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class AssistantAdviceStoryCardLayout_ViewBinding implements Unbinder {
  private AssistantAdviceStoryCardLayout target;

  @UiThread
  public AssistantAdviceStoryCardLayout_ViewBinding(AssistantAdviceStoryCardLayout target) {
    // With one argument the layout is its own source, so lookups search its inflated children.
    this(target, target);
  }

  @UiThread
  public AssistantAdviceStoryCardLayout_ViewBinding(AssistantAdviceStoryCardLayout target,
      View source) {
    // target is kept so unbind can clear exactly the fields set below.
    this.target = target;

    // Every lookup is required and checked against the given class. A missing id or a view of
    // another type stops binding with an exception naming the field in quotes, for example "field
    // 'rlRoot'".
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    target.flImageRoot = Utils.findRequiredViewAsType(source, R.id.fl_image_root, "field 'flImageRoot'", FrameLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.llSimpleContent = Utils.findRequiredViewAsType(source, R.id.ll_simple_content, "field 'llSimpleContent'", LinearLayout.class);
    target.llPepart = Utils.findRequiredViewAsType(source, R.id.ll_pepart, "field 'llPepart'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.cvMovie = Utils.findRequiredViewAsType(source, R.id.cv_movie, "field 'cvMovie'", CardView.class);
    target.cvBook = Utils.findRequiredViewAsType(source, R.id.cv_book, "field 'cvBook'", CardView.class);
    target.cvMusic = Utils.findRequiredViewAsType(source, R.id.cv_music, "field 'cvMusic'", CardView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    // ivMovie, ivMusic and ivBook are typed NetworkImageView, while the play, background, close,
    // feed, share and like icons are plain ImageView, so the layout must use the matching class at
    // each id.
    target.ivMovie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'ivMovie'", NetworkImageView.class);
    target.ivMoviePlay = Utils.findRequiredViewAsType(source, R.id.iv_movie_play, "field 'ivMoviePlay'", ImageView.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'ivMusic'", NetworkImageView.class);
    target.ivMusicPlay = Utils.findRequiredViewAsType(source, R.id.iv_music_play, "field 'ivMusicPlay'", ImageView.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", NetworkImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivFeedIcon = Utils.findRequiredViewAsType(source, R.id.iv_feed_icon, "field 'ivFeedIcon'", ImageView.class);
    // The animation field needs a LottieAnimationView at weekAnimationView.
    target.weekAnimationView = Utils.findRequiredViewAsType(source, R.id.weekAnimationView, "field 'weekAnimationView'", LottieAnimationView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvPepartTitle = Utils.findRequiredViewAsType(source, R.id.tv_pepart_title, "field 'tvPepartTitle'", TextView.class);
    target.tvPepartSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_pepart_sub_title, "field 'tvPepartSubTitle'", TextView.class);
    // tvContent needs an AutoResizeTextView, not a plain TextView, at tv_content.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AutoResizeTextView.class);
    // youTubePlayerView needs a YouTubePlayerView at youtubePlayerView, and it is the last of the
    // twenty-nine lookups.
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtubePlayerView, "field 'youTubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantAdviceStoryCardLayout target = this.target;
    // A null target means unbind already ran, so this call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-nine fields set in the constructor is nulled below, in the same order.
    target.rlRoot = null;
    target.flRoot = null;
    target.flImageRoot = null;
    target.llProgress = null;
    target.llSimpleContent = null;
    target.llPepart = null;
    target.llContent = null;
    target.cvMovie = null;
    target.cvBook = null;
    target.cvMusic = null;
    target.llBottomBar = null;
    target.ivMovie = null;
    target.ivMoviePlay = null;
    target.ivMusic = null;
    target.ivMusicPlay = null;
    target.ivBook = null;
    target.ivBg = null;
    target.ivClose = null;
    target.ivFeedIcon = null;
    target.weekAnimationView = null;
    target.ivShare = null;
    target.ivLike = null;
    target.tvHeader = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvPepartTitle = null;
    target.tvPepartSubTitle = null;
    target.tvContent = null;
    // After this line the layout holds no references to its bound views, and reading any of these
    // fields gives null.
    target.youTubePlayerView = null;
  }
}
