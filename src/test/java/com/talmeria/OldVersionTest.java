package com.talmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's jobs, each from the intent or broadcast that starts it. */
@RunWith(RobolectricTestRunner.class)
public class OldVersionTest {

    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://periodtracker.example" + path))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static Intent resolved(Intent intent) {
        return intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
    }

    @Test
    public void startLinkOpensTheIntro() {
        NewIntroActivity intro = Launcher.startUntil(resolved(link("/startapp")), NewIntroActivity.class);
        Launcher.idle(1000);
        System.out.println("TEXT: " + Launcher.visibleText(intro));
    }
}
