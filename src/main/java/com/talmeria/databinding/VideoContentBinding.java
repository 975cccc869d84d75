/*
 * Abstract view binding for a video content layout: it exposes ten views as public final fields,
 * including a WebView, a YouTube player view, a thumbnail and several texts. Its inflate methods
 * build the concrete binding from R.layout.custom_branded_video.
 */
package com.talmeria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.talmeria.R;

public abstract class VideoContentBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView descriptionText;

  public final ImageView thumbnailImage;

  public final ImageView playIconImage;

  public final FrameLayout containerLayout;

  public final ImageView overlayImage;

  public final RelativeLayout contentLayout;

  public final android.widget.TextView durationText;

  public final android.webkit.WebView webView;

  public final YouTubePlayerView youTubePlayer;

  public final android.widget.TextView titleText;

  /**
   * Stores ten of its twelve view arguments, each in the field of the same name; webViewContainer
   * and header are not kept. VideoCardBinding, for example, passes its slot 12 first, so that view
   * becomes durationText.
   */
  protected VideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView durationText
    , android.widget.TextView descriptionText
    , ImageView thumbnailImage
    , ImageView playIconImage
    , android.widget.LinearLayout webViewContainer
    , FrameLayout containerLayout
    , ImageView overlayImage
    , RelativeLayout contentLayout
    , RelativeLayout header
    , android.widget.TextView titleText
    , android.webkit.WebView webView
    , YouTubePlayerView youTubePlayer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.descriptionText = descriptionText;
    this.thumbnailImage = thumbnailImage;
    this.playIconImage = playIconImage;
    this.containerLayout = containerLayout;
    this.overlayImage = overlayImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.webView = webView;
    this.youTubePlayer = youTubePlayer;
  }

  public static VideoContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VideoContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding for that layout; the cast throws ClassCastException
    // unless it is this type or a subclass.
    return ((VideoContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.custom_branded_video, root, attachToRoot, component));
  }
}
