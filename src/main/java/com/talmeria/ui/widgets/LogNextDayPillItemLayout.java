/*
 * A pill view that shows one date string and an icon; tapping the icon asks the registered
 * callback to remove that date. The date is held only in the TextView, so the text on screen is
 * exactly what the callback receives.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;

public class LogNextDayPillItemLayout extends FrameLayout implements View.OnClickListener {

    private final int RESOURCE = R.layout.layout_next_day_pill_item;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_item)
    ImageView ivItem;

    private ItemCallback mCallback;

    public LogNextDayPillItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot set to true makes the layout's views children of this
        // FrameLayout. They must exist before ButterKnife.bind looks them up by id.
        LayoutInflater.from(context).inflate(RESOURCE, this, true);

        ButterKnife.bind(this);

        ivItem.setOnClickListener(this);
    }

    public void fillItem(String date) {
        tvDate.setText(date);
    }

    @Override
    public void onClick(View view) {
        if (view == ivItem) {
            if (mCallback != null) mCallback.removeItem(tvDate.getText().toString());
        }
    }

    public void setCallback(ItemCallback mCallback) {
        this.mCallback = mCallback;
    }

    public interface ItemCallback {

        void removeItem(String date);
    }
}
