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
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.remote.TalmeriaNewDataSourceBuilder;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.ui.dialogs.ReportedDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.pepzine.PepzinePostDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.Moderators;

/** The forum tab from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest {

    private static int writers;

    /** Topics written by another account before this one opens the app. */
    private static int topic(String title, String type, int vip) throws Exception {
        Launcher.signedInAccount(++writers + "@writer.example", "tr");
        return data(api().createForumPost(title, "Details of " + title, type, 0, 1, "survey".equals(type) ? "Yes, No" : "", vip));
    }

    private static PepForumFragment forum(MainActivity main) {
        tap(main.findViewById(R.id.pep_forum_icon));
        return shown(main, PepForumFragment.class);
    }

    @After
    public void leave() {
        Launcher.leave();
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
        // A search cleared again lists the tab's topics only.
        forum.binding.searchField.setText("cups");
        Launcher.idle(2100);
        forum.binding.searchField.setText("");
        Launcher.idle(500);
        text = waitFor(main, "Pads or cups?");
        assertFalse(text, text.contains("Late period?"));
    }

    @Test
    public void scrollingRightAfterSwitchingTabWaitsForItsTopics() throws Exception {
        for (char c = 'A'; c <= 'K'; c++) topic("Topic " + c, "question", 0);
        topic("Pads or cups?", "survey", 0);
        MainActivity main = open("switcher@forum.example");
        PepForumFragment forum = forum(main);
        waitFor(main, "Topic K");
        // Scrolled before the new tab's topics arrive.
        forum.binding.pepforumTopBar.findViewById(R.id.tv_tab_survey).performClick();
        forum.binding.listView.scrollBy(0, 1000);
        String text = waitFor(main, "Pads or cups?");
        assertFalse(text, text.contains("Topic K"));
    }

    @Test
    public void aCategoryNarrowsTheTopicsUntilItsClearControlListsAllAgain() throws Exception {
        topic("Late period?", "question", 0);
        data(api().createForumPost("Iron and fatigue", "Details", "question", 0, 4, "", 0));
        MainActivity main = open("filter@forum.example");
        PepForumFragment forum = forum(main);
        waitFor(main, "Late period?");
        chooseCategory(main, forum.binding.button2, "Health");
        for (int i = 0; i < 30 && Launcher.visibleText(main).contains("Late period?"); i++) Launcher.idle(100);
        String text = waitFor(main, "Iron and fatigue");
        assertFalse(text, text.contains("Late period?"));
        // The clear control stands whole within the screen, beside the category's name.
        View clear = forum.binding.avatarView;
        int[] at = new int[2];
        clear.getLocationInWindow(at);
        assertTrue(clear.isShown());
        assertEquals(Math.round(48 * main.getResources().getDisplayMetrics().density), clear.getWidth());
        assertTrue(at[0] + clear.getWidth() <= main.getWindow().getDecorView().getWidth());
        tap(clear);
        waitFor(main, "Late period?");
        waitFor(main, "Iron and fatigue");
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
    public void aTopicWithItsCommentsPageByPageAndANewCommentWithItsTime() throws Exception {
        int id = topic("Cramps at night", "question", 0);
        for (char tip = 'A'; tip <= 'M'; tip++) data(api().sendForumComment(id, "Tip " + tip));
        MainActivity main = open("commenter@forum.example");
        forum(main);
        tapText(main, "Cramps at night");
        ForumDetailFragment detail = shown(main, ForumDetailFragment.class);
        waitFor(main, "Tip M");
        // Scrolled to the very end, the oldest three (page 2) load.
        detail.binding.scrollContent.scrollTo(0, detail.binding.scrollContent.getChildAt(0).getHeight());
        waitFor(main, "Tip A");
        detail.binding.searchInput.setText("Ibuprofen works for me.");
        tap(detail.binding.recentLayout);
        waitFor(main, "Ibuprofen works for me.");
        tapText(main, "Reply");
        detail.binding.searchInput.setText("Same here.");
        tap(detail.binding.recentLayout);
        String text = waitFor(main, "Same here.");
        // Each comment shows when it was written: the thirteen, the new one and its reply.
        assertEquals(text, 15, text.split(" ago", -1).length - 1);
        assertEquals(15, data(api().getForumPost(id, null)).getComment_count());
    }

    @Test
    public void aCommentOrReplyThatCannotReachTheServerLeavesSendUsable() throws Exception {
        data(api().sendForumComment(topic("Back pain on day one", "question", 0), "Heat helps."));
        MainActivity main = open("unsent@forum.example");
        forum(main);
        tapText(main, "Back pain on day one");
        ForumDetailFragment detail = shown(main, ForumDetailFragment.class);
        waitFor(main, "Heat helps.");
        // The connection drops: the topic's requests now reach no server.
        detail.dataSource = new TalmeriaNewDataSourceBuilder(Launcher.authPrefs()).setBaseUrl("127.0.0.1:1").setIsSsl(false)
                .with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
        detail.binding.searchInput.setText("Ibuprofen works for me.");
        tap(detail.binding.recentLayout);
        Launcher.idle(1000);
        assertTrue(detail.binding.recentLayout.isEnabled());
        tapText(main, "Reply");
        tap(detail.binding.recentLayout);
        Launcher.idle(1000);
        assertTrue(detail.binding.recentLayout.isEnabled());
    }

    @Test
    public void searchShowsTheTopicsWithTheWords() throws Exception {
        topic("Late period?", "question", 0);
        topic("Pads or cups?", "survey", 0);
        MainActivity main = open("searcher@forum.example");
        PepForumFragment forum = forum(main);
        waitFor(main, "Late period?");
        forum.binding.searchField.setText("cups");
        Launcher.idle(2100);
        String text = waitFor(main, "Pads or cups?");
        assertFalse(text, text.contains("Late period?"));
    }

    @Test
    public void createAnAnonymousQuestionAfterTheEmptyTitleIsRefusedThenASurvey() throws Exception {
        MainActivity main = open("creator@forum.example");
        tap(forum(main).binding.imageView);
        CreateTopicFragment create = shown(main, CreateTopicFragment.class);
        create.binding.titleInput.setText("Between periods, is it normal?");
        tap(create.binding.detailLabel);
        assertTrue(data(api().getSearchForumPosts("Between", 0)).isEmpty());

        create.binding.detailInput.setText("Spotting");
        chooseCategory(main, create.binding.surveyLayout, "Health");
        create.binding.secretSwitch.toggle();
        Launcher.idle(500);
        tap(create.binding.detailLabel);
        assertFalse(create.isVisible());
        waitFor(main, "Spotting");
        PepForumPost question = data(api().getSearchForumPosts("Spotting", 0)).get(0);
        assertTrue(question.getIs_anonymous());
        assertEquals(4, question.getForum_category_id());

        tap(shown(main, PepForumFragment.class).binding.imageView);
        create = shown(main, CreateTopicFragment.class);
        tap(create.binding.topBar.findViewById(R.id.tv_tab_survey));
        create.binding.detailInput.setText("Pads or cups?");
        create.binding.titleInput.setText("Which do you use?");
        ((RatingView) create.binding.categoryLayout.getChildAt(0)).binding.searchField.setText("Pads");
        ((RatingView) create.binding.categoryLayout.getChildAt(1)).binding.searchField.setText("Cups");
        chooseCategory(main, create.binding.surveyLayout, "Cycle & periods");
        tap(create.binding.detailLabel);
        assertFalse(create.isVisible());
        waitFor(main, "Pads or cups?");
        PepForumPost survey = data(api().getSearchForumPosts("Pads", 0)).get(0);
        assertFalse(survey.getIs_anonymous());
        assertEquals("Cups", survey.getSurvey_options().get(1).getOption_text());

        // The ads shown on opening a topic and an article post nothing more and close nothing.
        tapText(main, "Pads or cups?");
        ForumDetailFragment detail = shown(main, ForumDetailFragment.class);
        tap(main.findViewById(R.id.pepzine_icon));
        waitFor(main, "Easing period cramps");
        tapText(main, "Easing period cramps");
        Launcher.idle(1000);
        shown(main, PepzinePostDetailFragment.class);
        tap(main.findViewById(R.id.pep_forum_icon));
        Launcher.idle(1000);
        assertTrue(detail.isVisible());
        assertEquals(1, data(api().getSearchForumPosts("Which do you use", 0)).size());
        // One ad before each topic was posted, one on the topic, one on the article.
        assertEquals(4, Launcher.authPrefs().getAdShownCount());
    }

    @Test
    public void aSurveyOptionRemovedBeforePostingIsNotPosted() throws Exception {
        MainActivity main = open("options@forum.example");
        tap(forum(main).binding.imageView);
        CreateTopicFragment create = shown(main, CreateTopicFragment.class);
        tap(create.binding.topBar.findViewById(R.id.tv_tab_survey));
        create.binding.detailInput.setText("Pads, cups or discs?");
        create.binding.titleInput.setText("Which do you use?");
        tap(create.binding.categoryArrow);
        tap(create.binding.categoryArrow);
        String[] answers = {"Pads", "Cups", "Tampons", "Discs"};
        for (int i = 0; i < answers.length; i++) ((RatingView) create.binding.categoryLayout.getChildAt(i)).binding.searchField.setText(answers[i]);
        tap(((RatingView) create.binding.categoryLayout.getChildAt(2)).binding.clearButton);
        chooseCategory(main, create.binding.surveyLayout, "Cycle & periods");
        tap(create.binding.detailLabel);
        waitFor(main, "Pads, cups or discs?");
        PepForumPost survey = data(api().getSearchForumPosts("Which do you use", 0)).get(0);
        assertEquals(3, survey.getSurvey_options().size());
        assertEquals("Discs", survey.getSurvey_options().get(2).getOption_text());
    }

    @Test
    public void answerASurvey() throws Exception {
        int id = topic("Pads or cups?", "survey", 0);
        MainActivity main = open("voter@forum.example");
        forum(main);
        tapText(main, "Pads or cups?");
        shown(main, ForumDetailFragment.class);
        waitFor(main, "Option B");
        tapText(main, "Option B");
        waitFor(main, "%100");
        assertTrue(data(api().getForumPost(id, null)).getSurvey_options().get(1).isSelected());
    }

    @Test
    public void answerASurveyAfterComingBackToIt() throws Exception {
        data(api().sendForumComment(topic("Pads or cups?", "survey", 0), "Cups, since last year."));
        MainActivity main = open("returner@forum.example");
        forum(main);
        tapText(main, "Pads or cups?");
        waitFor(main, "Cups, since last year.");
        // Another tab and back: the topic's view is created again.
        tap(main.findViewById(R.id.pepzine_icon));
        waitFor(main, "Easing period cramps");
        tap(main.findViewById(R.id.pep_forum_icon));
        waitFor(main, "Cups, since last year.");
        Launcher.idle(1000);
        String text = Launcher.visibleText(main);
        assertEquals(text, text.indexOf("Option B"), text.lastIndexOf("Option B"));
        assertEquals(text, text.indexOf("Cups, since"), text.lastIndexOf("Cups, since"));
        tapText(main, "Option B");
        waitFor(main, "%100");
    }

    @Test
    public void likeBookmarkAndDeleteOwnTopic() throws Exception {
        MainActivity main = open("owner@forum.example");
        int id = data(api().createForumPost("My cycle is 40 days", "Is that fine?", "question", 0, 1, "", 0));
        forum(main);
        tapText(main, "My cycle is 40 days");
        ForumDetailFragment detail = shown(main, ForumDetailFragment.class);
        waitFor(main, "Is that fine?");
        tap(detail.binding.menuIcon);
        tap(detail.binding.sortIcon);
        PepForumPost post = data(api().getForumPost(id, null));
        assertTrue(post.isIs_liked() && post.isIs_bookmarked());

        tap(detail.binding.shareIcon);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(main, "Topic deleted.");
        assertFalse(api().getForumPost(id, null).execute().isSuccessful());
    }

    @Test
    public void aModeratorReportsATopicAndChangesItsCategory() throws Exception {
        int id = topic("Cramps at night", "question", 0);
        Launcher.signedInAccount("moderator@forum.example", "tr");
        Moderators.makeModerator(Launcher.BACKEND, "moderator@forum.example");
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        forum(main);
        tapText(main, "Cramps at night");
        ForumDetailFragment detail = shown(main, ForumDetailFragment.class);
        waitFor(main, "Details of Cramps at night");
        tap(detail.binding.shareIcon);
        chooseFromMenu(R.id.item_report);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shown(main, ReportedDialog.class);
        assertEquals(1, data(api().getForumPost(id, null)).getReport_count());

        tap(detail.binding.shareIcon);
        chooseFromMenu(R.id.change_category_menu_option);
        chooseCategory(main, null, "Health");
        assertEquals(4, data(api().getForumPost(id, null)).getForum_category_id());
    }

    @Test
    public void bookmarkedTopicsAndTheirSearch() throws Exception {
        int cramps = topic("Cramps at night", "question", 0);
        int pads = topic("Pads or cups?", "survey", 0);
        topic("Late period?", "question", 0);
        MainActivity main = open("bookmarks@forum.example");
        data(api().addBookmarkForum(cramps));
        data(api().addBookmarkForum(pads));
        tap(forum(main).binding.button);
        ForumListFragment list = shown(main, ForumListFragment.class);
        String text = waitFor(main, "Cramps at night");
        assertTrue(text, text.contains("Pads or cups?") && !text.contains("Late period?") && text.indexOf("Cramps") == text.lastIndexOf("Cramps"));
        list.binding.searchInput.setText("pads");
        Launcher.idle(2100);
        for (int i = 0; i < 30 && Launcher.visibleText(main).contains("Cramps at night"); i++) Launcher.idle(100);
        text = waitFor(main, "Pads or cups?");
        assertFalse(text, text.contains("Cramps at night"));
    }

    @Test
    public void switchingForumAfterALoadMoreListsTheFirstTopics() throws Exception {
        topic("Adults only", "question", 1);
        for (char c = 'A'; c <= 'K'; c++) data(api().createForumPost("Topic " + c, "Details", "question", 0, 1, "", 0));
        MainActivity main = openPaid("pager@forum.example");
        PepForumFragment forum = forum(main);
        waitFor(main, "Topic K");
        // Scrolled to the end, page 2 loads.
        RecyclerView list = forum.binding.listView;
        list.scrollBy(0, 100000);
        for (int i = 0; i < 30 && list.getAdapter().getItemCount() <= 10; i++) Launcher.idle(100);
        assertTrue(list.getAdapter().getItemCount() > 10);
        tap(forum.binding.countView);
        waitFor(main, "Adults only");
    }

    @Test
    public void aCommentOnMyTopicIsInMyNotificationsAndOpensIt() throws Exception {
        Launcher.signedInAccount("asker@forum.example", "tr");
        int id = data(api().createForumPost("Ovulation pain?", "Left side.", "question", 0, 1, "", 0));
        Launcher.signedInAccount("answerer@forum.example", "tr");
        data(api().sendForumComment(id, "Mine is on the right."));
        new AuthSharedPrefs(new GsonSerializer().setGson(ProvideGsonFactory.provideGson()), RuntimeEnvironment.getApplication(),
                new SharedPrefListener(null)).setToken(data(api().login("asker@forum.example", "secret1")));
        MainActivity main = Launcher.startUntil(Launcher.launcherIntent(), MainActivity.class);
        for (int i = 0; i < 2; i++) {
            forum(main);
            tap(main.findViewById(R.id.assistant_icon));
        }
        tap(forum(main).binding.button3);
        shown(main, NotificationsFragment.class);
        String text = waitFor(main, "commented on your topic.");
        assertEquals(text, text.indexOf("commented"), text.lastIndexOf("commented"));
        tapText(main, "Ovulation pain?");
        shown(main, ForumDetailFragment.class);
        waitFor(main, "Mine is on the right.");
    }

    @Test
    public void theTopicsOfABlockedUserAreNotListed() throws Exception {
        PepForumPost post = data(api().getForumPost(topic("Cramps at night", "question", 0), null));
        topic("Late period?", "question", 0);
        MainActivity main = open("blocker@forum.example");
        forum(main);
        waitFor(main, "Cramps at night");
        // Blocked while the topics are listed, the list drops the user's topic on coming back.
        api().blockUser(post.getUser_id()).execute();
        tap(main.findViewById(R.id.assistant_icon));
        forum(main);
        Launcher.idle(1000);
        String text = waitFor(main, "Late period?");
        assertFalse(text, text.contains("Cramps at night"));
        // Nor after a search is cleared again.
        PepForumFragment forum = shown(main, PepForumFragment.class);
        forum.binding.searchField.setText("late");
        forum.binding.searchField.setText("");
        Launcher.idle(500);
        text = waitFor(main, "Late period?");
        assertFalse(text, text.contains("Cramps at night"));
    }

    @Test
    public void aPullToRefreshThatCannotReachTheServerStopsRefreshing() throws Exception {
        topic("Late period?", "question", 0);
        MainActivity main = open("offline@forum.example");
        PepForumFragment forum = forum(main);
        waitFor(main, "Late period?");
        // The connection drops: the forum's requests now reach no server.
        forum.dataSource = new TalmeriaNewDataSourceBuilder(Launcher.authPrefs()).setBaseUrl("127.0.0.1:1").setIsSsl(false)
                .with(RuntimeEnvironment.getApplication()).build(ProvideGsonFactory.provideGson());
        EasyRefreshLayout refresh = forum.binding.refreshLayout;
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(refresh.isRefreshing());
        Launcher.idle(1000);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void unblockAUserFromTheSettings() throws Exception {
        PepForumPost post = data(api().getForumPost(topic("Cramps at night", "question", 0), null));
        MainActivity main = open("unblocker@forum.example");
        api().blockUser(post.getUser_id()).execute();
        for (int i = 0; i < 100 && main.findViewById(R.id.settings_icon) == null; i++) Launcher.idle(100);
        tap(main.findViewById(R.id.settings_icon));
        tapRow(main, R.id.settings_appsettings);
        tapRow(main, R.id.settings_blocked_users);
        Launcher.idle(500);
        DialogFragment blocked = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("blockedUsers");
        tapText(blocked.getDialog().getWindow().getDecorView(), "Ann Lee");
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Launcher.idle(500);
        assertEquals(0, ((RecyclerView) blocked.getDialog().findViewById(R.id.rv_blocked_users)).getAdapter().getItemCount());
        assertTrue(data(api().getBlockedUsers()).isEmpty());
    }

    /** Scrolls the settings list until the row shows, then taps it. */
    private static void tapRow(MainActivity main, int id) {
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list = main.findViewById(R.id.settings_recyclerview)) == null; i++) Launcher.idle(100);
        for (int i = 0; main.findViewById(id) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Launcher.idle(100);
        }
        tap(main.findViewById(id));
    }

    /** Picks the category in the category dialog that the view opens (or that is already open) and confirms it. */
    private static void chooseCategory(MainActivity main, View opener, String name) {
        if (opener != null) tap(opener);
        SelectCategoryDialog dialog = shown(main, SelectCategoryDialog.class);
        tapText(dialog.getView(), name);
        tap(dialog.getView().findViewById(R.id.tv_continue));
        Launcher.idle(500);
    }

    private static void chooseFromMenu(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        Launcher.idle(500);
    }
}
