/*
 * Renders one promoted item: title, description, optional icon, an action button, and either a
 * YouTube video that autoplays muted, a still image or no media. setItem does all the binding. The
 * button and the thumbnail share one click path, which tries a deep link, then an external browser
 * or an in-app web page. The player listener stores the player and its state in fields that a
 * layout listener reads, so playback pauses while the player is hidden and resumes when it is
 * shown again.
 */
package com.talmeria.ui.assistant;

import com.talmeria.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talmeria.databinding.VideoContentBinding;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.FirebaseRemotePromotedItem;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.DeeplinkParser;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.webview.WebViewFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.squareup.picasso.Picasso;

public class PromotedItemView extends FrameLayout implements View.OnClickListener {

    private Context context;
    /**
     * Set in onReady and null until then; the layout listener checks it before pausing or
     * resuming.
     */
    public YouTubePlayer player;
    /**
     * Last state reported by onStateChange, read by the layout listener.
     */
    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState playerState;
    private VideoContentBinding binding;
    /**
     * Must be an AssistantFragment at run time, since setItem casts it to reach its lifecycle.
     */
    private AssistantScreenView lifecycleOwner;
    private AnalyticsTracker analytics;

    YouTubePlayerListener youTubeListener;

    public PromotedItemView(@NonNull Context context, AssistantScreenView lifecycleOwner, AnalyticsTracker analytics) {
        super(context);
        this.context = context;
        binding = VideoContentBinding.inflate(LayoutInflater.from(context), this, true);
        this.lifecycleOwner = lifecycleOwner;
        this.analytics = analytics;
    }

    /**
     * Builds YouTube's still-image address with the video id as a path segment between vi/ and
     * /0.jpg.
     */
    String thumbnailUrl(String videoCode) {
        return "https://img.youtube.com/vi/" + videoCode + "/0.jpg";
    }


    public void setItem(FirebaseRemotePromotedItem item) {
        // A null item leaves the view unchanged.
        if (item == null) {
            return;
        }
        AssistantFragment.loadHeaderWebViewFull(binding.webView, item, true, false, analytics, false, false);
        ((AssistantFragment) lifecycleOwner).getLifecycle().addObserver(binding.youTubePlayer);
        if (item.getTitle() != null) {
            binding.titleText.setText(item.getTitle());
        }
        // A null description hides its view; the text is still set further down.
        if (item.getDescription() == null) {
            binding.descriptionText.setVisibility(View.GONE);
        }

        // The button and click handling apply only to a clickable item with a non-empty click URL;
        // otherwise the button is hidden, and neither the button nor the thumbnail gets a listener
        // here.
        if (item.isClickable() && item.getClickUrl() != null && !item.getClickUrl().isEmpty()) {
            // isButtonEnabled only decides visibility; the listener is attached either way.
            if(item.isButtonEnabled()) {
                binding.durationText.setVisibility(View.VISIBLE);
            }else{
                binding.durationText.setVisibility(View.GONE);
            }

            // A URL that DeeplinkParser turns into a Deeplink is opened by MainActivity.
            // Otherwise, an item flagged for the external browser starts ACTION_VIEW and any
            // exception, such as no matching app, is ignored. Failing both, a WebViewFragment gets
            // the URL and title under URL_KEY and TITLE_KEY. The deep link and in-app cases do
            // nothing unless the context is a MainActivity.
            binding.durationText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // loadHeaderWebViewFull runs again on each click, here with the third argument
                    // false instead of the true used when binding.
                    AssistantFragment.loadHeaderWebViewFull(binding.webView, item, false, false, analytics, false, false);
                    String url = item.getClickUrl();
                    Deeplink dl = DeeplinkParser.parse(context, url);
                    if(dl != null) {
                        if(context instanceof MainActivity) {
                            ((MainActivity) context).openDeeplink(dl);
                        }
                    }
                    else{
                        Bundle bundle = new Bundle();

                        bundle.putString("URL_KEY", item.getClickUrl());
                        bundle.putString("TITLE_KEY", item.getTitle());

                        if (item.isOpenInExternalBrowser() && context != null) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                context.startActivity(intent);
                            } catch (Exception ignore) {

                            }
                        } else {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).pushFragment(WebViewFragment.newInstance(bundle));
                            }
                        }
                    }

                }
            });
            // Same handling as the button, so a tap on the image follows the same path.
            binding.thumbnailImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssistantFragment.loadHeaderWebViewFull(binding.webView, item, false, false, analytics, false, false);
                    String url = item.getClickUrl();
                    Deeplink dl = DeeplinkParser.parse(context, url);
                    if(dl != null) {
                        if(context instanceof MainActivity) {
                            ((MainActivity) context).openDeeplink(dl);
                        }
                    }
                    else{
                        Bundle bundle = new Bundle();

                        bundle.putString("URL_KEY", item.getClickUrl());
                        bundle.putString("TITLE_KEY", item.getTitle());

                        if (item.isOpenInExternalBrowser() && context != null) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                context.startActivity(intent);
                            } catch (Exception ignore) {

                            }
                        } else {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).pushFragment(WebViewFragment.newInstance(bundle));
                            }
                        }
                    }

                }
            });
        } else {
            binding.durationText.setVisibility(View.GONE);
        }

        // Button text and description are set whatever the branches above chose; setText with null
        // shows empty text.
        binding.durationText.setText(item.getButtonText());
        binding.descriptionText.setText(item.getDescription());

        if(item.getIconUrl() != null && !item.getIconUrl().isEmpty() ){
            binding.playIconImage.setVisibility(View.VISIBLE);
            Picasso.get().load(item.getIconUrl()).into(binding.playIconImage);
        } else{
            binding.playIconImage.setVisibility(View.GONE);
            // Without the icon, the description takes full width with a 4 pixel top margin;
            // setMargins takes pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,4,0,0);
            binding.descriptionText.setLayoutParams(layoutParams);
        }

        // Each color string goes through Color.parseColor, which throws IllegalArgumentException
        // on an unknown format such as "#12", and the catch then applies the fallback; "#FF8800",
        // for example, gives opaque orange.
        if (item.getBackgroundColor() != null && !item.getBackgroundColor().isEmpty()) {
            try {
                binding.contentLayout.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
            } catch (Exception ignore) {
                binding.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            binding.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The description color falls back to white when the string fails to parse, but to black
        // when it is absent or empty.
        if (item.getDescriptionTextColor() != null && !item.getDescriptionTextColor().isEmpty()) {
            try {
                binding.descriptionText.setTextColor(Color.parseColor(item.getDescriptionTextColor()));
            } catch (Exception ignore) {
                binding.descriptionText.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            binding.descriptionText.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Only null is checked here, so an empty title color reaches parseColor, throws, and falls
        // back to orange like any bad value.
        if (item.getTitleTextColor() != null) {
            try {
                binding.titleText.setTextColor(Color.parseColor(item.getTitleTextColor()));
            } catch (Exception ignore) {
                binding.titleText.setTextColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
            }
        } else {
            binding.titleText.setTextColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
        }

        // Button text falls back to white, and the button background below falls back to
        // peptalk_orange.
        if (item.getButtonTextColor() != null && !item.getButtonTextColor().isEmpty()) {
            try {
                binding.durationText.setTextColor(Color.parseColor(item.getButtonTextColor()));
            } catch (Exception ignore) {
                binding.durationText.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            binding.durationText.setTextColor(context.getResources().getColor(R.color.white));
        }

        if (item.getButtonBackgroundColor() != null && !item.getButtonBackgroundColor().isEmpty()) {
            try {
                binding.durationText.setBackgroundColor(Color.parseColor(item.getButtonBackgroundColor()));
            } catch (Exception ignore) {
                binding.durationText.setBackgroundColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
            }
        } else {
            binding.durationText.setBackgroundColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
        }

        // Media is chosen in order: a non-empty YouTube id shows the player, a non-empty image URL
        // shows only the image, and otherwise a non-empty description hides all media. With no
        // description either, visibility stays as the layout or an earlier bind left it.
        if (item.getYoutubeId() != null && !item.getYoutubeId().isEmpty()) {
            binding.containerLayout.setVisibility(VISIBLE);
            String youTubeUrl;

            // The thumbnail prefers the item's own image URL and falls back to YouTube's still for
            // the id.
            if(item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                youTubeUrl = item.getImageUrl();
            }else{
                youTubeUrl = thumbnailUrl(item.getYoutubeId());
            }
            Picasso.get().load(youTubeUrl).into(binding.thumbnailImage);
            binding.youTubePlayer.setVisibility(View.VISIBLE);
            // Once ready, plays muted from 0 seconds and raises the volume to 100 when playing
            // starts. When the video ends, it mutes, logs BrandedDayWatched with the title under
            // Name, and shows the thumbnail and overlay again.
            youTubeListener = new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    player = youTubePlayer;
                    youTubePlayer.loadVideo(item.getYoutubeId(), 0.0f);
                    youTubePlayer.setVolume(0);
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state) {
                    // Stored so the layout listener below can pause or resume based on it.
                    playerState = state;
                    if(state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING) {
                        youTubePlayer.setVolume(100);

                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", item.getTitle());
                    }
                    if(state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED){
                        youTubePlayer.setVolume(0);
                        Bundle bundle = new Bundle();
                        bundle.putString("Name", item.getTitle());
                        analytics.logEvent ("BrandedDayWatched", bundle);

                        binding.thumbnailImage.setVisibility(View.VISIBLE);
                        binding.overlayImage.setVisibility(View.VISIBLE);
                    }
                }
            };


            binding.youTubePlayer.addYouTubePlayerListener(youTubeListener);

            // This runs on every layout pass. Hiding the player pauses it while playing; when it
            // is visible again after that pause, playback continues from the current position.
            binding.youTubePlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Set only when this listener itself paused a playing video, so a pause from
                // anything else is never resumed here.
                private boolean pausedWhileHidden;

                @Override
                public void onGlobalLayout() {

                    if(binding.youTubePlayer.getVisibility() != VISIBLE) {
                        if (playerState == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING && player != null) {
                            player.pause();
                            pausedWhileHidden = true;

                        }
                    } else {
                        // Resumes only once the player reports PAUSED; any other state leaves
                        // pausedWhileHidden set for a later layout pass.
                        if(pausedWhileHidden && player != null && playerState == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED) {
                            pausedWhileHidden = false;
                            player.play();

                        }
                    }
                }

            });

        } else if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
            // Image-only items hide the player and show the thumbnail.
            binding.containerLayout.setVisibility(VISIBLE);
            Picasso.get().load(item.getImageUrl()).into(binding.thumbnailImage);
            binding.youTubePlayer.setVisibility(View.GONE);
            binding.thumbnailImage.setVisibility(VISIBLE);
        }else {
            if (!TextUtils.isEmpty(item.getDescription())) {
                binding.containerLayout.setVisibility(GONE);
                binding.youTubePlayer.setVisibility(View.GONE);
                binding.thumbnailImage.setVisibility(GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {

    }
}
