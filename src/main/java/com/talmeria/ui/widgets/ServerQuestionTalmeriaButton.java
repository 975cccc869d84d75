/*
 * A frame-based button that inflates server_question_answer_button, binds its text view through
 * ButterKnife and puts a full-size CardView under the inflated content; setText writes to that
 * bound view.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ServerQuestionTalmeriaButton extends FrameLayout {
    @BindView(R.id.text)
    TextView textView;


    public ServerQuestionTalmeriaButton(Context context) {
        super(context);
        init(context);
    }

    public ServerQuestionTalmeriaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServerQuestionTalmeriaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        FrameLayout.inflate(context, com.talmeria.R.layout.server_question_answer_button, this);
        // Binding must follow inflation so the text view exists; otherwise the generated binding
        // throws.
        ButterKnife.bind(this);
        CardView cardView = new CardView(getContext());
        // As the first child, the card is drawn beneath the inflated layout.
        addView(cardView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Relies on the binding made in init.
     */
    public void setText(String text) {
        this.textView.setText(text);
    }
}
