/*
 * One day cell in a cycle-history strip: a card whose color marks period, ovulation or neither,
 * plus a note card shown only when the day has a note.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;

public class CycleHistoryDayItemLayout extends LogSymptomBaseListItemLayout {
    private final int RESOURCE = R.layout.layout_cycle_history_day_item;

    @BindView(R.id.cv_bg)
    CardView cvBg;
    @BindView(R.id.cv_note)
    CardView cvNote;

    private Context mContext;

    public CycleHistoryDayItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated into this view before ButterKnife.bind so the bound ids exist;
        // the note card starts hidden.
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);
        mContext = context;

        cvNote.setVisibility(GONE);
    }

    public void fillItem(int day, boolean isPeriod, boolean isOvulation, boolean hasNote) {
        // Period takes precedence: with both flags true the card is tomato, ovulation alone gives
        // orange, and neither gives alto.
        if (isPeriod || isOvulation) {
            if (isPeriod) {
                cvBg.setCardBackgroundColor(mContext.getResources().getColor(R.color.tomato));
            } else {
                cvBg.setCardBackgroundColor(mContext.getResources().getColor(R.color.orange));
            }
        } else {
            cvBg.setCardBackgroundColor(mContext.getResources().getColor(R.color.alto));
        }

        if (hasNote) {
            cvNote.setVisibility(VISIBLE);
        } else {
            cvNote.setVisibility(GONE);
        }
    }
}
