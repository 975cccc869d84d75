/*
 * Builds a three-page promotional slider that advances itself on a timer and restyles each page
 * when it is selected. The constructor loads one title per page from shared preferences and starts
 * the auto-advance timer right away. instantiateItem inflates a page, tags it with its position
 * and records the ViewPager; onPageSelected later uses that tag to find the page and fill in its
 * text and animation. The timer and onPageSelected both do nothing until the pager has been
 * recorded, and clear() stops the timer.
 */
package com.talmeria.ui.premiumiap;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;

import java.util.ArrayList;

public class PremiumIAPViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    Context context;
    TextView descTextView;
    LottieAnimationView animationView;
    ArrayList<String> titles;
    ViewGroup rootView;
    ViewPager pager;
    CountDownTimer timerTask;
    /**
     * Background colors for the root view, indexed by page position 0 to 2.
     */
    int[] colors = {R.color.grey_hex_de, R.color.grey_hex_df, R.color.grey_hex_e1};

    PremiumIAPViewPagerAdapter(Context context, TranslateSharedPref sharedPref, ViewGroup root) {
        rootView = root;
        this.context = context;
        titles = new ArrayList<>();
        // Pages 0 and 1 use keys premium_slider_1 and premium_slider_2, while page 2 uses
        // premium_slider_4, so key premium_slider_3 is never read.
        for (int i = 1; i <= 3; i++) {
            if (i == 1 || i == 2)
                titles.add(sharedPref.getString("premium_slider_" + i));
            else if (i == 3)
                titles.add(sharedPref.getString("premium_slider_4"));
        }

        // Runs for 180000 ms with a tick every 5000 ms, which gives up to 36 ticks; the first tick
        // fires as soon as the timer starts.
        timerTask = new CountDownTimer(1000 * 60 * 3, 1000 * 5) {
            boolean isFirstTick = true;
            @Override
            public void onTick(long millisUntilFinished) {
                // Skip the first tick so the first page stays visible for a full interval
                if (isFirstTick) {
                    isFirstTick = false;
                    return;
                }
                if (pager != null) {
                    // Wraps around after the last page: from page 2, (2 + 1) % 3 = 0.
                    int i = (pager.getCurrentItem() + 1) % 3;
                    pager.setCurrentItem(i);
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Drops the root view so onPageSelected stops recoloring it, and cancels the timer so
     * auto-advance stops before its three minutes are up.
     */
    public void clear() {
        rootView = null;
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title instead of throwing when the position is past the loaded titles.
        if (position >= titles.size())
            return "";
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Records the pager for the timer and onPageSelected; before the first page is created,
        // both of them skip their work.
        pager = (ViewPager) container;
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.premium_iap_pager_page, container, false);

        // The boxed position tag is how onPageSelected finds this page, because findViewWithTag
        // matches tags with equals.
        layout.setTag(position);
        container.addView(layout);

        return layout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (pager == null) return;
        // Returns early if the selected page has not been created yet, so its views are not filled
        // in.
        if (pager.findViewWithTag(position) == null) return;
        View root = pager.findViewWithTag(position);
        if (rootView != null) rootView.setBackgroundColor(ContextCompat.getColor(context, colors[position]));
        descTextView = root.findViewById(R.id.descTextView);
        animationView = root.findViewById(R.id.animationView);

        if (descTextView != null)
            descTextView.setText(titles.get(position));
        if (animationView != null) {
            // Animation files map as position 0 to iap_0.json, position 1 to iap_1.json and
            // position 2 to iap_3.json.
            if (position == 2)
                animationView.setAnimation("iap/iap_" + (position + 1) + ".json");
            else
                animationView.setAnimation("iap/iap_" + position + ".json");
            animationView.playAnimation();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
