package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;

public class TalmeriaButton extends FrameLayout {

    @BindView(R.id.text)
    TextView textView;

    public TalmeriaButton(Context context) {
        super(context);
        init(context);
    }

    public TalmeriaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TalmeriaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout and binds textView, then adds a full-size CardView at index 0. In a
     * FrameLayout that makes the card draw beneath the inflated content.
     */
    private void init(Context context) {
        inflate(context, R.layout.pep_answer_button, this);
        ButterKnife.bind(this);
        addView(new CardView(getContext()), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Relies on the binding done in init, which every constructor runs.
     */
    public void setText(String text){
        textView.setText(text);
    }
}
