package com.talmeria.ui.pepzine;

import static org.junit.Assert.assertTrue;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagazineJobsTest {

    @Test
    public void magazineHomeShowsItsSections() throws Exception {
        Launcher.signedInAccount("mag@example.com", "tr");
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        main.findViewById(R.id.pepzine_icon).performClick();
        for (int i = 0; i < 50 && !Launcher.visibleText(main).contains("Your cycle"); i++) Launcher.idle(100);
        String text = Launcher.visibleText(main);
        System.out.println(text);
        assertTrue(text, text.contains("Your cycle"));
    }
}
