/*
 * Base for the intro screens: when attached, keeps the host activity both as mIntroPageMethods,
 * which the screens use to change page and log in, and as mContext, and throws if the host lacks
 * IntroPageMethods.
 */
package com.talmeria.screens;

import android.app.Activity;

import com.talmeria.Interfaces.IntroPageMethods;
import com.talmeria.ParentFragment;

public class IntroParentFragment extends ParentFragment {
    public IntroPageMethods mIntroPageMethods;
    public Activity mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mIntroPageMethods = (IntroPageMethods) activity;
            mContext = activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IntroPageMethods");
        }
    }
}
