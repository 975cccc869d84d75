package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.talmeria.data.model.ForumMessage;
import com.talmeria.data.model.PepForumNotification;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Token;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Forum topics, surveys, messages with replies, notifications, bookmarks and deletion. */
public class ForumBackendTest extends BackendTestBase {

    @Test
    public void anonymousSurveyCountsVotes() throws Exception {
        signUp("ann@example.com");
        int topic = data(api.createForumPost("Pads or cups?", "Which do you use?", "survey", 1, 1, "Pads, Cups", 0));
        signUp("bea@example.com");
        PepForumPost voted = data(api.answerSurvey(topic, data(api.getForumPost(topic, null)).getSurvey_options().get(1).getId()));
        assertEquals(100, voted.getSurvey_options().get(1).getSelection_percentage());
        assertTrue(voted.getSurvey_options().get(1).isSelected());

        ResponseModel<ArrayList<PepForumPost>> surveys = api.getForumPosts("survey", "date", 1, 0, 0).execute().body();
        assertEquals(1, surveys.getPagination().getTotal());
        assertNull(surveys.getData().get(0).getUser_name());
        assertTrue(data(api.getForumPosts("question", "date", 1, 0, 0)).isEmpty());
        assertTrue(data(api.getForumPosts("survey", "date", 1, 0, 1)).isEmpty());
    }

    @Test
    public void answersNotifyTheWriterAndNestUnderTheirMessage() throws Exception {
        signUp("ann@example.com");
        Token ann = prefs.getToken();
        int topic = data(api.createForumPost("Late period", "Five days late, normal?", "question", 0, 1, "", 0));
        signUp("bea@example.com");
        int message = data(api.sendForumComment(topic, "Stress can do that."));
        prefs.setToken(ann);
        data(api.sendReplyForumMessage(message, "Thanks!"));

        List<ForumMessage> messages = data(api.getForumComments(topic, 1, "date", 10));
        assertEquals(1, messages.size());
        assertEquals("Thanks!", messages.get(0).getReplies().get(0).getMessage());
        assertEquals(2, data(api.getForumPost(topic, message)).getComment_count());

        PepForumNotification notification = data(api.getForumNotifications(1, 10)).get(0);
        Uri url = Uri.parse(notification.getUrl());
        assertEquals(String.valueOf(topic), url.getQueryParameter("assetId"));
        assertEquals(String.valueOf(message), url.getQueryParameter("commentId"));
        assertEquals(" commented on your topic.", notification.getText().substring(12));
    }

    @Test
    public void bookmarksAndDeletionByTheWriterOnly() throws Exception {
        signUp("ann@example.com");
        Token ann = prefs.getToken();
        int topic = data(api.createForumPost("Hello", "First post", "admission", 0, 2, "", 0));
        signUp("bea@example.com");
        data(api.addBookmarkForum(topic));
        assertEquals(topic, data(api.getPepForumBookmarks("", "date", 1, 0, 0)).get(0).getId());
        assertEquals(403, failure(api.deleteForum(topic)).getHttpCode());
        prefs.setToken(ann);
        ok(api.deleteForum(topic));
        assertEquals(404, failure(api.getForumPost(topic, null)).getHttpCode());
    }
}
