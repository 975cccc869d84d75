package com.talmeria;

import static org.junit.Assert.assertTrue;

import com.talmeria.ui.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher: the sign-in screen without an account. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutAnAccountTheLauncherOpensSignIn() {
        AuthActivity auth = Launcher.startUntil(Launcher.launcherIntent(), AuthActivity.class);
        assertTrue(auth.getSupportFragmentManager().getFragments().size() > 0);
    }
}
