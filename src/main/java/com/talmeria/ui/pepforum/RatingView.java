/*
 * Shows a labelled input field whose one-letter label comes from a level string, and reports text
 * edits and clear-button taps to a RatingListener. Every edit sends the label together with the
 * new text, so one listener can tell several of these views apart by their label.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.talmeria.databinding.SearchBarBinding;

public class RatingView extends FrameLayout implements View.OnClickListener {
    private String level;
    private Context context;
    private RatingListener listener;
    public SearchBarBinding binding;
    private int index;

    /**
     * The level is validated and shown before the index is stored, so an unknown level makes
     * construction throw. Indexes 0 to 2 hide the clear button, so only higher indexes can report
     * onLevelClick.
     */
    public RatingView(Context context, @Nullable AttributeSet attrs, String level, int index) {
        super(context);
        this.context = context;
        binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.hintView.setOnClickListener(this);
        this.level = level;
        setLevel(level);
        this.index = index;
        if (index <= 2) {
            binding.clearButton.setVisibility(GONE);
        }
        binding.searchField.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        addTextWatcher();
    }

    private void addTextWatcher() {
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before setmCallback is called are not reported anywhere.
                if (listener != null) {
                    listener.onTextEdited(binding.hintView.getText().toString(), s.toString());
                }
            }
        });
    }

    /**
     * Maps "1" through "5" to the letters A through E; any other string throws
     * IllegalStateException before the label or the stored level change.
     */
    public void setLevel(String level) {
        switch (level) {
            case "1":
                binding.hintView.setText("A");
                break;
            case "2":
                binding.hintView.setText("B");
                break;
            case "3":
                binding.hintView.setText("C");
                break;
            case "4":
                binding.hintView.setText("D");
                break;
            case "5":
                binding.hintView.setText("E");
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + level);
        }
        this.level = level;
    }

    @Override
    public void onClick(View v) {
        // Only the clear button is acted on here; the label and the field have this listener but
        // no branch.
        if (v == binding.clearButton) {
            listener.onLevelClick(level);
        }
    }

    public void setmCallback(RatingListener callback) {
        this.listener = callback;

    }

    public interface RatingListener {
        void onTextEdited(String hintText, String text);

        void onLevelClick(String level);
    }
}
