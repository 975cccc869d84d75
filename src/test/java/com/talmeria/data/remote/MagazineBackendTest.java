package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmeria.data.model.Comment;
import com.talmeria.data.model.PepzineList;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.Token;

import org.junit.Test;

import java.util.List;

/** The magazine: categories and posts, likes, bookmarks, search, comments and replies. */
public class MagazineBackendTest extends BackendTestBase {

    @Test
    public void magazineListsCategoriesAndPosts() throws Exception {
        PepzineList pepzine = data(api.getPepzine());
        assertFalse(pepzine.getFeatured().isEmpty());
        assertEquals(1, pepzine.getFeatured().get(0).getId());
        List<Post> cycle = data(api.getPepzinePostByCategories("2", 1, 10, 0));
        assertEquals("Easing period cramps", cycle.get(0).getTitle());
        assertEquals("Easing period cramps", data(api.getPostSearch("cramps")).get(0).getTitle());
        assertTrue(data(api.getCategoryPostSearch("cramps", "3")).isEmpty());
    }

    @Test
    public void likesAndBookmarksBelongToTheReader() throws Exception {
        signUp("ann@example.com");
        assertEquals(1, data(api.likePost(1)).getLike_count());
        data(api.addBookmark(3));
        assertEquals(3, data(api.getBookmarks()).get(0).getId());
        assertTrue(data(api.getPost(1)).getIs_liked());
        assertEquals(0, data(api.dislikePost(1)).getLike_count());
    }

    @Test
    public void repliesNestUnderTheirCommentAndOnlyTheWriterDeletes() throws Exception {
        signUp("ann@example.com");
        Token ann = prefs.getToken();
        int comment = data(api.sendComment(1, "Helpful, thanks")).intValue();
        signUp("bea@example.com");
        data(api.sendReplyComment(comment, "Agreed"));
        ok(api.likeComment(comment));

        List<Comment> comments = data(api.getPepzineComments(1, 1, "date"));
        assertEquals(1, comments.size());
        assertEquals(1, comments.get(0).getLike_count());
        assertEquals("Agreed", comments.get(0).getReplies().get(0).getComment());
        assertEquals(2, data(api.getPost(1)).getComment_count());

        assertEquals(403, failure(api.deleteComment(comment)).getHttpCode());
        prefs.setToken(ann);
        ok(api.deleteComment(comment));
        assertTrue(data(api.getPepzineComments(1, 1, "date")).get(0).isIs_deleted());
    }
}
