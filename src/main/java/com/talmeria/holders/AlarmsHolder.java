/*
 * Carries one alarm row: a long id plus type, value and extra strings. Each setter returns the
 * holder, so a row can be built in one chained expression. Unset strings stay null and an unset id
 * stays 0.
 */
package com.talmeria.holders;

public class AlarmsHolder {

    private long alarm_id;
    private String alarm_type;
    private String alarm_value;
    private String alarm_extra;

    public String getAlarm_extra() {
        return alarm_extra;
    }

    public AlarmsHolder setAlarm_extra(String alarm_extra) {
        this.alarm_extra = alarm_extra;
        return this;
    }

    public long getAlarm_id() {
        return alarm_id;
    }

    public AlarmsHolder setAlarm_id(long alarm_id) {
        this.alarm_id = alarm_id;
        return this;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public AlarmsHolder setAlarm_type(String alarm_type) {
        this.alarm_type = alarm_type;
        return this;
    }

    public String getAlarm_value() {
        return alarm_value;
    }

    public AlarmsHolder setAlarm_value(String alarm_value) {
        this.alarm_value = alarm_value;
        return this;
    }
}
