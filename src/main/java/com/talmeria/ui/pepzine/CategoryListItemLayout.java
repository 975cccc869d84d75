/*
 * Shows one category tile in a two-column grid: a title and a network image from a PepzineMain. On
 * construction it inflates the tile, binds the views, records the bottom margin from the XML and
 * sets the tile to half the screen width minus a fixed gap. bind stores the item that a root tap
 * passes to ClickCallback. setMargin uses the position tag and the list size to choose column-side
 * gaps and extra bottom space for the last row.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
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
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.widgets.DimensionUtils;
import com.talmeria.ui.widgets.NetworkImageView;

public class CategoryListItemLayout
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
    private int defaultBottomMargin;

    public CategoryListItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_category_list_item, this, true);
        this.context = context;
        ButterKnife.bind(this);
        rlRoot.setOnClickListener(this);
        // This is read before setMargin ever changes the margin. Each setMargin call can therefore
        // restore the XML value before deciding on the last row. Without it, a recycled tile would
        // keep the 20dp margin.
        defaultBottomMargin = ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin;
        setupWidth();
    }

    public void bind(PepzineMain pepzine) {
        this.pepzine = pepzine;

        String title = pepzine.getName();

        String image = this.pepzine.getImage().getUrl();

        tvTitle.setText(title);
        ivContent.setImageUrl(image);
    }

    public void setupWidth() {
        // The context must be a BaseActivity, or the cast below throws ClassCastException. The
        // pixel width comes from that activity's default display.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((BaseActivity) context)
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displaymetrics);

        // The 40dp equals the 16 + 4 + 4 + 16 dp side margins that setMargin gives a pair of
        // tiles. If dpToPx(context, 40) gives 120 px on a 1080 px screen, each tile is (1080 -
        // 120) / 2 = 480 px wide. Integer division drops any odd pixel.
        int itemWidth = (displaymetrics.widthPixels - (int) DimensionUtils.dpToPx(context, 40)) / 2;

        ViewGroup.LayoutParams params = rlRoot.getLayoutParams();
        params.width = itemWidth;
        rlRoot.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        if (rlRoot == v) {
            // A tap is dropped if no callback has been set. A tap before bind passes a null item.
            if (callback != null)
                callback.onItemClick(pepzine);
        }
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public void setMargin(int listSize) {
        // The tag must hold an Integer position, or unboxing throws. Even positions form the left
        // column, with 16dp outer left and 4dp inner right margins. Odd positions form the right
        // column, with the same margins mirrored.
        int position = (int) getTag();

        // top
        ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(context, 8);

        // start and end
        if (position%2 == 1) {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 4);
        } else {
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(context, 16);
            ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(context, 4);
        }

        // bottom
        ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = defaultBottomMargin;
        // Only tiles in the last grid row get the 20dp bottom margin. With listSize 6, positions 4
        // and 5 qualify. With listSize 5, only position 4 qualifies, and it sits alone in the left
        // column.
        if (listSize%2 == 0) {
            if (position == listSize - 2 || position == listSize - 1) {
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(context, 20);
            }
        } else if (listSize%2 == 1) {
            if (position == listSize - 1) {
                ((ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(context, 20);
            }
        }
    }

    public void setPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
    }

    public interface ClickCallback {
        void onItemClick(PepzineMain pepzine);
    }

}
