/*
 * Single tile showing a SymptomsItem's translated title and image. CalendarYourLogItemLayout
 * creates it, hands it the prefs, then calls fillItem. The prefs must be set first, because
 * fillItem reads the translation store without a null check.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.SymptomsItem;

public class CalendarYourLogListItemLayout extends FrameLayout {

    private final int RESOURCE = R.layout.layout_calendar_your_log_list_item;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_item)
    ImageView ivItem;

    private SymptomsItem mSymptomsItem;

    private Context mContext;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public CalendarYourLogListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
    }

    private void setTextViewContent() {

    }

    /**
     * The title key comes from the item and is translated here; the image uses the item's
     * background resource id. The item is kept for getSymptomsItem.
     */
    public void fillItem(final SymptomsItem symptomsItem) {
        mSymptomsItem = symptomsItem;
        tvTitle.setText(mTranslateSharedPref.getString(symptomsItem.getTitleKey()));
        ivItem.setImageResource(symptomsItem.getBgResourceId());
    }

    /**
     * Returns the item from the last fillItem call, or null before any fill.
     */
    public SymptomsItem getSymptomsItem() {
        return mSymptomsItem;
    }

    /**
     * Must be called before fillItem.
     */
    public void setTranslateSharedPrefAndAuthSharedPrefs(final TranslateSharedPref translateSharedPref,
                                                         final AuthSharedPrefs authSharedPrefs) {
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
        setTextViewContent();
    }
}
