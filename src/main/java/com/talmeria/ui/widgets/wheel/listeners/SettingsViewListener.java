/*
 * Marker type that adds nothing to UserUpdateListener's success and failure callbacks.
 */
package com.talmeria.ui.widgets.wheel.listeners;

public interface SettingsViewListener extends UserUpdateListener {
}
