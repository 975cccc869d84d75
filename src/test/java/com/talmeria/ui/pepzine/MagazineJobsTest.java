package com.talmeria.ui.pepzine;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talmeria.Launcher;
import com.talmeria.R;
import com.talmeria.data.model.Comment;
import com.talmeria.data.model.Post;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.widgets.DimensionUtils;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The magazine tab from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MagazineJobsTest {
    private static final int CRAMPS = 3;

    private static MainActivity magazine(MainActivity main) {
        tap(main.findViewById(R.id.pepzine_icon));
        waitFor(main, "Your cycle");
        return main;
    }

    private static PepzinePostDetailFragment article(MainActivity main, String title) {
        tapText(main, title);
        PepzinePostDetailFragment article = shown(main, PepzinePostDetailFragment.class);
        waitFor(main, "Newest");
        return article;
    }

    @After
    public void leave() {
        Launcher.leave();
    }

    @Test
    public void homeShowsTheSectionsOfTheMagazine() throws Exception {
        MainActivity main = magazine(open("home@example.com"));
        String text = waitFor(main, "Editor's picks");
        assertTrue(text, text.contains("Love & relationships") && text.contains("Surprise me"));
        PepzineFragment home = shown(main, PepzineFragment.class);
        assertNotNull(home.binding.front.getDrawable());
        assertNotNull(home.binding.imageButton1.getDrawable());
    }

    @Test
    public void surpriseMeOpensARandomArticle() throws Exception {
        MainActivity main = magazine(openPaid("random@example.com"));
        tapText(main, "Surprise me");
        shown(main, PepzinePostDetailFragment.class);
        waitFor(main, "Newest");
    }

    @Test
    public void searchShowsTheArticlesWithTheWords() throws Exception {
        MainActivity main = magazine(open("search@example.com"));
        PepzineFragment home = shown(main, PepzineFragment.class);
        home.binding.editText.setText("cramps");
        String text = waitFor(main, "Easing period cramps");
        assertFalse(text, text.contains("Your cycle") || text.contains("Premium articles"));
    }

    @Test
    public void categoriesOpenOneCategoryWithItsArticles() throws Exception {
        MainActivity main = magazine(open("categories@example.com"));
        tap(shown(main, PepzineFragment.class).binding.imageButton1);
        shown(main, PepzineCategoryListFragment.class);
        tapText(main, "Health");
        shown(main, PepzineCategoryDetailFragment.class);
        waitFor(main, "Sleep and your hormones");
    }

    @Test
    public void aFreeArticleOpensAndAPremiumOneShowsThePaywall() throws Exception {
        MainActivity main = magazine(open("reader@example.com"));
        article(main, "Easing period cramps");
        tap(shown(main, PepzinePostDetailFragment.class).binding.imageButton);
        waitFor(main, "Your cycle");
        tapText(main, "Sleep and your hormones");
        waitFor(main, "premium_monthly");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragnav_2_3") == null);
    }

    @Test
    public void aFreeUserUnlocksASemiPremiumArticleWithARewardedAd() throws Exception {
        MainActivity main = magazine(open("unlock@example.com"));
        tap(article(main, "Easing period cramps").binding.imageButton);
        waitFor(main, "Your cycle");
        PepzinePostDetailFragment article = article(main, "Mood swings before your period");
        tapText(main, "Watch a video to read this article.");
        Launcher.idle(500);
        assertEquals(View.GONE, article.binding.frameCenter.getVisibility());
    }

    @Test
    public void likeAndUnlikeAnArticle() throws Exception {
        MainActivity main = magazine(open("like@example.com"));
        PepzinePostDetailFragment article = article(main, "Easing period cramps");
        tap(article.binding.frameBottom);
        Launcher.idle(500);
        Post post = data(api().getPost(CRAMPS));
        assertTrue(post.getIs_liked());
        assertEquals(1, post.getLike_count());
        tap(article.binding.frameBottom);
        Launcher.idle(500);
        assertFalse(data(api().getPost(CRAMPS)).getIs_liked());
    }

    @Test
    public void aBookmarkedArticleIsInTheBookmarks() throws Exception {
        MainActivity main = magazine(open("bookmark@example.com"));
        PepzinePostDetailFragment article = article(main, "Easing period cramps");
        tap(article.binding.frameMiddle);
        Launcher.idle(500);
        assertEquals(CRAMPS, data(api().getBookmarks()).get(0).getId());
        tap(article.binding.imageButton);
        tap(shown(main, PepzineFragment.class).binding.front);
        shown(main, PepzineBookmarkFragment.class);
        waitFor(main, "Easing period cramps");
    }

    @Test
    public void theBookmarksSearchScreenLoadsTheBookmarks() throws Exception {
        MainActivity main = magazine(open("bookmarks@example.com"));
        data(api().addBookmark(CRAMPS));
        shown(main, PepzineFragment.class).notifyFragmentAdded(PepzineBookmarksFragment.newInstance());
        PepzineBookmarksFragment bookmarks = shown(main, PepzineBookmarksFragment.class);
        Launcher.idle(500);
        assertEquals(1, bookmarks.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anArticleOpenedByItsIdIsFetchedAndShown() throws Exception {
        MainActivity main = magazine(open("content@example.com"));
        shown(main, PepzineFragment.class).notifyFragmentAdded(PepzineContentFragment.newInstance(new Post(String.valueOf(CRAMPS))));
        shown(main, PepzineContentFragment.class);
        Launcher.idle(500);
        waitFor(main, "Easing period cramps");
    }

    @Test
    public void theNewMagazineHomeLoadsItsSections() throws Exception {
        MainActivity main = magazine(open("newhome@example.com"));
        shown(main, PepzineFragment.class).notifyFragmentAdded(PepzineNewFragment.newInstance());
        PepzineNewFragment home = shown(main, PepzineNewFragment.class);
        Launcher.idle(500);
        assertTrue(home.llContent.getChildCount() > 0);
    }

    @Test
    public void commentReplyLikeAndDeleteOwnComment() throws Exception {
        MainActivity main = magazine(open("comment@example.com"));
        PepzinePostDetailFragment article = article(main, "Easing period cramps");
        article.binding.editText.setText("A hot water bottle helps me.");
        tap(article.binding.listRowF);
        waitFor(main, "A hot water bottle helps me.");
        Comment comment = data(api().getPepzineComments(CRAMPS, 1, "date")).get(0);
        assertEquals("A hot water bottle helps me.", comment.getComment());

        tapText(main, "Reply");
        article.binding.editText.setText("Me too.");
        tap(article.binding.listRowF);
        waitFor(main, "Me too.");
        // The new comment, the newest on top, and its reply show when they were written.
        String row = Launcher.visibleText(article.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        assertEquals(row, 2, row.split(" ago", -1).length - 1);
        assertEquals("Me too.", data(api().getPepzineComments(CRAMPS, 1, "date")).get(0).getReplies().get(0).getComment());

        tap(article.binding.recyclerView.findViewById(R.id.like_comment_icon));
        Launcher.idle(500);
        assertEquals(1, data(api().getPepzineComments(CRAMPS, 1, "date")).get(0).getIs_liked());

        tap(article.binding.recyclerView.findViewById(R.id.iv_report));
        chooseFromMenu(R.id.comment_delete_button);
        Launcher.idle(500);
        assertTrue(data(api().getPepzineComments(CRAMPS, 1, "date")).get(0).isIs_deleted());
    }

    @Test
    public void reportACommentAndBlockItsWriter() throws Exception {
        Launcher.signedInAccount("writer@example.com", "tr");
        data(api().sendComment(CRAMPS, "Try ginger tea."));
        MainActivity main = magazine(open("blocker@example.com"));
        PepzinePostDetailFragment article = article(main, "Easing period cramps");
        waitFor(main, "Try ginger tea.");

        tap(article.binding.recyclerView.findViewById(R.id.iv_report));
        chooseFromMenu(R.id.comment_report_button);
        tap(article.binding.recyclerView.findViewById(R.id.iv_report));
        chooseFromMenu(R.id.comment_report_block_user_button);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Launcher.idle(500);
        assertEquals("Ann Lee", data(api().getBlockedUsers()).get(0).getName());
    }

    @Test
    public void aRecycledArticleCellLosesTheLastRowGap() throws Exception {
        MainActivity main = open("cells@example.com");
        // As the category detail list binds one cell at position 5 of 6, then again at position 0.
        CategoryDetailListItemLayout cell = new CategoryDetailListItemLayout(main, null);
        cell.setTag(5);
        cell.setMargin(6);
        cell.setTag(0);
        cell.setMargin(6);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) cell.findViewById(R.id.rlRoot).getLayoutParams()).bottomMargin);
    }

    @Test
    public void aRecycledMagazineCardTakesTheMarginsOfAMiddleColumn() throws Exception {
        MainActivity main = open("cards@example.com");
        // As the two-row grid binds one card at position 1 of 10, then again at position 4.
        CompactPostView card = new CompactPostView(main, null);
        card.setTag(1);
        card.setMargin(10);
        card.setTag(4);
        card.setMargin(10);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) card.getChildAt(0).getLayoutParams();
        assertEquals((int) DimensionUtils.dpToPx(main, 4), margins.leftMargin);
        assertEquals(0, margins.topMargin);
    }

    private static void chooseFromMenu(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        Launcher.idle(100);
    }
}
