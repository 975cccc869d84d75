/*
 * Shows a weekly video card with translated labels, the title of a PeptalkDaily taken from a Feed,
 * and a YouTube player that loops that item's video. A host first calls
 * setTranslateSharedPrefAndAuthSharedPrefs to fill the labels, then fillVideo. fillVideo stores
 * the item, ties the player view to the host's lifecycle and starts playback through
 * initYoutubePlayer. The listener and the ready player are kept in fields, so a later fillVideo
 * reuses them and only loads the new video id.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.PeptalkDaily;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class AssistantVideoOfTheWeekLayout extends FrameLayout {
    /**
     * Layout inflated into this view by the constructor; it must contain the four ids bound below.
     */
    private final int RESOURCE = R.layout.layout_assistant_video_of_the_week;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_advice_type)
    TextView tvAdviceType;
    @BindView(R.id.youtube_paye_view)
    YouTubePlayerView youtubePlayerView;

    private Context mContext;

    private PeptalkDaily mPeptalkDaily;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    private Callback mCallback;

    private AbstractYouTubePlayerListener mYoutubeListener;
    private YouTubePlayer mYouTubePlayer;

    public interface Callback {
        void onVideoWatched();
    }

    public AssistantVideoOfTheWeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation has to come before binding, because ButterKnife looks the bound views up among
        // the children just attached here.
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
    }

    private void initYoutubePlayer() {
        if (mYoutubeListener == null) {
            mYoutubeListener = new AbstractYouTubePlayerListener() {
                // Runs once the player is usable. The player is stored so that later fillVideo
                // calls can load directly, and playback starts at second 0.
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    mYouTubePlayer = youTubePlayer;
                    if (mPeptalkDaily.getYoutube_id() != null) {
                        youTubePlayer.loadVideo(mPeptalkDaily.getYoutube_id(), 0f);
                    }
                }

                // Reloading on ENDED makes the video loop from second 0 for as long as the view
                // lives.
                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
                    // Restart the video once it has finished
                    if (state == PlayerState.ENDED && mPeptalkDaily.getYoutube_id() != null) {
                        youTubePlayer.loadVideo(mPeptalkDaily.getYoutube_id(), 0f);
                    }
                }

                @Override
                public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {

                }
            };
        }

        // Before the player is ready, only the listener is registered and onReady loads the video.
        // Once the player is stored, it loads the current mPeptalkDaily id straight away.
        if (mYouTubePlayer == null) {
            youtubePlayerView.addYouTubePlayerListener(mYoutubeListener);
        } else {
            mYouTubePlayer.loadVideo(mPeptalkDaily.getYoutube_id(), 0f);

        }
    }

    private void setTextViewContent() {
        tvTitle.setText(mTranslateSharedPref.getString("feed_video_of"));
        tvAdviceType.setText(mTranslateSharedPref.getString("assistant_feed_advices"));
    }

    public void fillVideo(Feed feed) {
        if (feed != null) {
            // Assumes the feedable is a PeptalkDaily; any other type throws ClassCastException
            // here.
            mPeptalkDaily = (PeptalkDaily) feed.getFeedable();

            // The player is set up only when the id is non-empty. The cast requires the view's
            // Context to be a LifecycleOwner, such as an activity.
            if (youtubePlayerView != null && !TextUtils.isEmpty(mPeptalkDaily.getYoutube_id())) {
                ((LifecycleOwner) mContext).getLifecycle().addObserver(youtubePlayerView);
                initYoutubePlayer();
            }

            tvDesc.setText(mPeptalkDaily.getTitle());
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Must be called before the labels can show anything, since setTextViewContent reads both
     * strings from the translation store immediately.
     */
    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref
            , AuthSharedPrefs authSharedPrefs) {
        this.mTranslateSharedPref = translateSharedPref;
        this.mAuthSharedPrefs = authSharedPrefs;

        setTextViewContent();
    }
}
