/*
 * Grid tile for one PepzineMain, showing its name and thumbnail. Its width is half the screen
 * width, and its margins depend on its column and on whether it sits in the last row. setMargin
 * reads the position from the view's tag, so the tag must hold an Integer before it runs. Taps on
 * the container go to the callback set by setCallback and carry the item from the latest bind.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.databinding.AbstractItemBinding;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.widgets.DimensionUtils;

public class PepzineGridItemView extends FrameLayout implements View.OnClickListener {

    private Context context;

    private AbstractItemBinding binding;
    private PepzineMain pepzine;

    private PepzineGridClickListener callback;

    public interface PepzineGridClickListener {
        void onItemClick(PepzineMain pepzine);
    }

    public PepzineGridItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = AbstractItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.container.setOnClickListener(this);
        // The width is computed once here from the current display and is not recomputed when the
        // view is bound again.
        sizeToScreen();
    }

    /**
     * The body is empty: the prefs are neither stored nor used.
     */
    public void bindPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
    }

    public void bind(PepzineMain pepzine) {
        this.pepzine = pepzine;
        String title = pepzine.getName();
        // Calls getThumbnail_url directly on the result of getImage(), so an item with a null
        // image throws NullPointerException.
        String imageUrl = pepzine.getImage().getThumbnail_url();
        binding.title.setText(title);
        binding.image.setImageUrl(imageUrl);
    }

    public void sizeToScreen() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Two columns share the screen width minus 40dp, which matches the margins set in
        // setMargin (16dp outer plus 4dp inner on each tile). For example, on a 1080px-wide screen
        // where 40dp comes to 110px, each tile is (1080 - 110) / 2 = 485px wide.
        int width = (displaymetrics.widthPixels - (int) DimensionUtils.dpToPx(context, 40)) / 2;
        ViewGroup.LayoutParams params = binding.container.getLayoutParams();
        params.width = width;
        binding.container.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        if (binding.container == v) {
            if (callback != null) callback.onItemClick(pepzine);
        }
    }

    public void setCallback(PepzineGridClickListener callback) {
        this.callback = callback;
    }

    public void setMargin(int count) {
        int position = (int) getTag();

        ((MarginLayoutParams) binding.container.getLayoutParams()).topMargin
                = (int) DimensionUtils.dpToPx(context, 8);

        // Odd positions form the right column and even positions the left one, so positions 0 and
        // 1 share the first row.
        if (position % 2 == 1) {
            // right positions
            ((MarginLayoutParams) binding.container.getLayoutParams()).rightMargin
                    = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) binding.container.getLayoutParams()).leftMargin
                    = (int) DimensionUtils.dpToPx(context, 4);
        } else {
            // left positions
            ((MarginLayoutParams) binding.container.getLayoutParams()).leftMargin
                    = (int) DimensionUtils.dpToPx(context, 16);
            ((MarginLayoutParams) binding.container.getLayoutParams()).rightMargin
                    = (int) DimensionUtils.dpToPx(context, 4);
        }

        ((MarginLayoutParams) binding.container.getLayoutParams()).bottomMargin = 0;
        // The bottom margin is first reset to 0 so that a recycled view does not keep a margin
        // from an earlier bind. With an even count the last two positions form the last row, so
        // count 6 gives positions 4 and 5 a 20dp bottom margin. With an odd count only the final
        // position gets it, so count 5 marks only position 4.
        if (count % 2 == 0) {
            // even number
            if (position == count - 2 || position == count - 1) {
                // last row
                ((MarginLayoutParams) binding.container.getLayoutParams()).bottomMargin
                        = (int) DimensionUtils.dpToPx(context, 20);
            }
        } else if (count % 2 == 1) {
            // odd number
            if (position == count - 1) {
                // last row
                ((MarginLayoutParams) binding.container.getLayoutParams()).bottomMargin
                        = (int) DimensionUtils.dpToPx(context, 20);
            }
        }
    }
}
