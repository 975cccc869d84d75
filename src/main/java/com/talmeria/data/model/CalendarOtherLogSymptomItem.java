/*
 * Wraps one LogType that is fixed at construction, since there is no setter.
 */
package com.talmeria.data.model;

import com.talmeria.enums.LogType;

public class CalendarOtherLogSymptomItem {
    private LogType otherLogType;

    public CalendarOtherLogSymptomItem(LogType logType) {
        this.otherLogType = logType;
    }

    public LogType getOtherLogType() {
        return this.otherLogType;
    }
}
