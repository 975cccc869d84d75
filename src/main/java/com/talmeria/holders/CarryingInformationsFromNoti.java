/*
 * Groups an action name with a notification id and the notification content. Each setter returns
 * the same object so the values can be set in one chain. Unset strings read as null and an unset
 * id reads as 0.
 */
package com.talmeria.holders;

public class CarryingInformationsFromNoti {

    private String action_name;
    private int notification_id;
    private String notification_content;

    public String getAction_name() {
        return action_name;
    }

    public CarryingInformationsFromNoti setAction_name(String action_name) {
        this.action_name = action_name;
        return this;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public CarryingInformationsFromNoti setNotification_id(int notification_id) {
        this.notification_id = notification_id;
        return this;
    }

    public String getNotification_content() {
        return notification_content;
    }

    public CarryingInformationsFromNoti setNotification_content(String notification_content) {
        this.notification_content = notification_content;
        return this;
    }
}
