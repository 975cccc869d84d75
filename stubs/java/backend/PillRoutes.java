// Stand-in for the app's REST backend: birth-control pill reminders, their 28-day boxes and the
// taken/forgotten state of each day.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PillRoutes {
    private static final Map<String, String> NAMES = Map.of("24_4", "24 + 4", "21_7", "21 + 7", "26_2", "26 + 2");

    /**
     * A box holds 28 days from the start: the active pills first (24, 21 or 26 by type), then the
     * placebo pills ("white"), or for 21 + 7 seven days without pills ("empty").
     */
    static final class Reminder {
        final int id;
        final String type;
        final LocalDate start;
        String reminderTime;
        LocalDate end;
        String deletedAt;
        final Map<LocalDate, Boolean> taken = new HashMap<>();

        Reminder(int id, String type, LocalDate start, String reminderTime) {
            this.id = id;
            this.type = type;
            this.start = start;
            this.reminderTime = reminderTime;
        }

        int activeDays() {
            return Integer.parseInt(type.substring(0, type.indexOf('_')));
        }

        /** The pill of a day, or null outside the reminder's dates. */
        JsonObject pill(LocalDate date) {
            if (date.isBefore(start) || end != null && date.isAfter(end)) return null;
            int index = (int) (ChronoUnit.DAYS.between(start, date) % 28);
            JsonObject pill = new JsonObject();
            pill.addProperty("id", index + 1);
            pill.addProperty("date", date.toString());
            pill.addProperty("type", index < activeDays() ? "light_pink" : type.equals("21_7") ? "empty" : "white");
            pill.addProperty("pill_type", type);
            pill.addProperty("is_taken", taken.getOrDefault(date, false));
            return pill;
        }

        /** The reminder with the box that holds the day (the last box once the reminder ended). */
        JsonObject json(LocalDate day) {
            if (end != null && day.isAfter(end)) day = end;
            if (day.isBefore(start)) day = start;
            int box = (int) (ChronoUnit.DAYS.between(start, day) / 28);
            LocalDate boxStart = start.plusDays(box * 28L);
            JsonArray days = new JsonArray();
            for (int i = 0; i < 28; i++) days.add(pillOrEmpty(boxStart.plusDays(i)));
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("name", NAMES.get(type));
            json.addProperty("type", type);
            json.addProperty("start_date", start.toString());
            json.addProperty("end_date", end == null ? null : end.toString());
            json.addProperty("reminder_time", reminderTime);
            json.addProperty("box_number", box + 1);
            json.addProperty("deleted_at", deletedAt);
            json.add("days", days);
            return json;
        }

        private JsonObject pillOrEmpty(LocalDate date) {
            JsonObject pill = pill(date);
            if (pill != null) return pill;
            pill = new JsonObject();
            pill.addProperty("date", date.toString());
            pill.addProperty("type", "empty");
            pill.addProperty("pill_type", type);
            pill.addProperty("is_taken", false);
            return pill;
        }
    }

    private final Store store;

    PillRoutes(BackendServer server, Store store) {
        this.store = store;
        server.on("GET", "/api/user/me/pill", this::list);
        server.on("POST", "/api/user/me/pill", this::create);
        server.on("GET", "/api/user/me/pill/{id}", r -> reminder(r).json(store.today()));
        server.on("PUT", "/api/user/me/pill/{id}", r -> {
            Reminder reminder = reminder(r);
            reminder.reminderTime = r.required("reminder_time");
            return reminder.json(store.today());
        });
        server.on("DELETE", "/api/user/me/pill/{id}", r -> {
            Reminder reminder = reminder(r);
            reminder.end = store.today();
            reminder.deletedAt = store.now();
            return Reply.done("Reminder deleted.");
        });
        server.on("PUT", "/api/user/me/pill/{id}/daily", this::daily);
    }

    private Object list(Request r) {
        List<JsonObject> reminders = new ArrayList<>();
        for (Reminder reminder : r.me().pills.values()) {
            if (reminder.deletedAt == null) reminders.add(reminder.json(store.today()));
        }
        return reminders;
    }

    private Object create(Request r) {
        Account account = r.me();
        String type = r.required("type");
        if (!NAMES.containsKey(type)) throw Reply.failure(422, "validation.type", "Unknown pill type " + type + ".");
        Reminder reminder = new Reminder(store.nextId(), type, CycleRoutes.date(r, "start_date"), r.required("reminder_time"));
        account.pills.put(reminder.id, reminder);
        return reminder.json(store.today());
    }

    private Reminder reminder(Request r) {
        Reminder reminder = r.me().pills.get(r.intParam("id"));
        if (reminder == null || reminder.deletedAt != null) throw Reply.failure(404, "pill.missing", "No such pill reminder.");
        return reminder;
    }

    private Object daily(Request r) {
        Reminder reminder = reminder(r);
        LocalDate date = CycleRoutes.date(r, "date");
        JsonObject pill = reminder.pill(date);
        if (pill == null || pill.get("type").getAsString().equals("empty")) {
            throw Reply.failure(422, "pill.none", "There is no pill to take on this day.");
        }
        if (date.isAfter(store.today())) throw Reply.failure(422, "pill.future", "A pill can't be taken ahead of its day.");
        reminder.taken.put(date, r.intArg("is_taken", 0) == 1);
        return Reply.done("Saved.");
    }
}
