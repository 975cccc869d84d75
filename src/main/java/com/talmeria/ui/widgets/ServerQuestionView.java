/*
 * A LinearLayout that inflates server_question_view into itself from every constructor and
 * declares the OnAnswerClick callback type for server answers.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talmeria.R;
import com.talmeria.data.model.ServerAnswer;

public class ServerQuestionView extends LinearLayout {

    OnAnswerClick answerClick;

    public ServerQuestionView(Context context) {
        super(context);
        init();
    }

    public ServerQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServerQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * defStyleRes is not passed on; the three-argument super constructor is used.
     */
    public ServerQuestionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.server_question_view,this);
    }

    /**
     * Reports a chosen server answer together with its question id and answer name.
     */
    public interface OnAnswerClick{
        void onAnswerClick(ServerAnswer answer, String questionId, String answerName);
    }
}
