/*
 * Process-wide singleton that shows sign-up flow steps in the R.id.container view of an activity,
 * keeping one fragment per step index. showFragmentFromParent and showFragment both lead into
 * showFragmentWithArgs. That method looks up or builds the step's fragment, attaches any
 * arguments, and replaces the container with a slide animation. The fragment cache is shared by
 * every call until reset runs. Reset runs whenever the activity or its fragment manager is
 * missing, and it also drops the singleton, so the next getInstance builds a fresh navigator.
 */
package com.talmeria.ui.intro.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talmeria.R;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.BaseNavigationFragment;

import java.util.HashMap;

/**
 * Utility per navigare fra i vari step di registrazione in modo globale
 */
public class FragmentNavigator {
    /**
     * Set by getInstance and set back to null by reset.
     */
    private static volatile FragmentNavigator instance;
    /**
     * Keyed by FlowStep.getIndex(), so two steps that return the same index would share one
     * fragment.
     */
    private HashMap<Integer, BaseFragment> fragmentCache = new HashMap<>();

    /**
     * Azzera tutte le variabili di stato del Navigator
     */
    private void reset() {
        if (fragmentCache != null)
            fragmentCache.clear();

        // Anyone still holding this object can keep using it, but getInstance will now return a
        // new navigator with an empty cache.
        instance = null;
    }

    private BaseFragment getOrCreateFragment(GenericGetInfoFragment.FlowStep flowStep) {
        // A cached fragment is returned as it is, so a second visit to the same step reuses that
        // instance and its state.
        if (fragmentCache.get(flowStep.getIndex()) != null) {
            return fragmentCache.get(flowStep.getIndex());
        } else {
            BaseNavigationFragment newFragment;
            switch (flowStep) {
                // Only APP_USAGE_DECISION gets its own fragment class; every other step becomes a
                // GenericGetInfoFragment built for that step.
                case APP_USAGE_DECISION:
                    newFragment = PregnancyDecisionFragment.newInstance();
                    break;
                default:
                    newFragment = GenericGetInfoFragment.newInstance(flowStep);
                    break;
            }
            fragmentCache.put(flowStep.getIndex(), newFragment);
            return newFragment;
        }
    }

    public static synchronized FragmentNavigator getInstance() {
        if (instance == null) {
            instance = new FragmentNavigator();
        }
        return instance;
    }

    public void showFragmentWithArgs(BaseActivity activity, GenericGetInfoFragment.FlowStep flowStep, Bundle args, boolean addToBackStack) {
        if (activity == null || activity.getSupportFragmentManager() == null) {
            reset();
            return;
        }
        Fragment fragment = getOrCreateFragment(flowStep);
        if (args != null) {
            // Arguments set here replace those of a cached fragment. With null args, the arguments
            // from an earlier visit stay in place.
            fragment.setArguments(args);
        }
        if (addToBackStack) {
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state, but the change can be lost if the activity is later restored.
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left,
                            R.anim.slide_out_right,
                            R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.container, fragment).addToBackStack(fragment.getTag()).commitAllowingStateLoss();
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left,
                            R.anim.slide_out_right,
                            R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.container, fragment).commitAllowingStateLoss();
        }
    }

    public void showFragment(BaseActivity activity, GenericGetInfoFragment.FlowStep flowStep, boolean addToBackStack) {
        showFragmentWithArgs(activity, flowStep, null, addToBackStack);
    }

    public void showFragmentFromParent(BaseFragment baseFragment, GenericGetInfoFragment.FlowStep flowStep) {
        if (baseFragment == null || baseFragment.getBaseActivity() == null || baseFragment.getBaseActivity().getSupportFragmentManager() == null) {
            reset();
            return;
        }
        // Steps opened from a fragment always go on the back stack, so Back returns to the step
        // that opened them.
        showFragment(baseFragment.getBaseActivity(), flowStep, true);
    }


}
