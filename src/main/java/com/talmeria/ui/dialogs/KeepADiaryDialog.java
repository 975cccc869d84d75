/*
 * Lets the user write or edit a free-text diary entry in a dialog with a white window and hands
 * the text to a listener on save. getLayoutResId, populateViews and bindListeners override hooks
 * of BaseDialog. populateViews reads the translation store and the preset content, so
 * setDependencies and setContent belong before the views are populated.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public class KeepADiaryDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.ibBack) ImageButton ibBack;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSave) TextView tvSave;
    @BindView(R.id.etContent) EditText etContent;

    private TranslateSharedPref translateSharedPref;

    private KeepADiaryListener listener;
    private String content;

    public void setDependencies(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
    }

    /**
     * Both the back button and save end here. Only save forwards the text, and either way the
     * dialog closes, with state loss allowed so a click after the state is saved does not throw.
     */
    @Override public void onClick(View v) {
        if (this.tvSave == v) {
            if (listener != null) {
                listener.onSave(etContent.getText().toString());
            }
        }

        dismissAllowingStateLoss();
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the base dialog's window background with solid white.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));

        return dialog;
    }

    @Override public int getLayoutResId() {
        return R.layout.dialog_keep_a_diary;
    }

    @Override public void populateViews() {
        tvTitle.setText(translateSharedPref.getString("keep_a_diary_dialog_title"));
        tvSave.setText(translateSharedPref.getString("keep_a_diary_dialog_save"));
        etContent.setHint(translateSharedPref.getString("keep_a_diary_dialog_type_something_hint"));

        // Null or empty content leaves the field blank, so the translated hint shows.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }
    }

    @Override public void bindListeners() {
        ibBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    public void setListener(KeepADiaryListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        // Only stored here; it reaches the field in populateViews, so setting it after that has no
        // visible effect.
        this.content = content;
    }

    public interface KeepADiaryListener {
        void onSave(String text);
    }
}
