/*
 * A LinearLayout that inflates question_view into itself from every constructor and declares the
 * OnAnswerClick callback type.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talmeria.R;
import com.talmeria.data.model.Answer;

public class QuestionView extends LinearLayout {


    OnAnswerClick answerClick;

    public QuestionView(Context context) {
        super(context);
        init();
    }

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * defStyleRes is not passed on; the three-argument super constructor is used.
     */
    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.question_view,this);
    }

    /**
     * Reports a chosen answer together with its question id and answer name.
     */
    public interface OnAnswerClick{
        void onClick(Answer answer, String questionId, String answerName);
    }
}
