/*
 * Receives one loaded page of notifications from the presenter.
 */
package com.talmeria.ui.settings.sweetnotification;

import com.talmeria.data.model.TalmeriaNotification;

import java.util.ArrayList;

public interface NotificationsListener {
    void onNotificationsLoaded(ArrayList<TalmeriaNotification> data);
}
