/*
 * Renders one advice entry of a feed as a card. bind takes a Feed whose feedable is a
 * PepartAdvice, fills the category and text views, tints the like and dislike buttons from the
 * feed's flags and wires three click handlers. The like and dislike buttons toggle those flags on
 * the shared Feed object and report to the FeedActionListener. A click on the card itself hands
 * the advice text to the Callback. Each constructor inflates the layout, and bind must run before
 * any click or tint method, since those methods read feed.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.talmeria.data.model.AssistantAdviceType;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.PepartAdvice;
import com.talmeria.ui.assistant.AssistantScreenView;
import com.talmeria.ui.assistant.FeedActionListener;

public class PepartAdviceView extends CardView {

  protected ImageButton     like, dislike;
  protected TextView        categoryName;
  protected TextView        description;
  protected TextView        title;
  protected int             position;
  protected Feed<?>         feed;
  protected Context         mContext;
  protected AssistantScreenView mainView;

  protected FeedActionListener onItemLikedListener;



  private Callback mCallback;
  private PepartAdvice pepartAdvice;

  public PepartAdviceView(Context context) {
    super(context);
    mContext = context;
    inflateViews();
  }

  public PepartAdviceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    inflateViews();
  }

  public PepartAdviceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    inflateViews();
  }

  /**
   * Like and dislike are kept exclusive: this flips is_like and clears is_dislike, so like false
   * and dislike true becomes like true and dislike false. Both buttons are retinted because either
   * flag may have changed. The listener hears onFeedLiked on every click, including one that turns
   * the like off.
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

    if(onItemLikedListener!=null) {
      onItemLikedListener.onFeedLiked(feed, position);
    }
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

    if(onItemLikedListener!=null) {
      onItemLikedListener.onFeedDismissed(feed, position);
    }
  }


  private void onAdviceClicked(View view){
      if(mCallback!=null){
        // Sends only the advice text, always tagged ASTROPEP; the card click does nothing until
        // setCallback has given a Callback.
        mCallback.onPepartAdviceClick(pepartAdvice.getText(), AssistantAdviceType.ASTROPEP);
      }
  }


  public void bind(Feed<?> feed, int position, AssistantScreenView mainView) {
    this.feed = feed;
    this.position = position;
    // The cast throws ClassCastException unless the feedable is a PepartAdvice.
    this.pepartAdvice = (PepartAdvice) feed.getFeedable();
    this.mainView = mainView;
    setLikeImage();
    setDisLikeImage();

    categoryName.setText(pepartAdvice.getCategory());
    description.setText(pepartAdvice.getText());

    // The lambdas capture the position passed here, so bind must run again before a new position
    // is reported.
    like.setOnClickListener(view -> onLikeClicked(position, view));
    dislike.setOnClickListener(view -> onDislikeClicked(position, view));
    setOnClickListener(view -> onAdviceClicked(view));
    invalidate();
  }

  public FeedActionListener getOnItemLikedListener() {
    return onItemLikedListener;
  }

  protected void inflateViews(){
    inflate(mContext, R.layout.view_pepart_advice, this);
    description = findViewById(R.id.description);
    like = findViewById(R.id.like);
    dislike = findViewById(R.id.dislike);
    categoryName = findViewById(R.id.category_name);
    title = findViewById(R.id.title);
  }

  public void setCallback(Callback mCallback) {
    this.mCallback = mCallback;
  }

  /**
   * Shows the point image whatever its earlier visibility, and tints it with the given color drawn
   * over the drawable's own pixels.
   */
  protected void setColorPoint(int color){
    ImageView pointImg  = findViewById(R.id.point_img);
    pointImg.setVisibility(VISIBLE);
    pointImg.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
  }

  void setDisLikeImage() {
    // Pink when the flag is set, gray otherwise; setLikeImage follows the same rule for the like
    // button.
    if (feed.isIs_dislike()) {
      dislike.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorShadowPink), PorterDuff.Mode.SRC_ATOP);
    } else {
      dislike.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGray), PorterDuff.Mode.SRC_ATOP);
    }
  }

  void setLikeImage() {
    if (feed.isIs_like()) {
      like.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorShadowPink), PorterDuff.Mode.SRC_ATOP);
    } else {
      like.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGray), PorterDuff.Mode.SRC_ATOP);
    }
  }

  public void setOnItemLikedListener(FeedActionListener onItemLikedListener) {
    this.onItemLikedListener = onItemLikedListener;
  }

  public void setTitle(String title, int color){
    // A null title leaves both the text and its color unchanged; bind never fills this view.
    if(title!=null){
      this.title.setText(title);
      this.title.setTextColor(color);
    }
  }

  public interface Callback{
    void onPepartAdviceClick(String text, AssistantAdviceType assistantAdviceType);
  }
}
