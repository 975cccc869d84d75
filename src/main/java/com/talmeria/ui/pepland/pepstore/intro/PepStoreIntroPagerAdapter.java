package com.talmeria.ui.pepland.pepstore.intro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;

/**
 * The intro's animation pages: one looping Lottie animation from the assets per name, in order.
 * The pages are views, so the fragment manager is not needed.
 */
public class PepStoreIntroPagerAdapter extends PagerAdapter {
    private final ArrayList<String> animations;
    private final Context context;

    public PepStoreIntroPagerAdapter(FragmentManager fragmentManager, ArrayList<String> animations, Context context) {
        this.animations = animations;
        this.context = context;
    }

    @Override
    public int getCount() {
        return animations.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LottieAnimationView page = new LottieAnimationView(context);
        page.setAnimation(animations.get(position));
        page.setRepeatCount(LottieDrawable.INFINITE);
        page.playAnimation();
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
        return view == page;
    }
}
