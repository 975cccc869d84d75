/*
 * Builds the next-day-pill row of the symptom log: it inflates a text-row layout, shows translated
 * titles, and adds one removable item view per non-empty pill name to the second row. Clicks on
 * the first row and the second text, and removals from item views, are passed to a
 * NextDayPillCallback set by the owner. setTranslations must be called before any text is shown,
 * because updateTexts reads from the stored translation prefs.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.talmeria.databinding.TextRowBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.enums.SymptomCategory;
import com.talmeria.ui.widgets.LogNextDayPillItemLayout;
import com.talmeria.ui.widgets.LogSymptomBaseListItemLayout;

import java.util.ArrayList;

public class NextDayPillLayout extends LogSymptomBaseListItemLayout implements View.OnClickListener {

    private TextRowBinding binding;
    private Context context;
    private NextDayPillCallback callback;
    private TranslateSharedPref translatePrefs;

    public NextDayPillLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // attachToRoot is true, so the inflated rows become children of this layout.
        binding = TextRowBinding.inflate(LayoutInflater.from(context), this, true);
        binding.firstRow.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
    }

    private void updateTexts() {
        binding.secondText.setText(translatePrefs.getString("log_symptoms_next_day_pill_detail_button_title"));
        binding.thirdText.setText(translatePrefs.getString("log_symptoms_next_day_pill_title"));
        binding.firstText.setText(translatePrefs.getString("log_symptoms_oral_contraceptives_add_pill"));

        // If the link translation is exactly "-", the details button is hidden. Any other value
        // shows it.
        if (translatePrefs.getString("log_symptoms_next_day_pill_link").equals("-")) {
            binding.secondText.setVisibility(View.GONE);
        }
        else {
            binding.secondText.setVisibility(View.VISIBLE);
        }
    }

    public void fillPills(ArrayList<String> pillNames) {
        // Passes the category with a null list to the base fill first, and then adds the pill rows
        // here.
        super.fillItems(SymptomCategory.NEXT_DAY_PILL, null);
        for(String name: pillNames) {
            // TextUtils.isEmpty treats both null and "" as empty, so no item view is created for
            // either.
            if (!TextUtils.isEmpty(name)) {
                LogNextDayPillItemLayout vitaminsItemLayout = new LogNextDayPillItemLayout(context, null);
                vitaminsItemLayout.fillItem(name);
                vitaminsItemLayout.setCallback(new LogNextDayPillItemLayout.ItemCallback() {
                    @Override
                    public void removeItem(String mItemId) {
                        // Forwards the id reported by the item view to the owner's callback.
                        callback.removeItem(mItemId);
                    }
                });

                binding.secondRow.addView(vitaminsItemLayout);
            }

        }
    }

    public void setTranslations(TranslateSharedPref mPref, AuthSharedPrefs mAuthPrefs) {
        translatePrefs = mPref;
        updateTexts();
    }

    @Override
    public void onClick(View v) {
        // Uses reference equality, because the listener is registered only on these two views.
        if (v == binding.firstRow) {
            if (callback != null ) {
                callback.onAddPillClick();
            }
        } else if (v == binding.secondText) {
            callback.onPillDetailsClick();
        }
    }

    public void setCallback(NextDayPillCallback callback) {
        this.callback = callback;
    }
    /**
     * The owner implements this to handle add, details and remove actions.
     */
    interface NextDayPillCallback {
        void onAddPillClick();
        void onPillDetailsClick();

        void removeItem(String itemId);
    }

}
