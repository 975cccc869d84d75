// Stand-in for the app's REST backend: periods, the calendar days derived from them (cycle and
// pregnancy), period history, daily health logs, the morning-after pill and daily statuses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CycleRoutes {
    private static final Set<String> HEALTH_NUMBERS = Set.of("flow_level", "intercourse", "ovulation_test", "pain_level", "mood");
    private static final Set<String> HEALTH_DECIMALS = Set.of("weight", "water");
    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private final Store store;

    CycleRoutes(BackendServer server, Store store) {
        this.store = store;
        server.on("GET", "/api/{usageType}/data/interval", this::interval);
        server.on("GET", "/api/pregnancy/data/monthly", this::monthly);
        server.on("POST", "/api/period", this::createPeriod);
        server.on("POST", "/api/period/setup/enddate", this::endPeriod);
        server.on("DELETE", "/api/period/remove", this::removePeriod);
        server.on("GET", "/api/period/history", this::history);
        server.on("POST", "/api/dailyhealth", this::dailyHealth);
        server.on("GET", "/api/user/me/nextDayPill", this::nextDayPills);
        server.on("POST", "/api/user/me/nextDayPill", r -> {
            r.me().nextDayPills.add(date(r, "date").toString());
            return Reply.done("Saved.");
        });
        server.on("DELETE", "/api/user/me/nextDayPill", r -> {
            r.me().nextDayPills.remove(date(r, "date").toString());
            return Reply.done("Deleted.");
        });
        server.on("GET", "/api/user/dailystatus", this::dailyStatus);
        server.on("GET", "/api/period/daily/status", r -> periodStatus(new Cycle(r.me()), date(r, "day")));
        server.on("GET", "/api/ovulation/daily/status", r -> ovulationStatus(new Cycle(r.me()), date(r, "day")));
        server.on("GET", "/api/date", r -> {
            JsonObject date = new JsonObject();
            date.addProperty("date", store.now());
            return date;
        });
        server.on("GET", "/api/pregnancy", this::pregnancyStatus);
        server.on("GET", "/api/pregnancy/today", r -> importantDates(r.me(), store.today()));
    }

    /** A "yyyy-MM-dd" argument, or "dd-MM-yyyy" as the onboarding calendar sends it; a time after the date is ignored. */
    static LocalDate date(Request r, String name) {
        String value = r.required(name);
        try {
            if (value.matches("\\d\\d-\\d\\d-\\d{4}.*")) return LocalDate.parse(value.substring(0, 10), DAY_MONTH_YEAR);
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (RuntimeException e) {
            throw Reply.failure(422, "validation." + name, "The " + name + " is not a valid date.");
        }
    }

    private Object interval(Request r) {
        Account account = r.me();
        LocalDate from = date(r, "start");
        LocalDate to = date(r, "end");
        boolean pregnancy = "pregnancy".equals(r.param("usageType"));
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to) && days.size() < 400; d = d.plusDays(1)) days.add(day(account, d, pregnancy));
        return days;
    }

    /** The days of one month ("yyyy-MM"), in the user's own mode. */
    private Object monthly(Request r) {
        Account account = r.me();
        YearMonth month = YearMonth.parse(r.required("month").substring(0, 7));
        List<JsonObject> days = new ArrayList<>();
        for (int i = 1; i <= month.lengthOfMonth(); i++) days.add(day(account, month.atDay(i), account.isPregnant()));
        return days;
    }

    /** One calendar Day: its type, the health log, the ad views and the pill of that day. */
    JsonObject day(Account account, LocalDate date, boolean pregnancy) {
        JsonObject day = new JsonObject();
        if (pregnancy) {
            LocalDate start = pregnancyStart(account);
            long days = start == null ? -1 : ChronoUnit.DAYS.between(start, date);
            int week = (int) (days / 7) + 1;
            day.addProperty("type", days < 0 || week > 42 ? "free" : "trimester" + trimester(week));
            day.add("important_dates", BackendServer.GSON.toJsonTree(days < 0 ? List.of() : importantDates(account, date)));
            JsonArray babyStatus = new JsonArray();
            List<JsonObject> feeds = store.content.list("feeds");
            feeds.removeIf(f -> !f.get("feedable_type").getAsString().endsWith("\\BabyStatus"));
            if (days >= 0) for (JsonObject feed : FeedRoutes.latestWeek(feeds, week)) babyStatus.add(feed.get("feedable"));
            day.add("babyStatus", babyStatus);
        } else {
            day.addProperty("type", new Cycle(account).type(date));
        }
        day.addProperty("date", date.toString());
        day.addProperty("day_of_month", date.getDayOfMonth());
        day.addProperty("month_of_year", date.getMonthValue());
        day.addProperty("year", date.getYear());
        int views = account.adViews.getOrDefault(date.toString(), 0);
        day.addProperty("ad_view", views >= 1);
        day.addProperty("ad_view_second", views >= 2);
        day.add("health", account.health.get(date.toString()));
        for (PillRoutes.Reminder reminder : account.pills.values()) {
            JsonObject pill = reminder.pill(date);
            if (pill != null && !"empty".equals(pill.get("type").getAsString())) {
                JsonObject dayPill = new JsonObject();
                dayPill.addProperty("pill_id", reminder.id);
                dayPill.addProperty("is_taken", pill.get("is_taken").getAsBoolean());
                dayPill.addProperty("pill_type", reminder.type);
                day.add("pill", dayPill);
            }
        }
        return day;
    }

    /** The pregnancy is dated from the last period before it: the one the user gave, else the last logged. */
    static LocalDate pregnancyStart(Account account) {
        String last = account.str("last_period_date");
        if (last != null && !last.isEmpty()) return LocalDate.parse(last.substring(0, 10));
        return account.periods.isEmpty() ? null : account.periods.lastKey();
    }

    static int trimester(int week) {
        return week <= 13 ? 1 : week <= 27 ? 2 : 3;
    }

    private List<JsonObject> importantDates(Account account, LocalDate date) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate start = pregnancyStart(account);
        if (start == null) return out;
        long day = ChronoUnit.DAYS.between(start, date) + 1;
        for (JsonObject item : store.content.list("pregnancy_important_dates")) {
            if (item.get("start_day").getAsInt() <= day && day <= item.get("end_day").getAsInt()) out.add(item);
        }
        return out;
    }

    private Object pregnancyStatus(Request r) {
        Account account = r.me();
        LocalDate start = pregnancyStart(account);
        if (start == null) throw Reply.failure(404, "pregnancy.missing", "No pregnancy start is known.");
        int days = (int) ChronoUnit.DAYS.between(start, date(r, "date"));
        int week = days / 7 + 1;
        int trimester = trimester(week);
        JsonObject status = new JsonObject();
        status.addProperty("day", days % 7 + 1);
        status.addProperty("days", days);
        status.addProperty("week", week);
        status.addProperty("trimester", trimester);
        status.addProperty("next_trimester", trimester < 3 ? trimester + 1 : 0);
        status.addProperty("days_to_next_trimester", trimester == 1 ? 13 * 7 - days : trimester == 2 ? 27 * 7 - days : 0);
        return status;
    }

    private Object createPeriod(Request r) {
        Account account = r.me();
        LocalDate start = date(r, "started_at");
        Cycle cycle = new Cycle(account);
        LocalDate end = r.arg("ended_at") != null ? date(r, "ended_at") : start.plusDays(cycle.periodLength - 1);
        if (start.isAfter(store.today()) || end.isBefore(start)) {
            throw Reply.failure(422, "period.invalid", "A period can't start in the future or end before it starts.");
        }
        Map.Entry<LocalDate, LocalDate> before = account.periods.floorEntry(start);
        if (before != null && !start.isAfter(before.getValue())) {
            throw Reply.failure(422, "period.exists", "A period is already logged on this day.");
        }
        // A later period that the new one overlaps is taken into it.
        for (LocalDate later = account.periods.ceilingKey(start); later != null && !later.isAfter(end); later = account.periods.ceilingKey(start)) {
            LocalDate laterEnd = account.periods.remove(later);
            if (laterEnd.isAfter(end)) end = laterEnd;
        }
        account.periods.put(start, end);
        return Reply.done("Period saved.");
    }

    /** Ends the period that holds the date, or extends the last one before it up to the date. */
    private Object endPeriod(Request r) {
        Account account = r.me();
        LocalDate date = date(r, "date");
        Map.Entry<LocalDate, LocalDate> period = account.periods.floorEntry(date);
        if (period == null) throw Reply.failure(404, "period.missing", "No period starts before this day.");
        LocalDate next = account.periods.higherKey(period.getKey());
        if (next != null && !date.isBefore(next)) {
            throw Reply.failure(422, "period.overlap", "The period would run into the next one.");
        }
        account.periods.put(period.getKey(), date);
        return Reply.done("Period end saved.");
    }

    private Object removePeriod(Request r) {
        Account account = r.me();
        LocalDate date = date(r, "date");
        Map.Entry<LocalDate, LocalDate> period = account.periods.floorEntry(date);
        if (period == null || date.isAfter(period.getValue())) {
            throw Reply.failure(404, "period.missing", "No period is logged on this day.");
        }
        account.periods.remove(period.getKey());
        return Reply.done("Period removed.");
    }

    private Object history(Request r) {
        Account account = r.me();
        Cycle cycle = new Cycle(account);
        String year = r.arg("year");
        List<JsonObject> cycles = new ArrayList<>();
        for (Map.Entry<LocalDate, LocalDate> period : account.periods.descendingMap().entrySet()) {
            LocalDate start = period.getKey();
            if (year != null && !String.valueOf(start.getYear()).equals(year)) continue;
            LocalDate next = cycle.nextStart(start);
            int length = (int) ChronoUnit.DAYS.between(start, next);
            JsonObject item = new JsonObject();
            item.addProperty("cycle_start", start.toString());
            item.addProperty("cycle_end", next.minusDays(1).toString());
            item.addProperty("cycle_length", length);
            item.addProperty("period_length", Cycle.length(start, period.getValue()));
            item.addProperty("ovulation_start", length - cycle.luteal + 1);
            item.addProperty("ovulation_length", 1);
            JsonArray notes = new JsonArray();
            for (int i = 0; i < length; i++) {
                JsonObject health = account.health.get(start.plusDays(i).toString());
                if (health != null && health.has("note") && !health.get("note").getAsString().isEmpty()) notes.add(i + 1);
            }
            item.add("notes", notes);
            cycles.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("period_history", BackendServer.GSON.toJsonTree(cycles));
        if (year != null) {
            data.addProperty("year", year);
            return data;
        }
        JsonObject summary = new JsonObject();
        if (!account.periods.isEmpty()) {
            LocalDate last = account.periods.lastKey();
            summary.addProperty("days_ago", ChronoUnit.DAYS.between(last, store.today()));
            summary.addProperty("last_period_start", last.toString());
        }
        summary.addProperty("period_length", cycle.periodLength);
        summary.addProperty("cycle_length", cycle.cycleLength);
        data.add("summary", summary);
        return data;
    }

    /**
     * Each field sent replaces the logged one: "symptoms[]" and "vaginal_discharge[]" as lists
     * (a single "" clears them), the levels and mood as numbers (0 = not logged), weight and water
     * as decimals, the note and any question answer as text.
     */
    private Object dailyHealth(Request r) {
        Account account = r.me();
        String date = date(r, "date").toString();
        JsonObject health = account.health.computeIfAbsent(date, d -> {
            JsonObject h = new JsonObject();
            h.addProperty("date", d);
            return h;
        });
        JsonObject symptomNames = store.content.object("remote_constants").getAsJsonObject("symptoms");
        for (Map.Entry<String, List<String>> field : r.form.entrySet()) {
            String key = field.getKey();
            String value = field.getValue().get(field.getValue().size() - 1);
            if (key.equals("date")) continue;
            if (key.equals("symptoms[]") || key.equals("vaginal_discharge[]")) {
                JsonArray list = new JsonArray();
                for (String id : field.getValue()) {
                    if (id.isEmpty()) continue;
                    if (key.equals("vaginal_discharge[]")) {
                        list.add(Integer.parseInt(id));
                    } else {
                        JsonObject symptom = new JsonObject();
                        symptom.addProperty("symptom_id", Integer.parseInt(id));
                        symptom.add("symptomValue", symptomNames.get(id));
                        list.add(symptom);
                    }
                }
                health.add(key.substring(0, key.length() - 2), list);
            } else if (HEALTH_NUMBERS.contains(key)) {
                health.addProperty(key, value.isEmpty() ? 0 : Integer.parseInt(value));
            } else if (HEALTH_DECIMALS.contains(key)) {
                health.addProperty(key, value.isEmpty() ? 0 : Float.parseFloat(value));
            } else {
                health.addProperty(key, value);
            }
        }
        return Reply.done("Saved.");
    }

    private Object nextDayPills(Request r) {
        List<JsonObject> pills = new ArrayList<>();
        for (String date : r.me().nextDayPills) {
            JsonObject pill = new JsonObject();
            pill.addProperty("date", date);
            pills.add(pill);
        }
        return pills;
    }

    private Object dailyStatus(Request r) {
        Cycle cycle = new Cycle(r.me());
        LocalDate day = date(r, "day");
        JsonObject status = new JsonObject();
        status.add("current", status(day, cycle.type(day), cycle.dayOfRun(day)));
        status.add("period", periodStatus(cycle, day));
        status.add("ovulation", ovulationStatus(cycle, day));
        return status;
    }

    private JsonObject status(LocalDate date, String type, int day) {
        JsonObject status = new JsonObject();
        status.addProperty("date", date.toString());
        status.addProperty("day", day);
        status.addProperty("isToday", date.equals(store.today()));
        status.addProperty("type", type);
        return status;
    }

    /** In a period: which day of it; else the next start and the days left to it. Types carry "current." or "future.". */
    private JsonObject periodStatus(Cycle cycle, LocalDate day) {
        String type = cycle.type(day);
        if (type.endsWith("period")) return status(day.minusDays(cycle.dayOfRun(day) - 1), "current." + type, cycle.dayOfRun(day));
        LocalDate start = cycle.cycleStart(day);
        LocalDate next = start == null ? null : cycle.nextStart(start);
        if (next == null) return null;
        return status(next, "future.period", (int) ChronoUnit.DAYS.between(day, next));
    }

    /** The ovulation day of the cycle (or of the next one once it has passed) and the days left to it. */
    private JsonObject ovulationStatus(Cycle cycle, LocalDate day) {
        LocalDate start = cycle.cycleStart(day);
        if (start == null) return null;
        LocalDate ovulation = cycle.ovulation(start);
        if (ovulation.isBefore(day)) ovulation = cycle.ovulation(cycle.nextStart(start));
        return status(ovulation, ovulation.equals(day) ? "current.ovulation" : "future.ovulation", (int) ChronoUnit.DAYS.between(day, ovulation));
    }
}
