/*
 * Result callbacks for a user status update, each given the SettingStatusView that sent it and the
 * status involved; onFail also receives the error.
 */
package com.talmeria.ui.widgets.wheel.listeners;

import com.talmeria.enums.UserStatus;
import com.talmeria.ui.widgets.customViews.SettingStatusView;

public interface UserUpdateListener {
    public void onSuccess(SettingStatusView sender, UserStatus status);
    public void onFail(Throwable e, SettingStatusView sender, UserStatus status);
}
