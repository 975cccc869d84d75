package com.talmeria.ui.newcalendar;

import static org.junit.Assert.assertEquals;

import com.talmeria.data.model.Day;
import com.talmeria.ui.newcalendar.CalendarActionMap.ActionType;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Which period cards the calendar offers for a day: start, end, extend or remove. */
@RunWith(RobolectricTestRunner.class)
public class PeriodCardRulesTest {
    private final ArrayList<Day> days = new ArrayList<>();
    private CalendarDayAdapter adapter;

    @Before
    public void tenDaysWithAPeriodFromEightToSixDaysAgo() {
        for (int offset = -10; offset <= 3; offset++) {
            Day day = new Day(LocalDate.now().plusDays(offset).toString());
            day.setType(offset >= -8 && offset <= -6 ? "period" : "free");
            days.add(day);
        }
        CalendarItemFactory.cachedDay = Day.today();
        adapter = new CalendarDayAdapter(null, null, null);
    }

    private List<ActionType> cardsFor(int offset) {
        adapter.setDays(days.get(offset + 10), days);
        List<ActionType> cards = new ArrayList<>();
        for (CalendarOptions option : adapter.items) cards.add(option.action);
        return cards;
    }

    @Test
    public void aDayWithNoPeriodBeforeItOffersToStartOne() {
        assertEquals(Arrays.asList(ActionType.LOG_YOUR_SYMPTOMS, ActionType.PERIOD_CREATE), cardsFor(-9));
    }

    @Test
    public void aPeriodDayFollowedByAnotherOffersToEndOrRemove() {
        assertEquals(Arrays.asList(ActionType.LOG_YOUR_SYMPTOMS, ActionType.PERIOD_FINISH, ActionType.PERIOD_REMOVE), cardsFor(-7));
        assertEquals(Arrays.asList(ActionType.LOG_YOUR_SYMPTOMS, ActionType.PERIOD_REMOVE), cardsFor(-6));
    }

    @Test
    public void aDayShortlyAfterAPeriodOffersToExtendItInsteadOfStartingOne() {
        assertEquals(Arrays.asList(ActionType.LOG_YOUR_SYMPTOMS, ActionType.PERIOD_EXTEND), cardsFor(-4));
        assertEquals(2, adapter.items.get(1).position);
    }

    @Test
    public void futureDaysOfferNothing() {
        assertEquals(new ArrayList<ActionType>(), cardsFor(2));
    }
}
