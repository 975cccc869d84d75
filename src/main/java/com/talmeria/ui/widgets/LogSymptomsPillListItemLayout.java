/*
 * Renders one pill reminder as a tappable entry, either with a coloured pill icon and the
 * reminder's name or as an "add pill" entry with translated text. The owner calls
 * setTranslateSharedPrefAndAuthSharedPrefs and then fillItem. fillItem stores the reminder and
 * draws it at once. A tap on the root view hands that same stored reminder to the registered
 * Callback.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PillReminder;

public class LogSymptomsPillListItemLayout extends FrameLayout implements View.OnClickListener {

    private final int RESOURCE = R.layout.layout_log_symptoms_pill_list_item;
    private Context mContext;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;
    private Callback mCallback;
    private PillReminder mPillReminder;

    @BindView(R.id.root)
    LinearLayout llRoot;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.item)
    ImageView ivItem;

    public interface Callback {
        void onItemClick(PillReminder pillReminder);
    }

    public LogSymptomsPillListItemLayout(
        Context context,
        AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        // Binding must come after inflating, because it looks up root, title and item among the
        // children just added.
        ButterKnife.bind(this);

        mContext = context;

        llRoot.setOnClickListener(this);
    }

    private void fillByType() {
        // Type strings are matched ignoring case: 24_4 gives green, 26_2 purple and 21_7 pink; any
        // other type leaves the current icon unchanged.
        if (mPillReminder.getViewType() == PillReminder.ViewType.SIMPLE_ITEM) {
            if (mPillReminder.getType().equalsIgnoreCase("24_4")) {
                ivItem.setImageResource(R.drawable.ic_pill_green);
            } else if (mPillReminder.getType().equalsIgnoreCase("26_2")) {
                ivItem.setImageResource(R.drawable.ic_pill_purple);
            } else if (mPillReminder.getType().equalsIgnoreCase("21_7")) {
                ivItem.setImageResource(R.drawable.ic_pill_pink);
            }

            tvTitle.setText(mPillReminder.getName());
        } else {
            // This branch reads mTranslateSharedPref, so the prefs must be set before fillItem for
            // any reminder that is not a simple item.
            tvTitle.setText(mTranslateSharedPref.getString("log_symptoms_oral_contraceptives_add_pill"));
            ivItem.setImageResource(R.drawable.ic_pill_add);
        }
    }

    /**
     * Funkcja do ustawienia wartości na itemie
     */
    public void fillItem(PillReminder pillReminder) {
        mPillReminder = pillReminder;

        fillByType();
    }

    @Override
    public void onClick(View v) {
        // Forwards the stored reminder, which is null if fillItem has not been called yet; with no
        // callback set, the tap is dropped.
        if (llRoot == v) {
            if (mCallback != null) {
                mCallback.onItemClick(mPillReminder);
            }
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(
        TranslateSharedPref mTranslateSharedPref, AuthSharedPrefs mAuthSharedPrefs) {
        this.mTranslateSharedPref = mTranslateSharedPref;
        this.mAuthSharedPrefs = mAuthSharedPrefs;
    }
}
