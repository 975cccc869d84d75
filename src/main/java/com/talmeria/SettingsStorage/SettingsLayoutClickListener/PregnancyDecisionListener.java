/*
 * Stores the pregnancy decision chosen in settings and announces the change over the default
 * EventBus. prepare drops a value equal to the stored one, so save runs only on a real change.
 * save writes the decision and marks it active. It then posts a snackbar event aimed at
 * SettingsActivity, posts a push_records event, and sends an analytics event using the context
 * given to setmContext.
 */
package com.talmeria.SettingsStorage.SettingsLayoutClickListener;

import androidx.fragment.app.FragmentActivity;

import com.talmeria.R;
import com.talmeria.SettingsActivity;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.EventbusHolder;

import de.greenrobot.event.EventBus;

public class PregnancyDecisionListener extends ASettingsLayoutWithButtonsListener {
    private FragmentActivity mContext;

    protected EventBus bus = EventBus.getDefault();

    public PregnancyDecisionListener(SharedPrefencesHelper shpHelper) {
        super(shpHelper);
    }

    @Override
    public void prepare(Object value) {
        // The value must be a boxed Integer, since the cast throws otherwise.
        if ((int) value != getShpHelper().getPregnancyDecision())
            save(value);
    }

    @Override
    protected void save(Object value) {
        int value_int = (int) value;
        // 0 maps to the POZITIVE label and any other value to NEGATIVE; for example, 1 sends
        // "Pregnancy NEGATIVE from settings".
        String gtm_event = value_int == 0 ? "POZITIVE" : "NEGATIVE";
        getShpHelper().setPregnancyDecision(value_int);
        getShpHelper().setPregnancyDecisionActive(1);

        final int message = R.string.change_pregnancy_decision;
        bus.post(new EventbusHolder("show_snackbar", message)
                .setClassName(SettingsActivity.class));
        bus.post(new EventbusHolder("push_records"));

        AnalyticsHelper.getInstance(getmContext()).sendEvent("pregnancy_tip", "Pregnancy " + gtm_event + " from settings");

    }

    public FragmentActivity getmContext() {
        return mContext;
    }

    public PregnancyDecisionListener setmContext(FragmentActivity mContext) {
        this.mContext = mContext;
        return this;
    }

}
