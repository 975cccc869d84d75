/*
 * Declares the abstract settings presenter base, tying SettingsView to the shared
 * MainPresenterImpl.
 */
package com.talmeria.ui.settings;

import com.talmeria.mvp.MainPresenterImpl;

abstract class SettingsContract {

  public static abstract class Presenter extends MainPresenterImpl<SettingsView> {

    public Presenter(SettingsView settingsView) {
      super(settingsView);
    }
  }
}
