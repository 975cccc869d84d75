/*
 * Tappable card whose label shows the translated "pepzine_main_shuffle_title" text. bind stores
 * the translation prefs and sets the label, and taps on the card call the ShuffleClickListener if
 * one is set.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.databinding.AbstractCardBinding;

public class ShuffleView extends FrameLayout implements View.OnClickListener{

    private AbstractCardBinding binding;
    private ShuffleClickListener listener;

    private TranslateSharedPref translatePrefs;

    public interface ShuffleClickListener {
        void onClick();
    }

    public ShuffleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = AbstractCardBinding.inflate(LayoutInflater.from(context), this, true);
        binding.card.setOnClickListener(this);
    }

    private void updateTitle(){
        binding.label.setText(translatePrefs.getString("pepzine_main_shuffle_title"));
    }

    /**
     * authPrefs is accepted but not stored; only the label depends on bind.
     */
    public void bind(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.translatePrefs = translatePrefs;
        updateTitle();
    }

    @Override
    public void onClick(View v) {
        // The card is the only view this listener is attached to.
        if (binding.card == v) {
            if (listener != null) listener.onClick();
        }
    }

    public void setCallback(ShuffleClickListener listener) {
        this.listener = listener;
    }
}
