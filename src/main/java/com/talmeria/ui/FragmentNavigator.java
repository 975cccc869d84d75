/*
 * Host-side contract for opening a screen by integer id, optionally with arguments.
 */
package com.talmeria.ui;

import android.os.Bundle;

public interface FragmentNavigator {

    void navigate(int screen);

    void navigateWithArgs(int screen, Bundle args);
}
