package com.talmeria.ui.intro;

import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.intro.fragments.ChangePregnancyFragment;
import com.talmeria.ui.intro.fragments.GenericGetInfoFragment;
import com.talmeria.ui.intro.fragments.IntroProgressFragment;
import com.talmeria.ui.intro.fragments.PregnancyDecisionFragment;
import com.talmeria.ui.intro.fragments.PregnancyInfoFragment;
import com.talmeria.ui.intro.fragments.PregnancyIntroFragment;

/**
 * The screens of the intro flow by the ids that IntroActivity and the intro fragments navigate to.
 * The ids named after a GenericGetInfoFragment.FlowStep are that step's index; get returns a new
 * fragment each time.
 */
public class IntroDestinations {
    public static final int PREGNANCY_INTRO = 0;
    public static final int APP_USAGE_DECISION = 4;
    public static final int PREGNANCY_CHANGE_SETTINGS_INTRO = 8;
    public static final int PREGNANCY_EXIT = 10;
    public static final int PREGNANCY_SELECTED = 11;
    public static final int PREGNANCY_INFO = 12;
    public static final int PERIOD_SELECTED = 13;

    public BaseFragment get(int id) {
        switch (id) {
            case APP_USAGE_DECISION:
                return PregnancyDecisionFragment.newInstance();
            case PREGNANCY_CHANGE_SETTINGS_INTRO:
                return ChangePregnancyFragment.newInstance();
            case PREGNANCY_EXIT:
                // A pregnant user who picks another usage: the steps that end the pregnancy and
                // then ask for the cycle.
                return GenericGetInfoFragment.newInstance(GenericGetInfoFragment.FlowStep.PREGNANCY_CHANGE_SETTINGS_INTRO);
            case PREGNANCY_SELECTED:
                return PregnancyIntroFragment.newInstance();
            case PREGNANCY_INFO:
                return PregnancyInfoFragment.newInstance();
            case PERIOD_SELECTED:
                return IntroProgressFragment.newInstance();
            default:
                return GenericGetInfoFragment.newInstance(GenericGetInfoFragment.FlowStep.valueOf(id));
        }
    }
}
