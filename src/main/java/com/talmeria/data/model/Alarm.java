/*
 * Serializable record of one alarm, with its trigger time as a long and whether it has fired.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class Alarm implements Serializable {

    private boolean isTriggered;

    private long triggerAt;

    public long getTriggerAt() {
        return triggerAt;
    }

    public boolean isTriggered() {
        return isTriggered;
    }

    public void setTriggerAt(long triggerAt) {
        this.triggerAt = triggerAt;
    }

    public void setTriggered(boolean triggered) {
        isTriggered = triggered;
    }
}
