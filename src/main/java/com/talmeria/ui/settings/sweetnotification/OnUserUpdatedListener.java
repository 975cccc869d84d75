/*
 * Receives the user the server returns after an update.
 */
package com.talmeria.ui.settings.sweetnotification;

import com.talmeria.data.model.User;

public interface OnUserUpdatedListener {
    void onUserUpdated(User user);
}
