/*
 * Fills the inherited advice card with a pregnancy advice item: its text, its color dot, and like
 * and dislike buttons whose state lives on the feed. bind casts the feed's item to PregnancyAdvice
 * and wires up the buttons and the card tap, so it has to run before any tap. Like and dislike
 * exclude each other: turning one on clears the other, and both images are refreshed each time. A
 * card tap reports the advice text, whether it concerns the baby or the mother, and its week
 * through the optional Callback.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talmeria.data.model.AssistantAdviceType;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.PregnancyAdvice;
import com.talmeria.ui.assistant.AssistantScreenView;

public class PregnancyAdviceView extends PepartAdviceView {

    PregnancyAdvice pregnancyAdvice;
    private Callback mCallback;

    public PregnancyAdviceView(Context context) {
        super(context);
    }

    /**
     * Example: with like off and dislike on, a tap turns like on and clears dislike; a second tap
     * turns like off and leaves both off. The listener's onFeedLiked is called in either case.
     */
    private void onLikeClicked(int position, View view) {
        this.feed.setIs_like(!this.feed.isIs_like());
        if (this.feed.isIs_dislike()) this.feed.setIs_dislike(false);
        setLikeImage();
        setDisLikeImage();
        like.requestLayout();
        this.invalidate();
        if (onItemLikedListener != null) {
            onItemLikedListener.onFeedLiked(this.feed, position);
        }
    }

    /**
     * Mirrors onLikeClicked; onFeedDismissed is reported whether the tap turns dislike on or off.
     */
    private void onDislikeClicked(int position, View view) {
        this.feed.setIs_dislike(!feed.isIs_dislike());
        if (this.feed.isIs_like()) this.feed.setIs_like(false);
        setDisLikeImage();
        setLikeImage();
        dislike.requestLayout();
        this.invalidate();
        if (onItemLikedListener != null) {
            onItemLikedListener.onFeedDismissed(this.feed, position);
        }
    }

    private void onAdviceClicked(View v) {
        if (mCallback != null) mCallback.onPregnancyAdviceViewClick(pregnancyAdvice.getText(),pregnancyAdvice.isBaby() ? AssistantAdviceType.PREGNANCY_ADVICE_BABY : AssistantAdviceType.PREGNANCY_ADVICE_MOTHER, pregnancyAdvice.getWeek());
    }

    @Override
    public void bind(Feed<?> fd, int position, AssistantScreenView mainView) {
        this.feed = fd;
        this.position = position;
        pregnancyAdvice  = (PregnancyAdvice) fd.getFeedable();
        this.mainView = mainView;
        setLikeImage();
        setDisLikeImage();
        description.setText(pregnancyAdvice.getText());
        // Each lambda captures the position passed to this bind, so rebinding replaces the
        // listeners with ones that carry the new position.
        like.setOnClickListener((view) -> onLikeClicked(position, view));
        dislike.setOnClickListener((view) -> onDislikeClicked(position, view));
        setColorPoint(pregnancyAdvice.getColor(getContext()));
        this.setOnClickListener(this::onAdviceClicked);
        this.invalidate();
    }

    @Override
    protected void inflateViews() {
        super.inflateViews();
        categoryName.setVisibility(GONE);
    }

    public void setCalback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public interface Callback {
        void onPregnancyAdviceViewClick(String label, AssistantAdviceType adviceType, int week);
    }

    public PregnancyAdviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PregnancyAdviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
