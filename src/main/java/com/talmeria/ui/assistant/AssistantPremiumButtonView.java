/*
 * Shows a premium offer card inflated through CardStatsBinding and turns taps on the card into the
 * model's zenvabex key. bindModel fills the texts and has to run before any tap, because onClick
 * reads the stored model. initClickListener attaches the tap handling and setCallback supplies the
 * receiver; a tap does nothing until both are in place.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talmeria.databinding.CardStatsBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.AssistantPremiumButtonModel;

public class AssistantPremiumButtonView extends FrameLayout implements View.OnClickListener {
    private Context context;
    private CardStatsBinding binding;
    private AssistantPremiumButtonModel premiumButtonModel;
    private ButtonClickCallback callback;

    public AssistantPremiumButtonView(Context context) {
        super(context);

        this.context = context;
        binding = CardStatsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The title is built from two spans: titleStart in black, then a space and titleEnd in red.
     * With titleStart "Go" and titleEnd "Premium", the view shows "Go Premium", and the red span
     * covers " Premium" including its leading space.
     */
    public void bindModel(AssistantPremiumButtonModel model) {
        premiumButtonModel = model;

        binding.textView31.setText(model.getSubtitle());
        binding.textView27.setText(model.getButtonText());
        binding.subtitleText.setText(model.getOfferText());

        String title = model.getTitle();
        Spannable wordToSpan = new SpannableString(model.getTitleStart());
        wordToSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView32.setText(wordToSpan);
        Spannable wordToSpan2 = new SpannableString(" " + model.getTitleEnd());
        wordToSpan2.setSpan(new ForegroundColorSpan(Color.RED), 0, wordToSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView32.append(wordToSpan2);
    }

    public void initClickListener(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        binding.container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on the card hand the model's zenvabex key to the callback. Nothing happens while
        // no callback is set.
        if (v == binding.container) {
            if (callback != null) {
                callback.onClick(premiumButtonModel.getZenvabexKey());
            }
        }
    }

    public void setCallback(ButtonClickCallback callback) {
        this.callback = callback;
    }

    /**
     * The interface is package-private, so only classes in this package can implement it.
     */
    interface ButtonClickCallback {
        void onClick(String key);
    }
}
