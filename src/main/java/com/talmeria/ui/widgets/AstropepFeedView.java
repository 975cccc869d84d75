/*
 * Binds one Feed whose content is an Astropep into a card with the translated zodiac name, its
 * text, a matching image, and like and dislike buttons. bind stores the data and sets every
 * listener. The button handlers change the Feed's like flags in place, recolor both buttons and
 * report to the FeedActionListener with the position passed to bind. A click on the card itself
 * goes to the Callback with the Astropep text. When the feedable is another type, the card is
 * emptied but the buttons still act on the Feed.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.AssistantAdviceType;
import com.talmeria.data.model.Astropep;
import com.talmeria.data.model.Feed;
import com.talmeria.ui.assistant.FeedActionListener;

public class AstropepFeedView extends ConstraintLayout {

    private TextView zodiac;
    private TextView zodiacDesc;
    private ImageView zodiacImage;
    private ImageButton like;
    private ImageButton disLike;

    private Feed feed;
    private int position;

    private FeedActionListener onItemLikedListener;
    private Callback mCallback;
    private Astropep astropep;

    private Context mContext;

    /**
     * Each constant's toString is the horoscope key that setZodiacImage compares against. The
     * second constructor argument is empty for every constant, so getName returns an empty string.
     */
    public enum Zodiactype {
        ARIES("astropep_aries",""),
        AQUARIUS("astropep_aquarius",""),
        CANCER("astropep_cancer",""),
        CAPRICORNUS("astropep_capricornus",""),
        GEMINI("astropep_gemini",""),
        LEO("astropep_leo",""),
        LIBRA("astropep_libra",""),
        PISCES("astropep_pisces",""),
        SAGITTARIUS("astropep_sagittarius",""),
        SCORPIUS("astropep_scorpius",""),
        TAURUS("astropep_taurus",""),
        VIRGO("astropep_virgo","");

        private String type;
        private String name;

        Zodiactype(String type,String name) {
            this.type = type;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    public AstropepFeedView(Context context) {
        super(context);
        mContext = context;
        inflateViews();
    }

    public AstropepFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflateViews();
    }

    public AstropepFeedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        inflateViews();
    }

    /**
     * Flipping like also clears dislike, so the two flags are never both set after a click.
     * Example: like false and dislike true becomes like true and dislike false, with the like
     * button pink and the dislike button grey.
     */
    private void toggleLike(int position, View v) {
        feed.setIs_like(!feed.isIs_like());
        if (feed.isIs_dislike()) {
            feed.setIs_dislike(false);
        }

        setDisLikeImage();
        setLikeImage();

        like.requestLayout();

        invalidate();
        if (onItemLikedListener != null) {
            onItemLikedListener.onFeedLiked(feed, position);
        }
    }

    /**
     * Mirror of toggleLike: flips dislike, clears like, repaints both buttons and reports through
     * onFeedDismissed.
     */
    private void toggleDislike(int position, View v) {

        feed.setIs_dislike(!feed.isIs_dislike());

        if (feed.isIs_like()) {
            feed.setIs_like(false);
        }

        setDisLikeImage();
        setLikeImage();

        disLike.requestLayout();

        invalidate();
        if (onItemLikedListener != null) {
            onItemLikedListener.onFeedDismissed(feed, position);
        }
    }

    /**
     * Does nothing when no callback is set or the feedable was not an Astropep.
     */
    private void notifyFeedClick(View v) {
        if (mCallback != null && astropep != null)
            mCallback.onAstropepFeedViewClick(astropep.getText(), AssistantAdviceType.ASTROPEP);
    }

    /**
     * Attaches custom_astropep_feed to this view and caches its five children; every constructor
     * calls it before anything else.
     */
    private void inflateViews() {
        inflate(mContext, R.layout.custom_astropep_feed, this);

        zodiac = findViewById(R.id.zodiacname);
        zodiacDesc = findViewById(R.id.zodiac_desc);
        zodiacImage = findViewById(R.id.zodiacimage);
        like = findViewById(R.id.feed_like);
        disLike = findViewById(R.id.feed_dislike);
    }


    /**
     * Pink marks the active state and warm grey the inactive one; SRC_ATOP tints only the icon's
     * drawn pixels.
     */
    private void setDisLikeImage() {
        if (feed.isIs_dislike()) {
            disLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.get_info_default_pink), PorterDuff.Mode.SRC_ATOP);
        } else {
            disLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.warm_grey_three), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setLikeImage() {
        if (feed.isIs_like()) {
            like.setColorFilter(ContextCompat.getColor(getContext(), R.color.get_info_default_pink), PorterDuff.Mode.SRC_ATOP);
        } else {
            like.setColorFilter(ContextCompat.getColor(getContext(), R.color.warm_grey_three), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * The horoscope must be non-null, because equals is called on it. A value that matches no
     * constant leaves whatever image the view already showed.
     */
    private void setZodiacImage() {
        if (astropep.getHoroscope().equals(Zodiactype.ARIES.toString())) {
            zodiacImage.setImageResource(R.drawable.aries);
        } else if (astropep.getHoroscope().equals(Zodiactype.AQUARIUS.toString())) {
            zodiacImage.setImageResource(R.drawable.aquarius);
        } else if (astropep.getHoroscope().equals(Zodiactype.CANCER.toString())) {
            zodiacImage.setImageResource(R.drawable.cancer);
        } else if (astropep.getHoroscope().equals(Zodiactype.CAPRICORNUS.toString())) {
            zodiacImage.setImageResource(R.drawable.capricornus);
        } else if (astropep.getHoroscope().equals(Zodiactype.GEMINI.toString())) {
            zodiacImage.setImageResource(R.drawable.gemini);
        } else if (astropep.getHoroscope().equals(Zodiactype.LEO.toString())) {
            zodiacImage.setImageResource(R.drawable.leo);
        } else if (astropep.getHoroscope().equals(Zodiactype.LIBRA.toString())) {
            zodiacImage.setImageResource(R.drawable.libra);
        } else if (astropep.getHoroscope().equals(Zodiactype.PISCES.toString())) {
            zodiacImage.setImageResource(R.drawable.pisces);
        } else if (astropep.getHoroscope().equals(Zodiactype.SAGITTARIUS.toString())) {
            zodiacImage.setImageResource(R.drawable.sagittarius);
        } else if (astropep.getHoroscope().equals(Zodiactype.SCORPIUS.toString())) {
            zodiacImage.setImageResource(R.drawable.scorpius);
        } else if (astropep.getHoroscope().equals(Zodiactype.TAURUS.toString())) {
            zodiacImage.setImageResource(R.drawable.taurus);
        } else if (astropep.getHoroscope().equals(Zodiactype.VIRGO.toString())) {
            zodiacImage.setImageResource(R.drawable.virgo);
        }

    }

    /**
     * The Feed must be non-null, since getFeedable is called on it without a check.
     */
    public void bind(Feed feed, TranslateSharedPref translateSharedPref, int position) {

        this.feed = feed;
        this.position = position;

        try {
            // If the feedable is not an Astropep, the cast failure is printed and astropep is
            // cleared.
            astropep = (Astropep) feed.getFeedable();
        } catch (ClassCastException exception) {
            exception.printStackTrace();
            astropep = null;
        }

        if (astropep != null) {
            setZodiacImage();
        }
        setLikeImage();
        setDisLikeImage();

        // The lambdas capture the position argument, so a later setPosition changes getPosition
        // but not what the buttons report.
        like.setOnClickListener((view) -> {
            toggleLike(position, view);
        });

        disLike.setOnClickListener((view) -> {
            toggleDislike(position, view);
        });

        if (astropep != null) {
            // The horoscope key also serves as the translation key for the displayed sign name.
            zodiac.setText(translateSharedPref.getString(astropep.getHoroscope()));
            zodiacDesc.setText(astropep.getText());
        } else {
            // Clearing all three views means a second bind on this view shows nothing left over
            // from an earlier Astropep.
            zodiac.setText("");
            zodiacDesc.setText("");
            zodiacImage.setImageDrawable(null);
        }

        setOnClickListener((view) -> {
            notifyFeedClick(view);
        });

        invalidate();
    }

    public Feed getFeed() {
        return feed;
    }

    public FeedActionListener getOnItemLikedListener() {
        return onItemLikedListener;
    }

    public int getPosition() {
        return position;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Replaces the Feed that the buttons toggle, without repainting them or changing the text.
     */
    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setOnItemLikedListener(FeedActionListener onItemLikedListener) {
        this.onItemLikedListener = onItemLikedListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public interface Callback {
        void onAstropepFeedViewClick(String text, AssistantAdviceType adviceType);
    }

}
