/*
 * Shows one category tile in a horizontal strip: a title and a network image taken from a
 * PepzineMain. The constructor inflates the tile into this view and binds its children. bind
 * stores the item so that a tap on the root can pass it to the ClickCallback. setMargin reads the
 * position tag set by the adapter and gives the first and last tiles wider outer edges than the
 * inner tiles.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.ui.widgets.DimensionUtils;
import com.talmeria.ui.widgets.NetworkImageView;

public class CategoryHorizontalListItemLayout
        extends FrameLayout
        implements View.OnClickListener {

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivContent)
    NetworkImageView ivContent;

    private Context context;
    private PepzineMain pepzine;
    private ClickCallback callback;

    public CategoryHorizontalListItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view. This must happen before ButterKnife.bind, which
        // looks the bound views up among these children.
        LayoutInflater.from(context).inflate(R.layout.view_item_category_horizontal_list, this, true);
        this.context = context;
        ButterKnife.bind(this);
        rlRoot.setOnClickListener(this);
    }

    public void bind(PepzineMain pepzine) {
        this.pepzine = pepzine;

        String title = pepzine.getName();

        // getImage() must not return null here, or this line throws NullPointerException before
        // either view is updated.
        String image = this.pepzine.getImage().getUrl();

        tvTitle.setText(title);
        ivContent.setImageUrl(image);
    }

    @Override
    public void onClick(View v) {
        // Only taps on rlRoot count, because the identity check ignores any other view this
        // listener may be set on.
        if (rlRoot == v) {
            // A tap is dropped until a non-null callback has been set. A tap before bind passes a
            // null item.
            if (callback != null)
                callback.onItemClick(pepzine);
        }
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    /**
     * The tag must hold an Integer position, or unboxing throws. With listSize 3: position 0 gets
     * 16dp left and 4dp right, 1 gets 4dp both sides, 2 gets 4dp left and 16dp right. For listSize
     * 1 position 0 gets 16dp on both sides.
     */
    public void setMargin(int listSize) {
        int position = (int) getTag();

        // Every branch sets both the left and right margins, so a recycled tile keeps nothing from
        // its previous position. The margins are changed in place on rlRoot's existing params,
        // which must be MarginLayoutParams or the cast throws.
        if (position == 0) {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, listSize == 1 ? 16 : 4);
        } else if (position == listSize - 1) {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
        } else {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }
    }

    public void setPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
    }

    public interface ClickCallback {
        void onItemClick(PepzineMain pepzine);
    }

}
