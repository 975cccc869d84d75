/*
 * Builds the premium purchase screen from data already cached in AuthSharedPrefs: the stored
 * campaign object picks between a campaign layout and a normal layout with an auto-sliding pager,
 * and the stored SkuDetails become PremiumSkuItem rows. onViewCreated binds the views, then runs
 * onCampaignLoaded, which parses the SKUs, sorts them by price per day, marks the lowest as
 * selected with a discount figure, switches the layout and adds one PremiumSelectionView per item.
 * The selection views act as a radio group through a shared callback. The pager adapter is created
 * only in normal mode and is released in onDestroy.
 */
package com.talmeria.ui.premiumiap;

import com.talmeria.R;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.talmeria.databinding.IntroPagerBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.FirebaseIAPCampaign;
import com.talmeria.data.utils.ParseUtil;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.widgets.customViews.PremiumSelectionView;
import com.squareup.picasso.Picasso;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PremiumIAPFragment extends BaseFragment<IntroPagerBinding> {


    @BindView(R.id.icon_close)
    ImageView icon_close;

    @BindView(R.id.premium_selection_layout)
    LinearLayout premium_selection_layout;
    @BindView(R.id.subscribeButton)
    TextView subscribeButton;
    @BindView(R.id.restoreButton)
    TextView restoreButton;
    @BindView(R.id.campaignLayout)
    ViewGroup campaignLayout;
    @BindView(R.id.normalLayout)
    ViewGroup normalLayout;
    @BindView(R.id.campaign_image)
    ImageView campaignImage;
    @BindView(R.id.campaign_title)
    TextView campaignTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rootLayout)
    ViewGroup rootLayout;
    @BindView(R.id.dotsIndicator)
    DotsIndicator dotsIndicator;

    AuthSharedPrefs authPrefs;

    TranslateSharedPref translatePrefs;

    PremiumSliderAdapter pagerAdapter;

    List<PremiumSkuItem> skuItems;

    /**
     * The prefs object is stored straight on the field rather than in an argument Bundle, so
     * onViewCreated relies on this factory having been used.
     */
    public static PremiumIAPFragment newInstance(AuthSharedPrefs authPrefs) {
        PremiumIAPFragment fragment = new PremiumIAPFragment();
        fragment.authPrefs = authPrefs;
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "Purchase Screen";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_premium_iap;
    }

    @Override
    public com.ncapdevi.fragnav.FragNavTransactionOptions getFragNavOptions() {
        return BaseFragment.popTransitions;
    }

    private void onSubscribeAction() {


    }


    /**
     * In campaign mode the subscribe button gets white text on a primary_color_dark tint, and the
     * toolbar title, restore button and normal layout are hidden. Otherwise the button is black on
     * white and the slider pager is built. The image is loaded only for a non-empty URL, and a
     * null title is shown as an empty string.
     */
    private void applyCampaignState(boolean isCampaign, FirebaseIAPCampaign firebaseIAPCampaign) {
        subscribeButton.setTextColor(ContextCompat.getColor(getContext(), isCampaign?R.color.white:R.color.black));
        subscribeButton.getBackground().setColorFilter(ContextCompat.getColor(getContext(), isCampaign?R.color.primary_color_dark:R.color.white), PorterDuff.Mode.SRC_ATOP);
        campaignLayout.setVisibility(isCampaign?View.VISIBLE:View.GONE);
        normalLayout.setVisibility(isCampaign?View.GONE:View.VISIBLE);
        toolbarTitle.setVisibility(isCampaign?View.GONE:View.VISIBLE);
        restoreButton.setVisibility(isCampaign?View.GONE:View.VISIBLE);
        if (isCampaign) {
            campaignTitle.setText(firebaseIAPCampaign.getTitle() != null ? firebaseIAPCampaign.getTitle() : "");
            String imageUrl = firebaseIAPCampaign.getImageUrl();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Picasso.get().load(imageUrl).into(campaignImage);
            }
        } else {
            // The adapter is also registered as the page-change listener, because it recolors the
            // root layout and swaps the title and animation in onPageSelected.
            pagerAdapter = new PremiumSliderAdapter(getActivity(), translatePrefs, rootLayout);
            viewPager.addOnPageChangeListener(pagerAdapter);
            viewPager.setAdapter(pagerAdapter);
            dotsIndicator.setViewPager(viewPager);
            // ViewPager does not report a selection for the first page, and the page views only
            // exist after layout. Posting delays the call until the adapter can find page 0 by its
            // tag.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    pagerAdapter.onPageSelected(0);
                }
            });
        }
    }


    /**
     * Replaces skuItems on each call. A SKU that fails to parse (bad JSON, unknown type, malformed
     * period) is logged and left out, so the list can be shorter than the input or empty.
     */
    private void buildSkuItems(List<SkuDetails> skuDetails) {
        skuItems = new ArrayList<>();
        for (SkuDetails skuDetail : skuDetails) {
            try {
                PremiumSkuItem premiumSkuItem = new PremiumSkuItem(skuDetail.getOriginalJson(), translatePrefs);
                skuItems.add(premiumSkuItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Adds one row per item in the current skuItems order, so it must run after
     * sortAndApplyDiscount. Whatever isSelected a row reports, the callback unchecks every other
     * PremiumSelectionView child, keeping at most one checked.
     */
    private void populateSelectionViews(boolean isCampaign) {
        for (PremiumSkuItem skuItem : skuItems) {
            PremiumSelectionView premiumSelectionView = new PremiumSelectionView(getContext());
            premiumSelectionView.initialize(skuItem, translatePrefs, isCampaign, new PremiumSelectionView.Callback() {
                @Override
                public void onStatusChange(PremiumSelectionView sender, boolean isSelected) {
                    for (int index = 0; index < premium_selection_layout.getChildCount(); index++) {
                        View childAt = premium_selection_layout.getChildAt(index);
                        if (childAt instanceof PremiumSelectionView) {
                            if (sender != childAt) {
                                ((PremiumSelectionView) childAt).changeCheckStatus(false);
                            }
                        }
                    }
                }
            });
            premium_selection_layout.addView(premiumSelectionView);
        }
        premium_selection_layout.invalidate();
    }


    private void onCloseClicked(View sender) {
        onPageIndexChanged(1);
    }

    private void onSubscribeClicked(View sender) {
        onSubscribeAction();
    }


    /**
     * Disables the button so it cannot be tapped again; nothing in this class enables it again.
     */
    private void onRestoreClicked(View sender) {
        restoreButton.setEnabled(false);

    }


    /**
     * Quietly does nothing if the fragment is detached or no campaign is stored. The order
     * matters: items are parsed, sorted and given their selection and discount before the layout
     * is switched and rows are created from them.
     */
    private void onCampaignLoaded(FirebaseIAPCampaign firebaseIAPCampaign) {
        if (getContext() == null || firebaseIAPCampaign == null) return;
        //remove elements from previous loaded
        premium_selection_layout.removeAllViews();
        // Copies the cached list so the parsing and sorting here never work on the prefs' own
        // list.
        List<SkuDetails> skuDetails = new ArrayList<>(authPrefs.getIAPSkuDetails());
        buildSkuItems(skuDetails);
        sortAndApplyDiscount();
        boolean isCampaing = firebaseIAPCampaign.isCampaign();
        applyCampaignState(isCampaing, firebaseIAPCampaign);
        populateSelectionViews(isCampaing);
    }

    /**
     * After the ascending sort, the first item has the lowest price per day and the last the
     * highest. The discount is how much lower the first is than the last. Example: 0.10 and 0.50
     * per day give (0.10 - 0.50) / 0.50 * 100 = -80, stored as 80. With fewer than two items
     * nothing is selected and no discount is set.
     */
    private void sortAndApplyDiscount() {
        Collections.sort(skuItems);
        if (skuItems.size() >= 2) {
            PremiumSkuItem premiumSkuItem0 = skuItems.get(0);
            selectOnly(premiumSkuItem0);
            PremiumSkuItem premiumSkuItem1 = skuItems.get(skuItems.size() - 1);
            float cheapPrice = premiumSkuItem1.getPriceAmount();
            float priceItem0 = premiumSkuItem0.getPriceAmount();
            float percentage = ((priceItem0 - cheapPrice) / cheapPrice) * 100.0f;
            // The cast truncates toward zero before abs, so -79.6 becomes 79.
            premiumSkuItem0.setDiscountPercent(Math.abs((int) percentage));
        }
    }

    public void setupClickListeners() {

        icon_close.setOnClickListener((sender) -> {
            onCloseClicked(sender);
        });

        subscribeButton.setOnClickListener((sender) -> {
            onSubscribeClicked(sender);
        });

        restoreButton.setOnClickListener((sender) -> {
            onRestoreClicked(sender);
        });


    }


    /**
     * Clears the flag on every item first, so exactly one item ends up selected, even if the one
     * passed is not in skuItems.
     */
    public void selectOnly(PremiumSkuItem premiumSelectionItem) {
        for (PremiumSkuItem skuItem : skuItems) {
            skuItem.setSelected(false);
        }
        premiumSelectionItem.setSelected(true);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only if normal mode was built. Releasing it stops its auto-slide
        // timer so the timer does not keep running after the fragment is gone.
        if (pagerAdapter != null) {
            pagerAdapter.releaseResources();
        }
        pagerAdapter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because every step below reads the @BindView fields.
        setUnbinder(ButterKnife.bind(this, view));
        setRetainState(false);
        notifyRetainState();

        onCampaignLoaded(authPrefs.getFirebaseIAPCampaignObject());

        setupClickListeners();

    }

    /**
     * A SkuDetails that also stores values derived from it: the period in days, localized price
     * labels, trial length and price per day. The ordering uses price per day, so plans of
     * different lengths can be compared.
     */
    public static class PremiumSkuItem extends SkuDetails implements Comparable<PremiumSkuItem> {
        int discountPercent;
        boolean selected;
        char periodUnit;
        int periodCount;
        int periodDays;
        int freeTrialDays;
        String freeTrialPrice;
        String priceText;
        float priceAmount;

        public PremiumSkuItem(String skuDetailsJson, TranslateSharedPref translateSharedPref) throws Exception {
            // Lets the JSON parsing errors of the SkuDetails constructor escape; everything after
            // it is wrapped as "parse error".
            super(skuDetailsJson);
            String subscriptionPeriod = getSubscriptionPeriod();
            try {
                // Periods are in the ISO form like "P3M". Example: "P3M" becomes "p3m", the unit
                // is 'm', "3m" is cut to "3" and the count is 3. A period shorter than three
                // characters falls through to the "parse error" branch.
                if (BillingClient.SkuType.SUBS.equals(getType()) && getSubscriptionPeriod().length() >= 3) {
                    periodUnit = getSubscriptionPeriod().toLowerCase(Locale.ENGLISH).charAt(subscriptionPeriod.length() - 1);
                    String subscriptionSub1 = getSubscriptionPeriod().toLowerCase(Locale.ENGLISH).substring(1);
                    String substringNoLast = subscriptionSub1.substring(0, subscriptionSub1.length() - 1);
                    periodCount = Integer.parseInt(substringNoLast);
                    if (!getFreeTrialPeriod().isEmpty()) {
                        String freeTrialPeriod = getFreeTrialPeriod().toLowerCase(Locale.ENGLISH).substring(1);
                        // Handles a combined trial such as "P1W3D": "1w3d" splits into "1w" and
                        // "3d", giving 3 + 7 * 1 = 10 days. Any other form, such as "P7D", must be
                        // a number followed by one unit letter.
                        if (freeTrialPeriod.contains("w") && freeTrialPeriod.contains("d") && freeTrialPeriod.length() == 4) {
                            String daysStr = freeTrialPeriod.substring(2);
                            String weeksStr = freeTrialPeriod.substring(0, 2);
                            int weekValue = ParseUtil.parseInt(weeksStr.substring(0, weeksStr.length() - 1));
                            int dayValue = ParseUtil.parseInt(daysStr.substring(0, daysStr.length() - 1));
                            freeTrialDays = dayValue + 7 * weekValue;
                        } else {
                            freeTrialDays = Integer.parseInt(freeTrialPeriod.substring(0, freeTrialPeriod.length() - 1));
                        }
                        char testPeriodUnit = freeTrialPeriod.charAt(freeTrialPeriod.length() - 1);
                        freeTrialPrice = testPeriodUnit == 'd' ? translateSharedPref.getString("premium_price_daily") :
                                testPeriodUnit == 'w' ? translateSharedPref.getString("premium_price_weekly") :
                                        testPeriodUnit == 'm' ? translateSharedPref.getString("premium_price_montly") :
                                                testPeriodUnit == 'y' ? translateSharedPref.getString("premium_price_yearly") :
                                                        translateSharedPref.getString("premium_lifetime");
                    }
                    // Months count as 30 days and any unit other than d, w or m as 365 days, so
                    // "P1Y" gives 365 and "P3M" gives 90.
                    periodDays = periodUnit == 'd' ? periodCount :
                            periodUnit == 'w' ? periodCount * 7 :
                                    periodUnit == 'm' ? periodCount * 30 :
                                            periodCount * 365;
                } else if (BillingClient.SkuType.INAPP.equals(getType())) {
                    // one-time purchases are treated as a 50 year period
                    periodUnit = 'l';
                    periodCount = 50;
                    periodDays = periodCount * 365;
                } else {
                    throw new RuntimeException("parse error");
                }
                // The label key comes from the unit letter. 'y' and the one-time 'l' both fall
                // through to their own keys, and any other letter gets the lifetime text.
                priceText = periodUnit == 'd' ? translateSharedPref.getString("premium_price_daily") :
                        periodUnit == 'w' ? translateSharedPref.getString("premium_price_weekly") :
                                periodUnit == 'm' ? translateSharedPref.getString("premium_price_montly") :
                                        periodUnit == 'y' ? translateSharedPref.getString("premium_price_yearly") :
                                                translateSharedPref.getString("premium_lifetime");
                // price per day
                priceAmount = (getPriceAmountMicros() * 1.0f / periodDays) / (1000 * 1000.0f);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("parse error");
            }
        }


        /**
         * Orders items by ascending price per day, so Collections.sort puts the lowest daily cost
         * first.
         */
        @Override
        public int compareTo(PremiumSkuItem o) {
            if (getPriceAmount() > o.getPriceAmount()) {
                return 1;
            } else if (getPriceAmount() < o.getPriceAmount()) {
                return -1;
            } else {
                return 0;
            }
        }

        public int getPeriodCount() {
            return periodCount;
        }

        public int getPeriodDays() {
            return periodDays;
        }

        public String getPriceText() {
            return priceText;
        }

        public char getPeriodUnit() {
            return periodUnit;
        }

        public int getFreeTrialDays() {
            return freeTrialDays;
        }

        public String getFreeTrialPrice() {
            return freeTrialPrice;
        }

        public int getDiscountPercent() {
            return discountPercent;
        }

        public float getPriceAmount() {
            return priceAmount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDiscountPercent(int discountPercent) {
            this.discountPercent = discountPercent;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
