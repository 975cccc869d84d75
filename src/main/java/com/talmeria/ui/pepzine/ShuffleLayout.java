/*
 * Shows a card with a translated title and forwards taps on that card to one registered listener.
 * The constructor inflates the layout and binds the title and card views. bindTranslation must
 * then be called before the title shows any text, since bindTitle reads from the stored
 * translation store.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public class ShuffleLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.cvRoot) CardView cvRoot;

    private TranslateSharedPref translateSharedPref;
    private ShuffleClickListener callback;

    public ShuffleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_carousel_shuffle, this, true);
        // Binding must follow the inflate so the card and title views exist when ButterKnife looks
        // them up.
        ButterKnife.bind(this);
        cvRoot.setOnClickListener(this);
    }

    private void bindTitle() {
        String title = translateSharedPref.getString("pepzine_main_shuffle_title");
        tvTitle.setText(title);
    }

    public void bindTranslation(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        bindTitle();
    }

    @Override
    public void onClick(View v) {
        // Only a tap on the card counts, and it is dropped when no listener has been set.
        if (cvRoot == v && callback != null) {
            callback.onClick();
        }
    }

    public void setCallback(ShuffleClickListener callback) {
        this.callback = callback;
    }

    public interface ShuffleClickListener {
        void onClick();
    }
}
