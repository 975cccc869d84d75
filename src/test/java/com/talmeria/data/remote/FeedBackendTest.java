package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmeria.data.model.Advice;
import com.talmeria.data.model.Astropep;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.PeptalkQuestion;
import com.talmeria.enums.DayEventType;

import org.junit.Test;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

/** The home feed: cards chosen by the cycle, horoscope, votes, daily questions and server questions. */
public class FeedBackendTest extends BackendTestBase {
    private final String today = LocalDate.now().toString();

    @Test
    public void dayAdviceFollowsTheCycleAndKeepsVotes() throws Exception {
        signUp("ann@example.com");
        ok(api.periodCreate(LocalDate.now().minusDays(1).toString()));
        List<Feed> feeds = data(api.getAdviceFeed("day", today));
        assertFalse(feeds.isEmpty());
        assertEquals(DayEventType.PERIOD, ((Advice) feeds.get(0).getFeedable()).getCategoryType());

        ok(api.likeFeed("api", feeds.get(0).getId()));
        assertTrue(data(api.getAdviceFeed("day", today)).get(0).isIs_like());
        ok(api.deleteLikeFeed("api", feeds.get(0).getId()));
        assertFalse(data(api.getAdviceFeed("day", today)).get(0).isIs_like());

        assertEquals("astropep_leo", ((Astropep) data(api.getAstropepFeed(today)).get(0).getFeedable()).getHoroscope());
        assertFalse(data(api.getMagicQuestion("magicquestion")).get(0).getText().isEmpty());
    }

    @Test
    public void answeredQuestionsAreMarkedAndServerQuestionsClose() throws Exception {
        signUp("ann@example.com");
        PeptalkQuestion question = (PeptalkQuestion) data(api.getSymptomsFeed(today)).get(0).getFeedable();
        assertFalse(question.isIs_answer());
        HashMap<String, String> answer = new HashMap<>();
        answer.put("date", today);
        answer.put(question.getQuestion_type(), "2");
        ok(api.setDailySettings(answer));
        assertTrue(((PeptalkQuestion) data(api.getSymptomsFeed(today)).get(0).getFeedable()).isIs_answer());

        int open = data(api.getQuestions()).size();
        ok(api.setAnswers("1", "1,2"));
        assertEquals(open - 1, data(api.getQuestions()).size());
        assertEquals(422, failure(api.setAnswers("2", "1")).getHttpCode());
    }
}
