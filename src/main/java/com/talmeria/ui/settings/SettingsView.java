/*
 * Callbacks through which the settings presenter hands address, account-deletion and data-removal
 * results back to the screen.
 */
package com.talmeria.ui.settings;

import com.talmeria.data.model.Address;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.widgets.wheel.listeners.SettingsViewListener;

public interface SettingsView extends MvpView, SettingsViewListener {

  void showAddress(Address address);

  void onUserDeleted();

  void onDataRemoved();
}
