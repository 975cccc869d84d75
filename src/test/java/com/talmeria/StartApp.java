package com.talmeria;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): launches the app against the backend stand-in, prints the visible
 * text of the screen it reaches and saves its picture as target/start.png. With
 * -Dstart.account=EMAIL it first registers that account on the stand-in and signs it in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String account = System.getProperty("start.account");
        if (account != null && !account.isEmpty()) {
            Launcher.signedInAccount(account, "en");
        }
        Activity screen = Launcher.startAndSettle(Launcher.launcherIntent());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println(Launcher.visibleText(screen));
        System.out.println("Picture: " + Launcher.savePicture(screen, new File("target/start.png")));
    }
}
