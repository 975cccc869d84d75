/*
 * Supplies a three-page intro slider and also listens to its own ViewPager. Each time a page is
 * selected, it recolors a shared root layout, sets that page's title and plays its Lottie
 * animation. A CountDownTimer moves to the next page every five seconds, wrapping around, for
 * three minutes. The ViewPager reference is captured only when the first page is instantiated, so
 * the timer and onPageSelected do nothing until then. releaseResources stops the timer and drops
 * the root layout.
 */
package com.talmeria.ui.premiumiap;

import com.talmeria.R;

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
import com.talmeria.data.local.db.translate.TranslateSharedPref;

import java.util.ArrayList;

public class PremiumSliderAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Indexed by page position, so it must hold at least getCount() entries.
     */
    int[] backgroundColors = {R.color.iap_blue, R.color.iap_violet, R.color.iap_red};
    Context context;
    ArrayList<String> sliderTitles;
    ViewPager viewPager;
    TextView titleView;
    CountDownTimer autoSlideTimer;
    LottieAnimationView animationView;
    ViewGroup rootLayout;

    PremiumSliderAdapter(Context context, TranslateSharedPref translatePrefs, ViewGroup rootLayout) {
        this.rootLayout = rootLayout;
        this.context = context;
        sliderTitles = new ArrayList<>();
        // The third page takes its title from the "premium_slider_4" key, not "premium_slider_3".
        for (int index = 1; index <= 3; index++) {
            if (index == 1 || index == 2) {
                sliderTitles.add(translatePrefs.getString("premium_slider_" + index));
            } else if (index == 3) {
                sliderTitles.add(translatePrefs.getString("premium_slider_4"));
            }
        }


        // moves to the next page every 5 seconds, skipping the first tick
        autoSlideTimer = new CountDownTimer(180 * 1000L, 5 * 1000L) {
            // CountDownTimer fires a tick as soon as it starts. Skipping that tick keeps the first
            // page on screen for a full five seconds.
            boolean skipNextTick = true;

            @Override
            public void onTick(long millisUntilFinished) {
                if (skipNextTick) {
                    skipNextTick = false;
                    return;
                }
                if (viewPager != null) {
                    int current = viewPager.getCurrentItem();
                    // Wraps from the last page back to the first: 0, 1, 2, 0, and so on.
                    int next = (current + 1) % 3;
                    viewPager.setCurrentItem(next);
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    public void releaseResources() {
        // Once rootLayout is null, onPageSelected stops changing the background but still updates
        // the title and animation.
        rootLayout = null;
        if (autoSlideTimer != null) {
            autoSlideTimer.cancel();
            autoSlideTimer = null;
        }
    }


    @Override
    public int getCount() {
        return 3;
    }


    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // The page view itself is the key object returned by instantiateItem, so it can be removed
        // directly.
        view.removeView((View) object);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= sliderTitles.size()) return "";
        return sliderTitles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Stores the pager here, because the adapter is created before it is attached to one.
        this.viewPager = (ViewPager) container;
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.premium_sliders_item, container, false);
        // The position tag is what onPageSelected uses to find this page's view.
        view.setTag(position);
        container.addView(view);
        return view;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Returns early if the page has not been created yet.
        if (viewPager != null && viewPager.findViewWithTag(position) != null) {
            View contentView = viewPager.findViewWithTag(position);
            if (rootLayout != null) {
                rootLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundColors[position]));
            }
            titleView = contentView.findViewById(R.id.title);
            animationView = contentView.findViewById(R.id.lottie_animation_view);
            if (titleView != null) {
                titleView.setText(sliderTitles.get(position));
            }

            if (animationView != null) {
                // Animation files are chosen by position: 0 uses iap_0.json, 1 uses iap_1.json and
                // 2 uses iap_3.json.
                if (position == 2) {
                    animationView.setAnimation("iap/iap_" + (position + 1) + ".json");
                } else {
                    animationView.setAnimation("iap/iap_" + position + ".json");
                }
                animationView.playAnimation();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
