package com.talmeria.ui.pepforum;

import static com.talmeria.ui.MainTabs.api;
import static com.talmeria.ui.MainTabs.data;
import static com.talmeria.ui.MainTabs.open;
import static com.talmeria.ui.MainTabs.openPaid;
import static com.talmeria.ui.MainTabs.shown;
import static com.talmeria.ui.MainTabs.tap;
import static com.talmeria.ui.MainTabs.tapText;
import static com.talmeria.ui.MainTabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forum tab from the launcher, against the backend stand-in (C56-C66). */
@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest {

    /** Topics written by another account before this one opens the app. */
    private static int topic(String title, String type, int vip) throws Exception {
        Launcher.signedInAccount(title.length() + type + vip + "@writer.example", "tr");
        return data(api().createForumPost(title, "Details of " + title, type, 0, 1, "survey".equals(type) ? "Yes, No" : "", vip));
    }

    private static PepForumFragment forum(MainActivity main) {
        tap(main.findViewById(R.id.pep_forum_icon));
        return shown(main, PepForumFragment.class);
    }

    @Test
    public void topicsByTab() throws Exception {
        topic("Late period?", "question", 0);
        topic("Pads or cups?", "survey", 0);
        MainActivity main = open("reader@forum.example");
        PepForumFragment forum = forum(main);
        waitFor(main, "Late period?");
        waitFor(main, "Pads or cups?");
        tap(forum.binding.pepforumTopBar.findViewById(R.id.tv_tab_survey));
        for (int i = 0; i < 30 && Launcher.visibleText(main).contains("Late period?"); i++) Launcher.idle(100);
        String text = waitFor(main, "Pads or cups?");
        assertFalse(text, text.contains("Late period?"));
    }

    @Test
    public void theVipForumOpensForPaidAccountsAndShowsThePaywallToOthers() throws Exception {
        topic("Open topic", "question", 0);
        topic("Adults only", "question", 1);
        MainActivity main = open("free@forum.example");
        PepForumFragment forum = forum(main);
        waitFor(main, "Open topic");
        tap(forum.binding.countView);
        waitFor(main, "premium_monthly");

        main = openPaid("paid@forum.example");
        forum = forum(main);
        waitFor(main, "Open topic");
        tap(forum.binding.countView);
        String text = waitFor(main, "Adults only");
        assertFalse(text, text.contains("Open topic"));
    }

    @Test
    public void aTopicWithItsCommentsAndANewComment() throws Exception {
        int id = topic("Cramps at night", "question", 0);
        data(api().sendForumComment(id, "Heat helps."));
        MainActivity main = open("commenter@forum.example");
        forum(main);
        tapText(main, "Cramps at night");
        ForumDetailFragment detail = shown(main, ForumDetailFragment.class);
        waitFor(main, "Heat helps.");
        detail.binding.searchInput.setText("Ibuprofen works for me.");
        tap(detail.binding.recentLayout);
        waitFor(main, "Ibuprofen works for me.");
        assertEquals(2, data(api().getForumPost(id, null)).getComment_count());
    }
}
