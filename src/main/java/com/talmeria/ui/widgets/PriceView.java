/*
 * Shows one subscription price option: length, current price, monthly price, an optional
 * crossed-out old price with a discount label, and an optional most-popular badge, and reports
 * taps to a listener. The XML constructors read translations from a BaseActivity context, inflate
 * the layout, then fill the texts from styled attributes; setSkuDetails and setLength later
 * overwrite the current price and length. The static helpers turn a billing SkuDetails into
 * formatted prices, using a locale guessed once from the store's price text and cached in static
 * fields that every PriceView shares. select and unSelect only flip the flag that isSelected
 * returns.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.BaseActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public class PriceView extends LinearLayout {

    String monthlyPrice;
    String currentPrice;
    String oldPrice;
    String length;
    String discount;
    SkuDetails skuDetails;
    OnClickPriceListener onClickPriceListener;
    TranslateSharedPref translateSharedPref;
    ArrayList<TextView> textViews = new ArrayList<>();
    StrikeThroughTextView oldPriceText;
    TextView timeUnitText, discountText, currentPriceText, monthlyPriceText, lengthText, bestPopularText;
    NumberFormat format;
    Context mContext;
    boolean isDiscounted = false;
    boolean best_popular = false;
    boolean isSelected = false;
    /**
     * findLocale overwrites this with each candidate's currency as it loops, so afterwards it
     * holds the matched locale's currency, or the last one that could be read if none matched.
     */
    public static Currency currency;
    /**
     * Set by the first helper call; after that, every helper reuses it without searching again.
     */
    public static Locale locale;

    /**
     * This constructor neither sets translateSharedPref nor calls init, so the texts stay as the
     * layout defines them until the setters run.
     */
    public PriceView(Context context) {
        super(context);
        this.mContext = context;
        inflate();

    }

    /**
     * A listener has to be set first; a tap with none set throws NullPointerException.
     */
    private void onPriceClicked(View v) {
        onClickPriceListener.onClickedPrice(this);
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getLength() {
        return length;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public OnClickPriceListener getOnClickPriceListener() {
        return onClickPriceListener;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    /**
     * Converts micros to currency units, then splits them over the months: 59,940,000 micros is
     * 59.94, and over 6 months that is 9.99, formatted in the cached locale. months must be
     * positive.
     */
    public static String calculateMonthlyPrice(SkuDetails skuDetails, int months) {
        if (locale == null) locale = findLocale(skuDetails.getPrice());
        double price = skuDetails.getPriceAmountMicros() / 1000000d;
        price = price / months;
        return NumberFormat.getCurrencyInstance(locale).format(price);
    }

    /**
     * Returns the first available locale whose currency symbol starts or ends the price text, so
     * when several locales share a symbol, the order of the locale list decides. Locales without a
     * currency throw and are skipped, as is every locale when priceText is null, which leaves the
     * device default.
     */
    public static Locale findLocale(String priceText) {
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                currency = Currency.getInstance(locale);
                if (priceText.startsWith(currency.getSymbol())) {
                    return locale;
                } else if (priceText.endsWith(currency.getSymbol())) {
                    return locale;
                }
            } catch (Exception e) {

            }
        }
        return Locale.getDefault();
    }

    public static String getOldPrice(SkuDetails skuDetails) {
        if (locale == null) locale = findLocale(skuDetails.getPrice());
        // The old price shown is double the real one: 9.99 becomes 19.98.
        double price = (skuDetails.getPriceAmountMicros() / 1000000d) * 2.0d;
        return NumberFormat.getCurrencyInstance(locale).format(price);
    }

    public static String getPriceWithCurrency(SkuDetails skuDetails) {
        if (locale == null) locale = findLocale(skuDetails.getPrice());
        double price = skuDetails.getPriceAmountMicros() / 1000000d;
        return NumberFormat.getCurrencyInstance(locale).format(price);

    }

    /**
     * Needs mContext already set; the views found here are the ones init and the setters write
     * into.
     */
    public void inflate() {
        LinearLayout.inflate(this.mContext, R.layout.price_layout, this);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        lengthText = (TextView) findViewById(R.id.length_text);
        oldPriceText = (StrikeThroughTextView) findViewById(R.id.old_price);
        monthlyPriceText = (TextView) findViewById(R.id.monthly_price);
        discountText = (TextView) findViewById(R.id.discount);
        currentPriceText = (TextView) findViewById(R.id.current_price);
        bestPopularText = (TextView) findViewById(R.id.best_popular_text);
    }

    /**
     * Appends the translated "global_month" text to the format resource and fills its placeholder
     * with p. translateSharedPref must be non-null, which the XML constructors ensure only for a
     * BaseActivity context.
     */
    private String priceFormat(String p) {
        return String.format(mContext.getString(R.string.monthly_price) + translateSharedPref.getString("global_month"), p);
    }

    /**
     * Reads attributes by raw index, so each index must match its entry's position in the
     * PriceView styleable. The array is recycled in finally even if a read throws.
     */
    public void init(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.PriceView);
        try {
            this.length = typedArray.getString(5);
            this.oldPrice = typedArray.getString(7);
            this.isDiscounted = typedArray.getBoolean(3, false);
            this.best_popular = typedArray.getBoolean(0, false);
            this.discount = typedArray.getString(2);
            this.currentPrice = typedArray.getString(1);
            this.monthlyPrice = typedArray.getString(6);
            this.isSelected = typedArray.getBoolean(4, false);
        } finally {
            typedArray.recycle();
        }

        lengthText.setText(length);
        monthlyPriceText.setText(priceFormat(monthlyPrice));
        currentPriceText.setText(currentPrice);
        bestPopularText.setText(translateSharedPref.getString("most_popular_key"));
        if (best_popular) bestPopularText.setVisibility(VISIBLE);
        else bestPopularText.setVisibility(GONE);
        // When there is no discount, both the old price and the discount label are hidden.
        if (isDiscounted) {
            oldPriceText.setText(priceFormat(oldPrice));
            discountText.setText(String.format(mContext.getString(R.string.discount) + " " + translateSharedPref.getString("newprice_title"), discount));
        } else {
            oldPriceText.setVisibility(GONE);
            discountText.setVisibility(GONE);
        }
        this.setOnClickListener(this::onPriceClicked);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void select() {
        isSelected = true;
    }

    public void setLength(String length) {
        this.length = length;
        lengthText.setText(length);
        this.invalidate();
    }

    public void setOnClickPriceListener(OnClickPriceListener onClickPriceListener) {
        this.onClickPriceListener = onClickPriceListener;
    }

    /**
     * Only the current price text changes to the store's formatted price; the monthly and old
     * price texts stay as init left them.
     */
    public void setSkuDetails(SkuDetails skuDetails) {

        this.skuDetails = skuDetails;
        this.currentPrice = skuDetails.getPrice();
        currentPriceText.setText(currentPrice);
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void unSelect() {
        isSelected = false;
    }

    public interface OnClickPriceListener {
        void onClickedPrice(PriceView priceView);
    }


    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // init reads the translations, which come from a BaseActivity context, as in PeplandItem.
        if (context instanceof BaseActivity) translateSharedPref = ((BaseActivity) context).getTranslatePrefs();
        inflate();
        // Called after inflate because it writes into the views that inflate looks up.
        init(attrs);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // init reads the translations, which come from a BaseActivity context, as in PeplandItem.
        if (context instanceof BaseActivity) translateSharedPref = ((BaseActivity) context).getTranslatePrefs();
        inflate();
        init(attrs);
    }
}
