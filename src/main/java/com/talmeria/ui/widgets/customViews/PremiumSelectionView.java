/*
 * Selectable card for one premium purchase option. initialize stores the sku item, callback and
 * campaign flag, then applies the checked state. It also styles the discount badge and fills the
 * title and description for either a regular price or a free trial. Tapping an unchecked card
 * checks it and reports onStatusChange; tapping a checked card does nothing, so unchecking is left
 * to callers through changeCheckStatus. Selection is kept both in mIsChecked and in the sku item's
 * selected flag, and changeCheckStatus updates both. initialize must run before any tap or
 * changeCheckStatus call, since those write to the sku item.
 */
package com.talmeria.ui.widgets.customViews;

import com.talmeria.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.premiumiap.PremiumIAPFragment;

import java.util.Currency;
import java.util.Locale;

public class PremiumSelectionView extends FrameLayout {

    @BindView(com.talmeria.R.id.item_title)
    TextView item_title;

    @BindView(com.talmeria.R.id.item_desc)
    TextView item_desc;

    @BindView(com.talmeria.R.id.item_desc_alternative)
    TextView item_desc_alternative;

    @BindView(com.talmeria.R.id.item_check)
    ImageView item_check;

    @BindView(com.talmeria.R.id.item_save)
    TextView item_save;

    @BindView(com.talmeria.R.id.item_background)
    ViewGroup item_background;

    private boolean mIsChecked;
    private Callback mCallback;
    private PremiumIAPFragment.PremiumSkuItem mSkuDetails;
    private boolean mIsCampaign;

    public PremiumSelectionView(Context context) {
        super(context);
        inflate();
    }

    public PremiumSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public PremiumSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public PremiumSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate();
    }

    private void onBackgroundClick(View v) {
        // A tap can only select; deselecting happens only when a caller calls
        // changeCheckStatus(false).
        if(mIsChecked)
            return;

        changeCheckStatus(true);

        if(mCallback != null)
            mCallback.onStatusChange(this, mIsChecked);
    }


    private void inflate() {
        inflate(getContext(), com.talmeria.R.layout.premium_selection_view, this);
        ButterKnife.bind(this);

        item_background.setOnClickListener(this::onBackgroundClick);
    }

    public void changeCheckStatus(boolean isChecked){

        // Writes the selection into the sku item as well, and initialize reads it back through
        // isSelected() to restore the state.
        mSkuDetails.setSelected(isChecked);
        mIsChecked = isChecked;

        // The check icon differs with the campaign flag, while the uncheck icon is the same either
        // way; both are created again on each call.
        Drawable checkDrawable = VectorDrawableCompat.create(getResources(), mIsCampaign? 2131231352 : 2131231293, getContext().getTheme());
        Drawable uncheckDrawable = VectorDrawableCompat.create(getResources(), 2131231311, getContext().getTheme());


        item_check.setImageDrawable(isChecked? checkDrawable : uncheckDrawable);
        if(isChecked){
            // The checked background also differs with the campaign flag and is set by resource
            // id, while the unchecked state uses a vector drawable.
            item_background.setBackgroundResource(mIsCampaign? 2131231075 : 2131231074);
        }else{
            item_background.setBackground(VectorDrawableCompat.create(getResources(), 2131231073, getContext().getTheme()));
        }
    }

    public PremiumIAPFragment.PremiumSkuItem getSkuDetails(){
        return mSkuDetails;
    }

    public void initialize(PremiumIAPFragment.PremiumSkuItem skuDetails, TranslateSharedPref translateSharedPref, boolean isCampaign, Callback callback) {
        mSkuDetails = skuDetails;
        mCallback = callback;
        mIsCampaign = isCampaign;
        changeCheckStatus(skuDetails.isSelected());

        item_save.setTextColor(ContextCompat.getColor(getContext(), isCampaign ? R.color.white : R.color.black) );
        // With SRC_ATOP the filter tints the badge's existing background drawable: pink behind
        // white text in a campaign, white behind black text otherwise.
        item_save.getBackground().setColorFilter(ContextCompat.getColor(getContext(), isCampaign ? com.talmeria.R.color.get_info_default_pink : R.color.white), PorterDuff.Mode.SRC_ATOP);

        if(skuDetails.getDiscountPercent() > 0){
            item_save.setVisibility(VISIBLE);
            // A percent sign is prefixed and the discount fills the translated "premium_save"
            // format; a discount of 20 gives "%" plus the template formatted with "20".
            item_save.setText("%" + String.format(translateSharedPref.getString("premium_save"), "" + skuDetails.getDiscountPercent()));
        }else{
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between options.
            item_save.setVisibility(INVISIBLE);
        }

        // A trial counts as present when the free trial period string is non-empty; that string
        // must be non-null.
        boolean isTrialArrived = !skuDetails.getFreeTrialPeriod().isEmpty();


        // Exactly one of the two description views is visible at a time.
        item_desc_alternative.setVisibility(isTrialArrived? VISIBLE : GONE);
        item_desc.setVisibility(isTrialArrived? GONE : VISIBLE);

        // Currency.getInstance throws IllegalArgumentException for an unknown code; an empty
        // symbol falls back to the code itself.
        String symbol = Currency.getInstance(skuDetails.getPriceCurrencyCode()).getSymbol();

        if(symbol == null || symbol.isEmpty()){
            symbol = skuDetails.getPriceCurrencyCode();
        }

        if(!isTrialArrived){
            StringBuilder title = new StringBuilder();
            // When the period unit is 'l', the period count is left out of the title.
            if(skuDetails.getPeriodUnit() != 'l'){
                title.append(skuDetails.getPeriodCount()).append(" ");
            }

            title.append(skuDetails.getPriceText());

            item_title.setText(title.toString());

            StringBuilder desc = new StringBuilder();

            desc.append(skuDetails.getPrice()).append(" ");
            // A monthly figure is added only for periods longer than 30 days. It is
            // getPriceAmount() times 30, formatted to two decimals in the English locale so the
            // separator is a dot. Example: 0.1 gives "3.00".
            if(skuDetails.getPeriodUnit() != 'l' && skuDetails.getPeriodDays() > 30){
                String monthAmount = String.format(Locale.ENGLISH,"%.2f",skuDetails.getPriceAmount()*30);
                desc.append(" (").append(translateSharedPref.getString("premium_only")).append(" ").append(symbol).append(monthAmount).append("/").append(translateSharedPref.getString("global_month")).append(")");
            }

            item_desc.setText(desc.toString());
        }else{
            // The trial title joins the trial days, the trial price and the translated free-try
            // word with spaces.
            item_title.setText(skuDetails.getFreeTrialDays() + " " + skuDetails.getFreeTrialPrice() + " " + translateSharedPref.getString( "premium_free_try"));

            String monthAmount = String.format(Locale.ENGLISH,"%.2f",skuDetails.getPriceAmount()*30);
            StringBuilder desc_alternative = new StringBuilder();

            // The premium_price_after_trial template is filled with "count priceText" and the full
            // price.
            desc_alternative.append(translateSharedPref.getString("premium_price_after_trial", skuDetails.getPeriodCount() + " " + skuDetails.getPriceText(), "" + skuDetails.getPrice()));
            // Unlike the regular branch, there is no period-unit check here; only getPeriodDays()
            // > 30 decides whether the monthly figure is shown.
            if(skuDetails.getPeriodDays() > 30) {
                desc_alternative.append(" (").append(translateSharedPref.getString("premium_only")).append(" ").append(symbol).append(monthAmount).append("/").append(translateSharedPref.getString("global_month")).append(")");
            }
            item_desc_alternative.setText(desc_alternative.toString());
        }
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * Called only when a tap selects this card, with isActive always true from that path.
     */
    public interface Callback{
        void onStatusChange(PremiumSelectionView view, boolean isActive);
    }
}
