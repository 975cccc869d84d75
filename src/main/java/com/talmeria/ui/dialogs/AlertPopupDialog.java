/*
 * Shows a full-screen alert with an optional title, description, positive button and negative
 * card, and tells an AlertPopupListener which of the two was tapped. onCreateDialog builds the
 * window, inflates the layout and binds the view fields with ButterKnife. It then wires both click
 * targets to onClick and calls updateViews to fill them from the four string fields. onClick
 * notifies the listener, if one is set, and then closes the dialog.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.databinding.CardItemBinding;
import com.talmeria.ui.BaseDialogFragment;

public class AlertPopupDialog extends BaseDialogFragment implements View.OnClickListener {


    private AlertPopupListener listener;
    private String title, description, positiveText, negativeText;

    @BindView(R.id.rlAlertPopupDialog)
    RelativeLayout rlRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvNegative)
    TextView tvNegative;
    @BindView(R.id.btnPositive)
    Button btnPositive;
    @BindView(R.id.cvNegative)
    CardView cvNegative;


    // Shows each part only when it has text
    private void updateViews() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else
            tvTitle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(description)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(description);
        } else
            tvDesc.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(positiveText)) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(positiveText);
        } else
            btnPositive.setVisibility(View.GONE);
        // The negative choice is a card that holds tvNegative. The whole card is hidden here, and
        // the card, not the text view, receives clicks.
        if (!TextUtils.isEmpty(negativeText)) {
            cvNegative.setVisibility(View.VISIBLE);
            tvNegative.setText(negativeText);
        } else
            cvNegative.setVisibility(View.GONE);


    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. A click from any other view skips both callbacks but is
        // still dismissed below.
        if (btnPositive == v) {
            if (listener != null)
                listener.onPositiveClick();
        } else if (cvNegative == v) {
            if (listener != null)
                listener.onNegativeClick();
        }
        // This runs after the callback, so the listener runs while the dialog is still showing.
        // The state-loss variant lets the dismissal go through even after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The translucent theme has no title. The window is then stretched to match its parent, so
        // the mask color covers the whole screen.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // If setting the mask background fails, the error is swallowed and the dialog opens
        // without it.
        try {
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(R.color.colorMaskBackground);
        } catch (Exception e) {
        }
        final CardItemBinding binding = CardItemBinding.inflate(getActivity().getLayoutInflater());
        View v = binding.getRoot();
        dialog.setContentView(v);
        // This fills the @BindView fields from the inflated root. It must run before the listeners
        // below are set, because those fields are null until then.
        ButterKnife.bind(this, v);
        btnPositive.setOnClickListener(this);
        cvNegative.setOnClickListener(this);
        // This is called last because it writes into the views bound above.
        updateViews();
        return dialog;
    }

    public interface AlertPopupListener {
        void onNegativeClick();

        void onPositiveClick();

    }
}
