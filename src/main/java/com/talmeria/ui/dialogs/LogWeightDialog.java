/*
 * Lets the user enter a body weight in kilograms or pounds and reports it to a listener. In the
 * kilogram case weight holds the typed number; pound input is divided by 2.2, and the value is
 * shown multiplied by 2.2 when pounds are selected. The unit choice is persisted in
 * AuthSharedPrefs, and tapping a unit card saves it, restyles both cards and rewrites the field. A
 * TextWatcher limits input to two decimals and parses each edit into weight; it is detached
 * whenever the code itself sets the text.
 */
package com.talmeria.ui.dialogs;

import com.talmeria.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.utils.ParseUtil;

public class LogWeightDialog extends BaseDialog implements View.OnClickListener {

    @BindView(com.talmeria.R.id.cvLb) CardView cvLb;
    @BindView(com.talmeria.R.id.cvKg) CardView cvKg;

    @BindView(com.talmeria.R.id.btnSave) Button btnSave;
    @BindView(com.talmeria.R.id.ibBack) ImageButton ibBack;

    @BindView(com.talmeria.R.id.etValue) EditText etValue;

    @BindView(com.talmeria.R.id.tvTitle) TextView tvTitle;
    @BindView(com.talmeria.R.id.tvKg) TextView tvKg;
    @BindView(com.talmeria.R.id.tvLb) TextView tvLb;

    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authSharedPrefs;

    private WeightListener listener;
    private float weight;
    private boolean lbSelected;

    @Override public int getLayoutResId() {
        return com.talmeria.R.layout.dialog_log_weight;
    }

    private void updateUnitSelection() {
        if (lbSelected) {
            // The selected unit gets a green card with white text; the other gets the screen
            // background with dark text.
            cvLb.setCardBackgroundColor(context.getResources().getColor(com.talmeria.R.color.default_green));
            tvLb.setTextColor(context.getResources().getColor(R.color.white));
            cvKg.setCardBackgroundColor(context.getResources().getColor(com.talmeria.R.color.log_your_symptoms_fragment_bg));
            tvKg.setTextColor(context.getResources().getColor(com.talmeria.R.color.colorPrimaryDarkText));
        } else {
            cvLb.setCardBackgroundColor(context.getResources().getColor(com.talmeria.R.color.log_your_symptoms_fragment_bg));
            tvLb.setTextColor(context.getResources().getColor(com.talmeria.R.color.colorPrimaryDarkText));
            cvKg.setCardBackgroundColor(context.getResources().getColor(com.talmeria.R.color.default_green));
            tvKg.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    private void refreshValue() {
        // Rereads the saved unit, so the displayed conversion matches what is persisted.
        lbSelected = authSharedPrefs.isLbSelected();

        // A zero weight leaves the field untouched instead of writing 0 into it.
        if (weight != 0F) {
            etValue.removeTextChangedListener(textWatcher);
            // For example, weight 10 with pounds selected shows 22. The watcher is detached so
            // this text is not parsed back into weight.
            etValue.setText(ParseUtil.parseFloatToString(lbSelected ? weight * 2.2F : weight));
            etValue.addTextChangedListener(textWatcher);
        }
    }

    private void setTexts() {
        tvTitle.setText(translateSharedPref.getString("log_symptoms_weight_dialog_title"));
        btnSave.setText(translateSharedPref.getString("log_symptoms_weight_dialog_save"));
    }

    public void setListener(WeightListener listener) {
        this.listener = listener;
    }

    public void setDependencies(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override public void onClick(View v) {
        if (btnSave == v) {
            if (listener != null) {
                // weight holds the value parsed from the last edit, or the value from setWeight if
                // the field was never edited.
                listener.onSave(weight);
            }
            dismissAllowingStateLoss();
        } else if (ibBack == v) {
            dismissAllowingStateLoss();
        } else if (cvLb == v) {
            // refreshValue rereads the unit from AuthSharedPrefs, so the choice must be saved
            // before that call.
            authSharedPrefs.setLbSelected(true);
            lbSelected = true;

            updateUnitSelection();
            refreshValue();
        } else if (cvKg == v) {
            authSharedPrefs.setLbSelected(false);

            lbSelected = false;
            updateUnitSelection();
            refreshValue();
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Splits on the literal dot. With "12.345" the right part "345" has three digits, so
            // the last character is dropped, giving "12.34"; only one character is removed per
            // edit.
            String[] leftAndRight = text.split("\\.");
            if (leftAndRight.length > 1) {
                String rPart = leftAndRight[1];
                if (rPart.length() > 2) {
                    int lastIndex = text.length();
                    text = text.substring(0, lastIndex - 1);
                }
            }

            // Writing the text back would retrigger this watcher, so the watcher is detached
            // around setText; the cursor is then moved to the end.
            etValue.removeTextChangedListener(textWatcher);
            etValue.setText(text);
            etValue.setSelection(etValue.getText().length());
            etValue.addTextChangedListener(textWatcher);

            // A trailing dot, as in "12.", is removed so that "12" is parsed.
            if (text.endsWith(".")) {
                text = text.replace(".", "");
            }
            if (lbSelected) {
                // Pound input is stored converted; for example, "22" with pounds selected gives
                // weight 10.
                weight = ParseUtil.parseFloat(text) / 2.2F;
            } else {
                weight = ParseUtil.parseFloat(text);
            }
        }
    };

    @Override public void populateViews() {
        setTexts();
        refreshValue();
        // updateUnitSelection uses the lbSelected value that refreshValue has just reloaded, so
        // these calls keep this order.
        updateUnitSelection();
    }

    @Override public void bindListeners() {
        ibBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        cvKg.setOnClickListener(this);
        cvLb.setOnClickListener(this);
        etValue.addTextChangedListener(textWatcher);
    }

    public interface WeightListener {
        void onSave(float weight);
    }
}
