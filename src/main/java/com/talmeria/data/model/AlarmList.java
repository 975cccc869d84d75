/*
 * Serializable list of Alarm objects, searched by exact trigger time.
 */
package com.talmeria.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmList implements Serializable {

    private ArrayList<Alarm> alarms = new ArrayList<>();

    public void addAlarm(Alarm alarm) {
        alarms.add(alarm);
    }

    /**
     * Linear scan that returns the first alarm whose triggerAt equals the argument exactly, or
     * null if none does.
     */
    public Alarm getAlarm(long triggerAt) {
        for(Alarm alarm : getAlarms()) {
            if(alarm.getTriggerAt() == triggerAt) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * Rebuilds an empty list if the field is null, for example after setAlarms(null).
     */
    public ArrayList<Alarm> getAlarms() {
        if(alarms == null) {
            alarms = new ArrayList<>();
        }
        return alarms;
    }

    public void setAlarms(ArrayList<Alarm> alarms) {
        this.alarms = alarms;
    }

    /**
     * Needs an alarm with exactly this triggerAt; otherwise the null from getAlarm is
     * dereferenced.
     */
    public void setTriggeredAlarmStatus(long triggerAt) {
        getAlarm(triggerAt).setTriggered(true);
    }
}
