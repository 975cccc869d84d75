/*
 * View contract for the notification screen; adds nothing to MvpView.
 */
package com.talmeria.ui.settings.sweetnotification;

import com.talmeria.mvp.MvpView;

public interface SweetNotificationView extends MvpView {
}
