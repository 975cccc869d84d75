/*
 * Builds a tile with a title, description, image, status label and visit label, styled by custom
 * XML attributes. Each constructor fetches the translation store when the context is a
 * BaseActivity and then inflates the layout. The two constructors that receive attributes then run
 * init, which reads the attributes, paints a rounded left-to-right gradient background and sets
 * the status and visit labels from the feature status code. Clicks on the whole tile go to an
 * OnClickPeplandItemListener registered through its setter.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.BaseActivity;

public class PeplandItem extends ConstraintLayout {

    String peplandTitle;
    int startColor;
    int endColor;
    String peplandDesc;
    int peplandImage;
    TextView itemTitle;
    ImageView itemImage;
    TextView itemDesc;
    TextView itemStatus;
    TextView itemVisit;
    boolean hideVisit;

    OnClickPeplandItemListener onClickPeplandItemListener;

    Context mContext;

    /**
     * Stays null when the context is not a BaseActivity; init then returns before the status and
     * visit labels are set.
     */
    TranslateSharedPref translates;

    /**
     * Feature status read from XML: 0 is closed, 1 open, 2 coming soon, and 3 hides the status and
     * visit labels. Changing it later does not refresh the labels.
     */
    public int featureIsOpen;

    /**
     * Unlike the other constructors, this one does not call init, so no attributes, gradient
     * background or status text are applied.
     */
    public PeplandItem(Context context) {
        super(context);
        mContext = context;
        if(context instanceof BaseActivity){
            translates = ((BaseActivity) context).getTranslatePrefs();
        }
        inflate();
    }

    public OnClickPeplandItemListener getOnClickPeplandItemListener() {
        return onClickPeplandItemListener;
    }

    public void setOnClickPeplandItemListener(OnClickPeplandItemListener onClickPeplandItemListener) {
        this.onClickPeplandItemListener = onClickPeplandItemListener;
        // The listener must be non-null, because the click handler calls it without a check; each
        // call replaces the earlier click handler.
        setOnClickListener(v -> onItemClicked(onClickPeplandItemListener, v));
    }

    public void setPepland_desc(Spanned description) {
        itemDesc.setText(description);
    }

    public void setPepland_title(Spanned title) {
        itemTitle.setText(title);
    }

    public PeplandItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        if(context instanceof BaseActivity){
            translates = ((BaseActivity) context).getTranslatePrefs();
        }
        inflate();
        init(attrs);
    }

    public PeplandItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        if(context instanceof BaseActivity){
            translates = ((BaseActivity) context).getTranslatePrefs();
        }
        inflate();
        init(attrs);
    }

    private void onItemClicked(OnClickPeplandItemListener onClickTabBarListener, View view) {
        // Passes this tile, so a shared listener can tell which item was tapped.
        onClickTabBarListener.onClickedPeplandItem(this);
    }

    /**
     * Scales by the logical display density (densityDpi over 160). E.g. density 2 turns 8 dp into
     * 16 px; density 2.625 gives 21.
     */
    private int convertDpToPx(int dp) {
        float px = dp * (getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    private void inflate() {
        inflate(mContext, R.layout.pepland_item, this);
        itemTitle = findViewById(R.id.pepland_title);
        itemImage = findViewById(R.id.pepland_image);
        itemDesc = findViewById(R.id.pepland_desc);
        itemStatus = findViewById(R.id.pepland_status);
        itemVisit = findViewById(R.id.pepland_item_visit);
    }


    private void init(AttributeSet attrs) {
        // Each read below falls back to a default when the attribute is absent: image 0, null
        // texts, status 0 (closed), the pl1_1 and pl1_2 colors and a visible visit label.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.PeplandItem);
        try {
            peplandImage = a.getResourceId(R.styleable.PeplandItem_pepland_image, 0);
            peplandDesc = a.getString(R.styleable.PeplandItem_pepland_desc);
            peplandTitle = a.getString(R.styleable.PeplandItem_pepland_title);
            featureIsOpen = a.getInt(R.styleable.PeplandItem_pepland_feature_status, 0);
            startColor = a.getColor(R.styleable.PeplandItem_pepland_color_start, ContextCompat.getColor(mContext,R.color.pl1_1));
            endColor = a.getColor(R.styleable.PeplandItem_pepland_color_end, ContextCompat.getColor(mContext,R.color.pl1_2));
            hideVisit = a.getBoolean(R.styleable.PeplandItem_pepland_conceal_visit, false);
        } catch (Exception e) {
        }

        itemTitle.setText(peplandTitle);
        itemDesc.setText(peplandDesc);
        itemImage.setImageResource(peplandImage);
        // The background runs from startColor on the left to endColor on the right, with corners
        // of 8 dp rounded to whole pixels.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor,endColor});
        gd.setCornerRadius(convertDpToPx(8));
        setBackground(gd);
        if(translates==null){
            // The TypedArray is recycled on both exit paths, and it must not be read after
            // recycle.
            a.recycle();
            return;
        }
        // A status code outside 0 to 3 leaves the status label as the layout defines it.
        if(featureIsOpen==0)
            itemStatus.setText(translates.getString("spec_closed"));
        else if(featureIsOpen==1)itemStatus.setText(translates.getString("spec_open"));
        else if(featureIsOpen==2) {
            itemStatus.setText(translates.getString("coming_soon"));
        }else if(featureIsOpen==3){
            itemStatus.setVisibility(GONE);
            itemVisit.setVisibility(GONE);
        }
        // This runs after the branch above; with featureIsOpen 3 the visit label stays hidden.
        itemVisit.setVisibility(hideVisit || featureIsOpen==3?GONE:VISIBLE);
        a.recycle();

        invalidate();

    }

    public void setPeplandItemDesc(String desc) {
        itemDesc.setText(desc);
    }

    public interface OnClickPeplandItemListener {
        void onClickedPeplandItem(PeplandItem bar);
    }
}
