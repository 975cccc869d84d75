/*
 * Month page of the calendar pager. It lays out 42 day cells starting at the first view day,
 * fetches the Day records for that date span from the data source, and applies them to the cells.
 * On a successful response it replaces the day list and walks the days in order, working out each
 * day's position within its run of one type and whether it is branded. It then updates each cell
 * and tells the main fragment which page is the current month. Branding depends on each configured
 * item's dates, the user's paid and pregnancy state, the day type, and the position within the
 * run.
 */
package com.talmeria.ui.widgets.pepcalendar.view;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.FirebaseRemoteBrandedItem;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;
import com.talmeria.ui.widgets.pepcalendar.TalmeriaCalendar;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import support.logging.core.Logger;

public class PepMonthView extends CalendarPagerView {

    private LocalDate startDate;
    private LocalDate endDate;

    public PepMonthView(TalmeriaCalendar calendar, Day firstViewDay, Month month, boolean showOtherDates, int firstDayOfWeek, TranslateSharedPref translateSharedPref) {
        super(calendar, firstViewDay, month, showOtherDates, firstDayOfWeek, translateSharedPref);

    }

    /**
     * Checks every branded item in turn, so a later match overwrites the advertise set by an
     * earlier one. A pregnancy item needs only a valid date and a pregnant user. A regular item
     * needs a valid date, a paid-status match and both sides non-pregnant, and it attaches the
     * item to the day even when no type or day number matches. A branded flag already on the day
     * is never cleared here.
     */
    static void checkBrandedDays(Day day, User currentUser) {

        for (FirebaseRemoteBrandedItem brand : DaysContainer.brandedDays) {

            // if branded day is pregnancy
            if (brand.isPregnant() && currentUser.isPregnant() && DaysContainer.isValidDate(brand, day)) {
                day.setAdvertise(brand.getIconUrl(), brand.getDescription());
                day.setDayAsBrandedDay(true);
                day.setFirebaseRemoteBrandedItem(brand);
            }
            // add brand image to specific days with some filters like date, if user is paid or not,...

            else if (DaysContainer.isValidDate(brand, day) &&
                // check if we can display brand based on if the user is paid or not
                brand.isValidDataForThisUser(currentUser.isPaidUser())
                && !currentUser.isPregnant() && !brand.isPregnant()) {
                ArrayList<Integer> daysOfEvents = brand.getSpecificDays();
                ArrayList<String> eventTypes = brand.getEventTypes();
                day.setFirebaseRemoteBrandedItem(brand);

                // if event type exist
                if (eventTypes != null && !eventTypes.isEmpty()) {
                    for (String eventType : eventTypes) {
                        // The "guess." prefix is stripped, so an event type "period" matches both
                        // "period" and "guess.period" days.
                        if (eventType.equals(day.getType().replace("guess.", ""))) {
                            if (daysOfEvents != null && !daysOfEvents.isEmpty()) {
                                // Example: with eventTypes ["period"] and specificDays [1, 2],
                                // only period days whose whichDayOfEvent is 1 or 2 become branded.
                                for (int selectedDay : daysOfEvents) {
                                    if (day.getWhichDayOfEvent() == selectedDay) {
                                        // set current day as a branded day
                                        day.setAdvertise(brand.getIconUrl(), brand.getDescription());
                                        day.setDayAsBrandedDay(true);
                                    }
                                }
                            } else {
                                day.setAdvertise(brand.getIconUrl(), brand.getDescription());
                                day.setDayAsBrandedDay(true);
                            }
                        }
                    }
                } else {

                    if (daysOfEvents != null && !daysOfEvents.isEmpty()) {
                        for (int selectedDay : daysOfEvents) {
                            if (day.getWhichDayOfEvent() == selectedDay) {
                                // set current day as a branded day
                                day.setAdvertise(brand.getIconUrl(), brand.getDescription());
                                day.setDayAsBrandedDay(true);
                            }
                        }
                    } else {
                        // With no event types and no specific days, every day that passed the date
                        // and user checks is branded.
                        day.setAdvertise(brand.getIconUrl(), brand.getDescription());
                        day.setDayAsBrandedDay(true);
                    }


                }
            }

        }


    }


    /**
     * Runs on consecutive days, so the previous day's count must already be final. The else-if
     * chain marks at most one first-of-type flag, checking in the order period, ovulation,
     * fertility, pms, free.
     */
    static void checkWhichDayOfEvent(Day day_b, Day current, User currentUser) {

        // the current day is the first of its type when the previous day is not of that type
        if ((day_b == null || !day_b.isPeriodDayForDayContainer()) && current.isPeriodDayForDayContainer()) {
            current.setFirstDayOfType(true);
        } else if ((day_b == null || !day_b.isOvulationDay()) && current.isOvulationDay()) {
            current.setFirstDayOfType(true);

        } else if ((day_b == null || !day_b.isFertilityDay()) && current.isFertilityDay()) {

            current.setFirstDayOfType(true);
        } else if ((day_b == null || !day_b.isPmsDay()) && current.isPmsDay()) {
            current.setFirstDayOfType(true);
        } else if ((day_b == null || !day_b.isFreeDay()) && current.isFreeDay()) {
            current.setFirstDayOfType(true);
        }

        // A count continues only when the full type strings match, so "period" followed by
        // "guess.period" does not add one. The two ovulation/fertility branches let those runs
        // share one count, for example guess.fertility at 3 then guess.ovulation gives 4. In every
        // other case the current day keeps the count it arrived with.
        if (day_b != null && day_b.getType().equals(current.getType()))
            current.setWhichDayOfEvent(day_b.getWhichDayOfEvent() + 1);

        else if (day_b != null && day_b.getType().replace("guess.", "").equals("ovulation") && current.getType().replace("guess.", "").equals("fertility"))//ovulation will backed fertility day
            current.setWhichDayOfEvent(day_b.getWhichDayOfEvent() + 1);

        else if (day_b != null && day_b.getType().replace("guess.", "").equals("fertility") && current.getType().replace("guess.", "").equals("ovulation")) //guess fertility backed on guess ovulation day
            current.setWhichDayOfEvent(day_b.getWhichDayOfEvent() + 1);

        // Branding runs after the count is updated because checkBrandedDays compares specific days
        // against whichDayOfEvent.
        checkBrandedDays(current, currentUser);

    }

    /**
     * Pairs views and days by index, so days needs at least as many entries as dayViews. Index 0
     * has no previous day, which makes it start a run for its type.
     */
    public static void setDayViewsStatus(final List<PepDayView> dayViews, final List<Day> days, User currentUser) {
        if (dayViews == null || days == null || dayViews.isEmpty() || days.isEmpty())
            return;

        for (int i = 0; i < dayViews.size(); i++) {
            PepDayView view = dayViews.get(i);
            Day current = days.get(i);
            Day day_b = i > 0 ? days.get(i - 1) : null;
            checkWhichDayOfEvent(day_b, current, currentUser);
            view.setDayStatus(current);

        }
    }

    @Override
    protected int getRows() {
        return 8;
    }

    @Override
    protected void createDayViews(ArrayList<PepDayView> dayViews, LocalDate firstViewDay) {

        // Six rows of seven give 42 cells. Starting from 29 January in a non-leap year, the last
        // cell is 11 March and endDate becomes 12 March, the day after the last cell.
        LocalDate currentViewDate = firstViewDay;
        for (int j = 0; j < 6; j++) {
            for (int i = 0; i < 7; i++) {
                addDayView(dayViews, currentViewDate);
                currentViewDate = currentViewDate.plusDays(1L);
            }

        }
        startDate = firstViewDay;
        endDate = currentViewDate;

        // fetch data for this month
        initializePepCalendar();
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    /**
     * Requests the "pregnancy" data type for a pregnant user and "period" otherwise. The date
     * range is sent as LocalDate.toString, which is ISO yyyy-MM-dd.
     */
    public void initializePepCalendar() {
        String type = "period";
        if (calendar != null && calendar.getAuthSharedPrefs() != null && calendar.getAuthSharedPrefs().getCurrentUser().isPregnant())
            type = "pregnancy";

        ((TalmeriaCalendarFragment) calendar.getMainView()).getDataSource().fetchCalendarDays(type, startDate.toString(), endDate.toString())
                .enqueue(new Callback<ResponseModel<ArrayList<Day>>>() {
                    @Override
                    public void onResponse(Call<ResponseModel<ArrayList<Day>>> call, Response<ResponseModel<ArrayList<Day>>> response) {
                        // A non-successful response is ignored, so the cells keep the state they
                        // had before.
                        if (response.isSuccessful()) {
                            // The existing list is reused and cleared rather than replaced.
                            if (days == null)
                                days = new ArrayList<>();
                            else
                                days.clear();

                            days.addAll(response.body().getData());
                            setDayViewsStatus(dayViews, days, calendar.getAuthSharedPrefs().getCurrentUser());
                            // Only the month numbers are compared. When this page is not the
                            // current month, the loop hands the fragment the adapter page whose
                            // first view day equals the current month's date, and stops at the
                            // first match.
                            if (firstViewDay.getMonth_of_year() == calendar.getCurrentMonth().getMonth_of_year()) {
                                ((TalmeriaCalendarFragment) calendar.getMainView()).onMonthChanged(PepMonthView.this);
                            } else {
                                for (int i = 0; i < calendar.getAdapter().getCurrentViews().size(); i++) {
                                    PepMonthView currentMonthView = (PepMonthView) calendar.getAdapter().getCurrentViews().get(i);
                                    if (calendar.getCurrentMonth().getDate().equals(currentMonthView.getFirstViewDay().getDate()))
                                        if (currentMonthView != null) {
                                            ((TalmeriaCalendarFragment) calendar.getMainView()).onMonthChanged(currentMonthView);
                                            return;
                                        }

                                }
                            }

                        }


                    }

                    @Override
                    public void onFailure(Call<ResponseModel<ArrayList<Day>>> call, Throwable t) {
                        // A failed fetch is only logged, so the cells keep their init state.
                        Logger.log("fetchCalendarDays onfailure");
                    }
                });


    }

    /**
     * startDate and endDate set the range that the next initializePepCalendar call requests.
     */
    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    private class DateTimeFormatter {
    }
}
