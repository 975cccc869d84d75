/*
 * Card for one PepzineMain in a horizontal strip, showing its name and thumbnail. bind stores the
 * item so that a tap on the root view can hand it to the callback. setMargin chooses the left and
 * right margins from the position in the view's tag and the item count. bindPrefs accepts
 * preferences but does nothing with them.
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
import com.talmeria.data.model.PepzineMain;
import com.talmeria.databinding.ImageItemBaseBinding;
import com.talmeria.ui.widgets.DimensionUtils;

public class PepzineItemView extends FrameLayout implements View.OnClickListener {

    private Context context;

    private ImageItemBaseBinding binding;
    /**
     * The item from the latest bind, which the click handler passes on; it is null if a tap comes
     * before any bind.
     */
    private PepzineMain pepzine;

    private PepzineItemClickListener callback;

    public interface PepzineItemClickListener {
        void onItemClick(PepzineMain pepzine);
    }

    public PepzineItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = ImageItemBaseBinding.inflate(LayoutInflater.from(context), this, true);
        // Only the root of the inflated layout gets this listener, and onClick checks for that
        // view.
        binding.itemRoot.setOnClickListener(this);
    }

    public void bindPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
    }

    public void bind(PepzineMain pepzine) {
        this.pepzine = pepzine;
        String title = pepzine.getName();
        // getImage() is used without a null check, so an item without an image throws
        // NullPointerException here.
        String imageUrl = pepzine.getImage().getThumbnail_url();
        binding.itemTitle.setText(title);

        binding.thumbnail.setImageUrl(imageUrl);
    }

    @Override
    public void onClick(View v) {
        if (binding.itemRoot == v) {
            if (callback != null) callback.onItemClick(pepzine);
        }
    }

    public void setCallback(PepzineItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * The outer item gets 16dp on the screen edge and 4dp inside, so neighbours sit 8dp apart. The
     * tag must already hold an Integer position, or unboxing throws. With count 1, position 0
     * gets 16dp on both sides.
     */
    public void setMargin(int count) {
        int position = (int) getTag();
        // Margins are written straight into itemRoot's existing layout params, which therefore
        // must be MarginLayoutParams. Example with count 3: position 0 gets 16dp left and 4dp
        // right, position 1 gets 4dp on both sides, and position 2 gets 4dp left and 16dp right.
        if (position == 0) {
            // first position
            ((MarginLayoutParams) binding.itemRoot.getLayoutParams()).leftMargin
                    = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) binding.itemRoot.getLayoutParams()).rightMargin
                    = (int) DimensionUtils.dpToPx(context, count == 1 ? 16 : 4);
        } else if (position == count - 1) {
            // last position
            ((MarginLayoutParams) binding.itemRoot.getLayoutParams()).leftMargin
                    = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) binding.itemRoot.getLayoutParams()).rightMargin
                    = (int) DimensionUtils.dpToPx(context, 16);
        } else {
            // middle position
            ((MarginLayoutParams) binding.itemRoot.getLayoutParams()).leftMargin
                    = (int) DimensionUtils.dpToPx(context, 4);
            ((MarginLayoutParams) binding.itemRoot.getLayoutParams()).rightMargin
                    = (int) DimensionUtils.dpToPx(context, 4);
        }
    }
}
