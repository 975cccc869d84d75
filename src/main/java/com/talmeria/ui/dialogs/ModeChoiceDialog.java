/*
 * Shows a title-less dialog whose content is a data-bound card layout filled with the translations
 * map, and dismisses it when the card with id cvSubmit is tapped. setTranslations must run before
 * the dialog is created, because onCreateDialog reads the translations with no null check; the
 * transparent window background is applied later, in onCreateView.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.databinding.CardContentBinding;
import com.talmeria.ui.BaseDialogFragment;

public class ModeChoiceDialog extends BaseDialogFragment {


    public enum Mode {CALENDAR, ASSISTANT}
    private CardView closeCard;
    TranslateSharedPref translations;

    public static ModeChoiceDialog newInstance(Mode mode) {
        ModeChoiceDialog m = new ModeChoiceDialog();
        m.setMode(mode);
        m.setArguments(new Bundle());
        return m;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public ModeChoiceDialog setTranslations(TranslateSharedPref translations) {
        this.translations = translations;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before setContentView, which follows below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // Inflated without a parent from the activity's inflater, so getActivity must be non-null
        // here.
        CardContentBinding cardBinding = CardContentBinding.inflate(getActivity().getLayoutInflater());

        cardBinding.setStrings(translations.getTranslations());
        View contentView = cardBinding.getRoot();


        // set the content View
        dialog.setContentView(contentView);


        // Looked up in the content view only after it has been set on the dialog.
        closeCard = contentView.findViewById(R.id.cvSubmit);

        closeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is non-null here because a dialog fragment creates its dialog before its view.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setMode(Mode mode) {
    }

}
