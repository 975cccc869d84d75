/*
 * Shows a help card in a title-less dialog and closes it when the submit card is tapped. The
 * card's texts are bound from the translation map of sharedPref. Callers build the dialog with
 * newInstance, then must call setSharedPref before it is created, because onCreateDialog reads the
 * translations with no null check. The chosen HelpType is held in a field and read back through
 * getType.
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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.databinding.CardContentBinding;
import com.talmeria.ui.BaseDialogFragment;

public class CalendarHelpDialog extends BaseDialogFragment {

    private CardView cvSubmit;
    TranslateSharedPref sharedPref;

    HelpType type;

    public CalendarHelpDialog() {
        // Required empty public constructor
    }

    /**
     * The bundle attached here stays empty, and the type is passed only through setType.
     */
    public static CalendarHelpDialog newInstance(HelpType type) {
        CalendarHelpDialog calendarHelpDialog = new CalendarHelpDialog();
        calendarHelpDialog.setType(type);
        Bundle bundle = new Bundle();
        calendarHelpDialog.setArguments(bundle);
        return calendarHelpDialog;
    }

    public HelpType getType() {
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before setContentView below, or Android throws
        // when the feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardContentBinding binding = CardContentBinding.inflate(getActivity().getLayoutInflater());
        binding.setStrings(sharedPref.getTranslations());
        View rootView = binding.getRoot();
        dialog.setContentView(rootView);
        cvSubmit = rootView.findViewById(R.id.cvSubmit);
        // Tapping the submit card only dismisses the dialog and sends nothing back to the caller.
        cvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        return dialog;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clearing the window background means only the bound card layout shows, not a default
        // dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public CalendarHelpDialog setSharedPref(TranslateSharedPref sharedPref) {
        this.sharedPref = sharedPref;
        return this;
    }

    public void setType(HelpType type) {
        this.type = type;
    }

    public enum HelpType {
        CALENDAR, ASSISTANT;
    }
}
