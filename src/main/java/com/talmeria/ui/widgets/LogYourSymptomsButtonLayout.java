/*
 * A card-style button that shows translated "log your" and "symptoms" labels and reports taps on
 * the card through Callback.onClickLogSymptoms. The labels are filled only when
 * setTranslateSharedPrefAndAuthSharedPrefs runs, so until then they keep whatever the inflated
 * layout holds.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public class LogYourSymptomsButtonLayout extends LogSymptomBaseListItemLayout implements View.OnClickListener {

    private final int RESOURCE = R.layout.layout_calendar_button_log_symptoms;
    private Context mContext;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;
    private Callback mCallback;

    @BindView(R.id.card_view)
    CardView cvRoot;

    @BindView(R.id.log_your)
    TextView tvLogYour;

    @BindView(R.id.tvSymptoms)
    TextView tvSymptoms;

    public interface Callback {
        void onClickLogSymptoms();
    }

    public LogYourSymptomsButtonLayout(
            Context context,
            AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        // Binding runs after inflation so that the card and both labels can be found.
        ButterKnife.bind(this);

        mContext = context;

        // Only the card is a click source; onClick checks for it and ignores the tap when no
        // callback is set.
        cvRoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == cvRoot) {
            if (mCallback != null)
                mCallback.onClickLogSymptoms();
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(
            TranslateSharedPref mTranslateSharedPref, AuthSharedPrefs mAuthSharedPrefs) {
        this.mTranslateSharedPref = mTranslateSharedPref;
        this.mAuthSharedPrefs = mAuthSharedPrefs;
        // The passed prefs must be non-null, since both labels are read from them right away;
        // calling the setter again refreshes the text.
        this.tvLogYour.setText(mTranslateSharedPref.getString("assistant_log_your"));
        this.tvSymptoms.setText(this.mTranslateSharedPref.getString("assistant_symptoms"));
    }
}
