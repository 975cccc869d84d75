/*
 * Shows one row of three numbered instruction steps, each with a number, an icon and a line of
 * text, inside a FrameLayout.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.databinding.ItemRowBinding;

public class MagicInstructionView extends FrameLayout {

    private ItemRowBinding binding;

    /**
     * Inflates the row with attachToRoot true so it becomes this frame's child; binding keeps its
     * views for bindInstruction.
     */
    public MagicInstructionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ItemRowBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Arguments come in three groups of number, drawable resource and text, which fill the first,
     * second and third slot of the row in that order.
     */
    public void bindInstruction(String numberOne, int imageOne, String participantsText, String numberTwo, int imageTwo,
                                String tagText, String numberThree, int imageThree, String offerEndsText) {
        binding.icon.setImageResource(imageOne);
        binding.textView20.setText(numberOne);
        binding.textView11.setText(participantsText);

        binding.img.setImageResource(imageTwo);
        binding.textView21.setText(numberTwo);
        binding.textView15.setText(tagText);

        binding.imgRight.setImageResource(imageThree);
        binding.tvRightText.setText(numberThree);
        binding.textView16.setText(offerEndsText);
    }
}
