/*
 * A selectable price card for one subscription plan. The constructors inflate
 * price_view_for_global and cache its children, and init reads the plan type and flags from XML
 * attributes. setSkuDetails turns a billing SKU into the shown price and a per-month price.
 * select, unSelect and setPremium_top_featured_text follow the same order: clone the current
 * constraints under a short transition, recompute background and visibilities on the shared
 * constraintSet, then apply it. Clicks anywhere on the view go to the registered
 * OnClickPriceListener with this view as the argument.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.billingclient.api.SkuDetails;
import com.talmeria.data.local.db.translate.TranslateSharedPref;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class PriceViewForGlobal extends ConstraintLayout {

    /**
     * Plan codes read from the XML type attribute; they pick the length resource in init and the
     * key returned by getTypeString.
     */
    public static final int SUBSCRIPTION_TYPE_MONTHLY = 0;
    public static final int SUBSCRIPTION_TYPE_SIX_MONTH = 1;
    public static final int SUBSCRIPTION_TYPE_YEARLY = 2;
    boolean isDiscounted = false;
    View border;
    View container;
    ConstraintLayout constraintLayout;
    ConstraintSet constraintSet;
    /**
     * Written by findLocale as a side effect, as well as by setCurrency.
     */
    Currency currency;
    String currentPrice;
    /**
     * Plan length in months, parsed from a string resource in init; calculateMonthlyPrice divides
     * the full price by it.
     */
    int length;
    TextView lengthText;
    TextView monthPlaceHolder;
    String monthlyPrice;
    TextView monthlyPriceTextView;
    OnClickPriceListener onClickPriceListener;
    SkuDetails skuDetails;
    /**
     * Own selection flag, returned by the isSelected override instead of the View selected state;
     * every background and visibility rule reads it.
     */
    boolean isSelected = false;
    String topFeaturedString;
    TextView topFeaturedTextView;
    TextView trialUsageTime;
    Unbinder unbinder;
    int type;
    Context mContext;
    TranslateSharedPref translateSharedPref;

    /**
     * Inflation must come before init, because init writes to the cached child views.
     */
    public PriceViewForGlobal(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        inflate();
        unbinder = ButterKnife.bind(this);

        init(attrs);
    }

    public PriceViewForGlobal(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate();
        init(attrs);
    }

    /**
     * Without attributes init does not run, so type, length and constraintSet keep their field
     * defaults.
     */
    public PriceViewForGlobal(Context context) {
        super(context);
        mContext = context;
        inflate();
    }

    private void notifyPriceClicked(View v) {

        onClickPriceListener.onClickedPrice(this);
    }

    /**
     * Converts the SKU price from micro-units to a monthly amount and formats it in the locale
     * guessed from the display price. For example 23,940,000 micros over a length of 6 gives 23.94
     * / 6 = 3.99, then formatted with that locale's currency pattern.
     */
    private String calculateMonthlyPrice(SkuDetails skuDetails) {
        Locale locale = findLocale(skuDetails.getPrice());
        double monthlyPrice = skuDetails.getPriceAmountMicros() / 1000000.0 / length;
        NumberFormat instance = NumberFormat.getCurrencyInstance(locale);
        return instance.format(monthlyPrice);

    }

    // Picks the first locale whose currency symbol starts or ends the given price text.
    private Locale findLocale(String price) {

        // The order of getAvailableLocales decides which locale wins when several share a symbol;
        // if none matches, the default locale is returned.
        Locale[] locales = Locale.getAvailableLocales();
        for (Locale l : locales) {
            // Currency.getInstance throws for locales with no country, so the empty catch skips
            // them; currency keeps the last successful lookup, which is the matched one when a
            // locale is returned.
            try {
                currency = Currency.getInstance(l);
                // getSymbol() renders the symbol for the default locale, so the match also depends
                // on the device locale; a symbol before or after the amount both count.
                if (price.startsWith(currency.getSymbol())) {
                    return l;
                }
                if (price.endsWith(currency.getSymbol())) {
                    return l;
                }
            } catch (Exception e) {

            }
        }
        return Locale.getDefault();
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public TranslateSharedPref getTranslateSharedPref() {
        return translateSharedPref;
    }

    /**
     * Unknown codes fall back to the monthly key, the same as type 0.
     */
    public String getTypeString() {
        switch (type) {
            case SUBSCRIPTION_TYPE_MONTHLY:
                return "monthly";
            case SUBSCRIPTION_TYPE_SIX_MONTH:
                return "six_month";
            case SUBSCRIPTION_TYPE_YEARLY:
                return "yearly";
        }
        return "monthly";
    }

    /**
     * Adds the layout's children directly under this view and caches them; init and the visibility
     * methods use these references.
     */
    public void inflate() {

        ViewGroup.inflate(mContext, com.talmeria.R.layout.price_view_for_global, this);

        lengthText = findViewById(R.id.length);
        monthlyPriceTextView = findViewById(R.id.monthly_price);
        topFeaturedTextView = findViewById(R.id.topFeaturedTextView);
        container = findViewById(R.id.container);
        constraintLayout = findViewById(R.id.container_constraint);
        border = findViewById(R.id.border_layout);
        monthPlaceHolder = findViewById(R.id.month_placehold);
        trialUsageTime = findViewById(R.id.trial_usage_time);
    }

    /**
     * Precondition: inflate has run. The numbers passed to the TypedArray are positions in the
     * PriceViewForGlobal styleable array.
     */
    public void init(AttributeSet attrs) {
        if (translateSharedPref != null) {
            monthPlaceHolder.setText(translateSharedPref.getString("month"));
        }


        constraintSet = new ConstraintSet();
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.PriceViewForGlobal);
        try {
            // A type matching no case leaves length and the inflated length text unchanged.
            type = typedArray.getInt(5, SUBSCRIPTION_TYPE_MONTHLY);
            switch (type) {
                case SUBSCRIPTION_TYPE_MONTHLY:
                    // The length resource must hold plain integer text, or Integer.valueOf throws
                    // NumberFormatException.
                    length = Integer.valueOf(mContext.getString(com.talmeria.R.string.length_monthly));
                    lengthText.setText(mContext.getString(com.talmeria.R.string.length_monthly));
                    break;
                case SUBSCRIPTION_TYPE_SIX_MONTH:
                    length = Integer.valueOf(mContext.getString(com.talmeria.R.string.length_six_month));
                    lengthText.setText(mContext.getString(com.talmeria.R.string.length_six_month));
                    break;
                case SUBSCRIPTION_TYPE_YEARLY:
                    length = Integer.valueOf(mContext.getString(com.talmeria.R.string.length_yearly));
                    lengthText.setText(mContext.getString(com.talmeria.R.string.length_yearly));
                    break;

            }
            isDiscounted = typedArray.getBoolean(3, false);
            topFeaturedString = typedArray.getString(9);
            currentPrice = typedArray.getString(1);
            monthlyPrice = typedArray.getString(6);
            isSelected = typedArray.getBoolean(4, false);


        } finally {
            // Recycled in finally so the pooled array goes back even if parsing throws.
            typedArray.recycle();
        }
        constraintSet.applyTo(constraintLayout);

        // A click anywhere on the card, not on one child, reports the whole view.
        setOnClickListener(v -> {
            notifyPriceClicked(v);
        });
    }

    /**
     * Starts a 150 ms AutoTransition on the inner layout and copies its current constraints into
     * constraintSet, so later changes animate when applyTo runs. Must run before the visibility
     * setters, since clone replaces anything set earlier.
     */
    public void initConstraintSet() {
        TransitionSet transition = new AutoTransition();
        transition.setDuration(150L);
        TransitionManager.beginDelayedTransition(constraintLayout, transition);
        constraintSet.clone(constraintLayout);

    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The flag is set first because every following step reads it; the background changes at once
     * while visibility changes wait for applyTo.
     */
    public void select() {
        isSelected = true;
        initConstraintSet();
        setPriceViewBackground();
        setFeaturedTextVisibility();
        setSelectedBorderVisibility();
        setFreeUsageVisibility();
        constraintSet.applyTo(constraintLayout);

    }

    /**
     * With no featured text the border's top is tied to the card container's top; otherwise to the
     * top of the inner constraint layout.
     */
    public void setBorderConstraint() {
        if (topFeaturedString == null || topFeaturedString.isEmpty()) {
            constraintSet.connect(border.getId(), ConstraintSet.TOP, container.getId(), ConstraintSet.TOP);
        } else {
            constraintSet.connect(border.getId(), ConstraintSet.TOP, constraintLayout.getId(), ConstraintSet.TOP);
        }
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * The featured text shows only when the card is selected and the text is non-empty; INVISIBLE
     * keeps its space in the layout.
     */
    public void setFeaturedTextVisibility() {
        if (topFeaturedString == null || topFeaturedString.isEmpty() || !isSelected) {
            constraintSet.setVisibility(topFeaturedTextView.getId(), View.INVISIBLE);
        } else {
            constraintSet.setVisibility(topFeaturedTextView.getId(), View.VISIBLE);
        }
    }

    /**
     * Swaps two groups: when selected, the trial usage text shows and the length and month label
     * hide; when unselected, the reverse.
     */
    public void setFreeUsageVisibility() {
        constraintSet.setVisibility(lengthText.getId(), isSelected ? View.INVISIBLE : View.VISIBLE);
        constraintSet.setVisibility(monthPlaceHolder.getId(), isSelected ? View.INVISIBLE : View.VISIBLE);
        constraintSet.setVisibility(trialUsageTime.getId(), isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnClickPriceListener(OnClickPriceListener onClickPriceListener) {
        this.onClickPriceListener = onClickPriceListener;
    }

    /**
     * A non-null s replaces the stored featured text; a null s writes the stored text, which may
     * come from the XML attribute, back to the view. Then all constraint-driven state, including
     * the border anchor, is rebuilt in one animated pass.
     */
    public void setPremium_top_featured_text(Spanned s) {
        if (s != null) {
            topFeaturedString = s.toString();
            topFeaturedTextView.setText(s);
        }
        initConstraintSet();

        if (s == null) {
            setTopFeaturedTextView();
        }
        setPriceViewBackground();
        setFeaturedTextVisibility();
        setSelectedBorderVisibility();
        setFreeUsageVisibility();
        setBorderConstraint();
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Set directly on the container, not through constraintSet, so it changes without the
     * transition.
     */
    public void setPriceViewBackground() {
        if (isSelected) {
            container.setBackground(ContextCompat.getDrawable(mContext, com.talmeria.R.drawable.bg_price_view_selected));
        } else {
            container.setBackground(ContextCompat.getDrawable(mContext, com.talmeria.R.drawable.bg_price_view));
        }
    }

    public void setSelectedBorderVisibility() {
        constraintSet.setVisibility(border.getId(), isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Precondition: translateSharedPref is set, since it is dereferenced here. currentPrice takes
     * the store's display string as is; monthlyPrice is derived, then put into the placeholder
     * string with the translated word for month.
     */
    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
        currentPrice = skuDetails.getPrice();
        monthlyPrice = calculateMonthlyPrice(skuDetails);
        monthlyPriceTextView.setText(String.format(mContext.getString(com.talmeria.R.string.monthly_price_place_holder), monthlyPrice, this.translateSharedPref.getString("month")));
    }

    public void setTopFeaturedTextView() {
        topFeaturedTextView.setText(topFeaturedString);
    }

    public void setTranslateSharedPref(TranslateSharedPref translateSharedPref) {
        this.translateSharedPref = translateSharedPref;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Mirror of select with the flag cleared.
     */
    public void unSelect() {
        isSelected = false;
        initConstraintSet();
        setPriceViewBackground();
        setFeaturedTextVisibility();
        setSelectedBorderVisibility();
        setFreeUsageVisibility();
        constraintSet.applyTo(constraintLayout);

    }

    /**
     * Called on each click with the card that was clicked, so one listener can serve several
     * cards.
     */
    public interface OnClickPriceListener {
        void onClickedPrice(PriceViewForGlobal priceViewForGlobal);
    }
}
