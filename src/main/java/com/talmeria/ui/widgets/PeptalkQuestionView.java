/*
 * Shows one question card from a feed: a text switcher holding the question, and a column of
 * tappable answer cards whose titles are looked up through the translation preferences. bind has
 * to run before any tap, because it sets the question, answers, translation lookup and screen view
 * that the click handlers use. Tapping an answer stores it in answerChoice and hands it to the
 * screen view. itemChanged then marks the question answered, shows the chosen answer's text and
 * collapses the answer list. A question that is already answered binds straight to that collapsed
 * state, and a tap on the card itself reports the answer text through the optional Callback.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.AssistantAdviceType;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.PeptalkAnswer;
import com.talmeria.data.model.PeptalkQuestion;
import com.talmeria.ui.assistant.AssistantScreenView;

import java.util.ArrayList;

public class PeptalkQuestionView extends CardView implements Changeable {
    /**
     * Starts true and changes only through setExpanded; itemChanged sets it false.
     */
    private boolean expanded = true;
    private ArrayList<PeptalkAnswer> answers;
    private PeptalkQuestion question;
    /**
     * Each constructor sets this before inflateViews, which needs it to inflate the layout and
     * load the fade animation.
     */
    private Context mContext;
    private Feed feed;
    private TranslateSharedPref translateSharedPref;
    private TextSwitcher questionText;
    private LinearLayout answersContainer;
    private PeptalkAnswer answerChoice;
    private Callback mCallback;
    private AssistantScreenView mainView;
    private int position;

    public PeptalkQuestionView(Context context) {
        super(context);
        this.mContext = context;
        inflateViews();
    }

    public PeptalkAnswer getAnswerChoice() {
        return answerChoice;
    }

    /**
     * Sends the question's stored answer text, which itemChanged copies from the chosen answer;
     * with no callback set, the tap does nothing.
     */
    private void onQuestionClicked(View v) {
        if (mCallback != null) mCallback.onClickPepTalkQuestion(question.getAnswer_text(), AssistantAdviceType.PEPTALK_QUESTION);
    }

    /**
     * Shrinks the view from the height it was last measured at down to zero, then sets it to GONE
     * on the final frame so it takes no space. A view that has not been measured has a height of
     * 0, which gives a zero duration.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Example: initialHeight 300 at interpolatedTime 0.25 gives 300 - 75 = 225 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setStartOffset(200);
        // Pixels divided by density gives dp, used as milliseconds: 300 px at density 2.0 runs for
        // 150 ms after the 200 ms start offset.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Rebuilds one card per answer, in list order. Old children are removed first so that
     * rebinding does not stack cards. Each card carries its PeptalkAnswer as its tag, which
     * onAnswerClicked reads back. If one card fails, the error is printed and the remaining
     * answers are still added.
     */
    private void createAnswerTextViews() {
        if (answersContainer.getChildCount() > 0) {
            answersContainer.removeAllViews();
        }
        for (int i = 0; i < answers.size(); i++) {
            try {

                // Passing this with attachToRoot false supplies parent layout parameters without
                // attaching the card, which is added to answersContainer below.
                CardView answer = (CardView) LayoutInflater.from(this.mContext).inflate(com.talmeria.R.layout.peptalk_answer, this, false);
                ((TextView) answer.findViewById(R.id.text)).setText(translateSharedPref.getString(answers.get(i).getAnswer_title()));
                answer.setTag(answers.get(i));
                answer.setOnClickListener(this::onAnswerClicked);
                answersContainer.addView(answer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the choice for itemChanged to read later; mainView must already be set by bind.
     */
    private void onAnswerClicked(View v) {
        this.answerChoice = (PeptalkAnswer) v.getTag();
        mainView.showPeptalkAnswer(answerChoice, this);
    }

    /**
     * Measures the view at its parent's exact width with unbounded height to find its full content
     * height, then grows it from 1 px. On the last frame the height becomes WRAP_CONTENT so the
     * view can still resize. Example: a 300 px target at time 0.5 is 150 px.
     */
    public static void expand(final View v) {
        v.measure(MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        // The duration follows the same dp-as-milliseconds rule as collapse, with no start offset.
        v.startAnimation(a);
    }

    /**
     * Only an out animation is set, so old text fades out over 400 ms while new text appears at
     * once.
     */
    private void inflateViews() {
        PeptalkQuestionView.inflate(mContext, com.talmeria.R.layout.view_peptalk_question, this);
        this.questionText = (TextSwitcher) findViewById(com.talmeria.R.id.question_text);
        this.answersContainer = (LinearLayout) findViewById(com.talmeria.R.id.answers_container);
        Animation fadeOut = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_out);
        fadeOut.setDuration(400);
        questionText.setOutAnimation(fadeOut);
    }

    /**
     * Casts the feed's item to PeptalkQuestion, so a feed of any other kind throws
     * ClassCastException. The answered branch shows the answer text as stored, while the
     * unanswered branch translates the title.
     */
    public void bind(Feed<?> fd, TranslateSharedPref tsp, int position, AssistantScreenView mainView) {
        this.feed = fd;
        this.translateSharedPref = tsp;
        this.mainView = mainView;
        this.position = position;
        this.question = (PeptalkQuestion) fd.getFeedable();
        this.answers = question.getAnswers();
        if (question.isIs_answer()) {
           this.collapse(answersContainer);
           questionText.setText(question.getAnswer_text());
        } else {
            // A reused view may be collapsed or mid-collapse, so this stops the animation and
            // restores WRAP_CONTENT height and visibility before the answers are rebuilt.
            answersContainer.clearAnimation();
            answersContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            answersContainer.setVisibility(VISIBLE);
            questionText.setText(tsp.getString(question.getQuestion_title()));
            createAnswerTextViews();
        }
        this.setOnClickListener(this::onQuestionClicked);
    }

    public Feed getFeed() {
        return feed;
    }

    public PeptalkQuestion getQuestion() {
        return question;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * answerChoice must be set first, by an answer tap or setAnswerChoice. The model is updated in
     * place so that a later bind of the same question takes the answered branch.
     */
    @Override
    public void itemChanged() {
        question.setIs_answer(true);
        question.setAnswer_text(answerChoice.getAnswer_text());
        questionText.setText(question.getAnswer_text());
        this.setExpanded(false);
        this.collapse(answersContainer);
    }

    public void setAnswerChoice(PeptalkAnswer answerChoice) {
        this.answerChoice = answerChoice;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setOnClick(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public void setQuestion(PeptalkQuestion question) {
        this.question = question;
    }

    public interface Callback {
        void onClickPepTalkQuestion(String label, AssistantAdviceType adviceType);
    }

    public PeptalkQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        inflateViews();
    }

    public PeptalkQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        inflateViews();
    }
}
