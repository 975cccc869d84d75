package com.talmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.auth.AuthActivity;
import com.talmeria.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher: the sign-in screen without an account, the main screen with one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void withoutAnAccountTheLauncherOpensSignIn() {
        AuthActivity auth = Launcher.startUntil(Launcher.launcherIntent(), AuthActivity.class);
        assertTrue(auth.getSupportFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void aSignedInAccountReachesTheAssistantTab() throws Exception {
        Launcher.signedInAccount("ann@example.com", "en");
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        Launcher.idle(1000);
        assertEquals(0, main.getBottomBar().getActiveTab());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AssistantFragment && f.isVisible()));
        for (int tab : new int[] {R.id.assistant_icon, R.id.calendar_icon, R.id.pepzine_icon, R.id.pep_forum_icon}) {
            assertTrue(((ImageView) main.findViewById(tab)).getDrawable() instanceof BitmapDrawable);
        }
    }
}
