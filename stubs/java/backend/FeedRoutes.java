// Stand-in for the app's REST backend: the home feed (advice, horoscope, art, daily questions and
// pregnancy cards from the content file, chosen by the user's cycle or pregnancy week), votes on
// cards, server questions, card reads, the gift area and the notification inbox.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class FeedRoutes {
    private static final String MODELS = "App\\Models\\";

    private final Store store;
    /** Gift id to user id to the coupon code given. */
    private final Map<Integer, Map<String, String>> coupons = new HashMap<>();
    private final List<JsonObject> notificationResponses = new ArrayList<>();

    FeedRoutes(BackendServer server, Store store) {
        this.store = store;
        server.on("GET", "/api/feed/advice", this::advice);
        server.on("GET", "/api/feed/astropep", r -> feeds(r, "AstroPep", f -> f.get("horoscope").getAsString().equals(sign(r.me()))));
        server.on("GET", "/api/feed/pepart", r -> {
            List<JsonObject> out = feeds(r, "Pepart", f -> true);
            out.addAll(feeds(r, "PepartAdvice", f -> true));
            return out;
        });
        server.on("GET", "/api/feed/peptalkquestion", this::peptalk);
        server.on("GET", "/api/feed/video", r -> feeds(r, "PeptalkDaily", f -> true));
        server.on("GET", "/api/pregnancy/feed/advice", r -> {
            String type = r.arg("type");
            return latestWeek(feeds(r, "PregnancyAdvice", f -> type == null || type.isEmpty() || type.equals(f.get("type").getAsString())), week(r));
        });
        server.on("GET", "/api/pregnancy/feed/babystatus", r -> latestWeek(feeds(r, "BabyStatus", f -> true), week(r)));
        server.on("GET", "/api/feed", r -> {
            List<JsonObject> all = new ArrayList<>(dayAdvice(r, "day"));
            all.addAll(feeds(r, "AstroPep", f -> f.get("horoscope").getAsString().equals(sign(r.me()))));
            all.addAll(peptalk(r));
            return all;
        });
        server.on("GET", "/api/pregnancy/feed", r -> {
            List<JsonObject> all = feeds(r, "PregnancyAdvice", f -> true);
            all.addAll(feeds(r, "BabyStatus", f -> true));
            return latestWeek(all, week(r));
        });
        for (String holder : new String[]{"/api", "/api/pregnancy"}) {
            server.on("POST", holder + "/feed/{id}/like", r -> vote(r, "like", true));
            server.on("DELETE", holder + "/feed/{id}/like", r -> vote(r, "like", false));
            server.on("POST", holder + "/feed/{id}/dislike", r -> vote(r, "dislike", true));
            server.on("DELETE", holder + "/feed/{id}/dislike", r -> vote(r, "dislike", false));
        }

        server.on("GET", "/api/question", this::questions);
        server.on("PUT", "/api/question/{id}", this::answer);
        server.on("POST", "/api/cardread", r -> {
            r.me().cardReads.add(CycleRoutes.date(r, "date") + "|" + r.required("card_type"));
            return Reply.done("Card read.");
        });
        server.on("GET", "/api/cardread", r -> {
            String date = CycleRoutes.date(r, "date").toString();
            List<JsonObject> reads = new ArrayList<>();
            for (String read : r.me().cardReads) {
                if (!read.startsWith(date + "|")) continue;
                JsonObject item = new JsonObject();
                item.addProperty("date", date);
                item.addProperty("card_type", read.substring(date.length() + 1));
                reads.add(item);
            }
            return reads;
        });
        server.on("GET", "/api/giftarea", this::gifts);
        server.on("POST", "/api/giftarea/{id}/coupon/claim", this::claim);
        server.on("GET", "/api/notification", this::notifications);
        server.on("POST", "/api/notificationresponse", r -> {
            JsonObject response = new JsonObject();
            response.addProperty("user_id", r.me().userId());
            response.addProperty("notificationId", r.required("notificationId"));
            response.addProperty("clickType", r.intArg("clickType", 0));
            notificationResponses.add(response);
            return Reply.done("Saved.");
        });
        server.on("GET", "/api/brandedday", r -> store.content.list("branded_days"));
    }

    /** The Feed cards of one type (all types for null) whose card passes the test, with the user's votes. */
    private List<JsonObject> feeds(Request r, String type, Predicate<JsonObject> test) {
        Account account = r.me();
        String date = r.arg("date") != null ? CycleRoutes.date(r, "date").toString() : store.today().toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject feed : store.content.list("feeds")) {
            if (type != null && !feed.get("feedable_type").getAsString().equals(MODELS + type)) continue;
            if (!test.test(feed.getAsJsonObject("feedable"))) continue;
            int id = feed.get("id").getAsInt();
            feed.addProperty("created_at", date + " 00:00:00");
            feed.addProperty("is_like", "like".equals(account.feedVotes.get(id)) ? 1 : 0);
            feed.addProperty("is_dislike", "dislike".equals(account.feedVotes.get(id)) ? 1 : 0);
            out.add(feed);
        }
        return out;
    }

    /**
     * Of week-bound cards, those of the latest week that has begun, per card type ("baby",
     * "mother"): editors write a card for each week where something changes.
     */
    static List<JsonObject> latestWeek(List<JsonObject> feeds, int week) {
        Map<String, Integer> latest = new HashMap<>();
        for (JsonObject feed : feeds) {
            JsonObject card = feed.getAsJsonObject("feedable");
            if (card.get("week").getAsInt() <= week) latest.merge(kind(feed), card.get("week").getAsInt(), Math::max);
        }
        feeds.removeIf(feed -> !Integer.valueOf(feed.getAsJsonObject("feedable").get("week").getAsInt()).equals(latest.get(kind(feed))));
        return feeds;
    }

    private static String kind(JsonObject feed) {
        JsonObject card = feed.getAsJsonObject("feedable");
        return feed.get("feedable_type").getAsString() + (card.has("type") ? card.get("type").getAsString() : "");
    }

    private static String sign(Account account) {
        return String.valueOf(AccountRoutes.zodiac(account.str("birthday")));
    }

    /** The pregnancy week on the given date (today without one). */
    private int week(Request r) {
        LocalDate start = CycleRoutes.pregnancyStart(r.me());
        if (start == null) throw Reply.failure(404, "pregnancy.missing", "No pregnancy start is known.");
        LocalDate date = r.arg("date") != null ? CycleRoutes.date(r, "date") : store.today();
        return (int) (ChronoUnit.DAYS.between(start, date) / 7) + 1;
    }

    /**
     * Advice cards of a category. "day" means the advice for the user's cycle phase on that date
     * and "pregnancy" the advice for pregnancy. Without a date the cards come bare and shuffled:
     * the magic answers.
     */
    private Object advice(Request r) {
        String category = r.required("category");
        if (r.arg("date") == null) {
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject feed : feeds(r, "Advice", a -> category.equals(a.get("category").getAsString()))) {
                answers.add(feed.getAsJsonObject("feedable"));
            }
            Collections.shuffle(answers);
            return answers;
        }
        return dayAdvice(r, category);
    }

    private List<JsonObject> dayAdvice(Request r, String category) {
        Account account = r.me();
        String wanted = category;
        if (category.equals("day")) {
            LocalDate date = r.arg("date") != null ? CycleRoutes.date(r, "date") : store.today();
            String type = new Cycle(account).type(date).replace("guess.", "");
            wanted = "day." + (type.equals("fertility") ? "free" : type);
        } else if (category.equals("pregnancy")) {
            wanted = "pregnancy.yes";
        }
        String birthday = account.str("birthday");
        int age = -1;
        try {
            age = Period.between(LocalDate.parse(birthday), store.today()).getYears();
        } catch (RuntimeException ignored) {
            // no birthday: no age limit applies
        }
        int cycle = new Cycle(account).cycleLength;
        int userAge = age;
        String match = wanted;
        return feeds(r, "Advice", a -> match.equals(a.get("category").getAsString())
                && within(userAge, a, "min_age", "max_age") && within(cycle, a, "min_cycle_length", "max_cycle_length"));
    }

    /** A limit of 0 (or an unknown value) sets no bound. */
    private static boolean within(int value, JsonObject advice, String min, String max) {
        int low = advice.has(min) ? advice.get(min).getAsInt() : 0;
        int high = advice.has(max) ? advice.get(max).getAsInt() : 0;
        return value < 0 || (low == 0 || value >= low) && (high == 0 || value <= high);
    }

    /** The day's questions, marked answered when the user's health log of that date holds the answer. */
    private List<JsonObject> peptalk(Request r) {
        Account account = r.me();
        List<JsonObject> out = feeds(r, "PeptalkQuestion", q -> true);
        for (JsonObject feed : out) {
            JsonObject question = feed.getAsJsonObject("feedable");
            JsonObject health = account.health.get(feed.get("created_at").getAsString().substring(0, 10));
            String key = question.get("question_type").getAsString();
            JsonElement answer = health == null ? null : health.get(key);
            question.addProperty("is_answer", answer != null);
            if (answer == null) continue;
            for (JsonElement a : question.getAsJsonArray("answers")) {
                if (a.getAsJsonObject().get("answer_choice").getAsString().equals(answer.getAsString())) {
                    question.add("answer_text", a.getAsJsonObject().get("answer_text"));
                }
            }
        }
        return out;
    }

    private Object vote(Request r, String vote, boolean on) {
        Account account = r.me();
        int id = r.intParam("id");
        if (store.content.find("feeds", id) == null) throw Reply.failure(404, "feed.missing", "No such card.");
        if (on) account.feedVotes.put(id, vote);
        else account.feedVotes.remove(id, vote);
        return Reply.done("Saved.");
    }

    /** Questions still open for the user: not expired and not answered. */
    private Object questions(Request r) {
        Account account = r.me();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject question : store.content.list("questions")) {
            String expires = question.get("expire_date").getAsString();
            if (LocalDate.parse(expires.substring(0, 10)).isBefore(store.today())) continue;
            if (!account.questionAnswers.containsKey(question.get("id").getAsInt())) out.add(question);
        }
        return out;
    }

    private Object answer(Request r) {
        JsonObject question = store.content.find("questions", r.intParam("id"));
        if (question == null) throw Reply.failure(404, "question.missing", "No such question.");
        String answers = r.required("answerIDs");
        for (String id : answers.split("[,\\s]+")) {
            boolean known = false;
            for (JsonElement a : question.getAsJsonArray("answers")) known |= a.getAsJsonObject().get("id").getAsString().equals(id);
            if (!known) throw Reply.failure(422, "validation.answerIDs", "Answer " + id + " is not one of this question's.");
        }
        r.me().questionAnswers.put(question.get("id").getAsInt(), answers);
        return Reply.done("Answer saved.");
    }

    /** Gifts running today, with the coupons left and whether the user holds one. */
    private Object gifts(Request r) {
        Account account = r.me();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject gift : store.content.list("gifts")) {
            if (store.today().isBefore(LocalDate.parse(gift.get("start_date").getAsString()))
                    || store.today().isAfter(LocalDate.parse(gift.get("end_date").getAsString()))) continue;
            Map<String, String> given = coupons.getOrDefault(gift.get("id").getAsInt(), Map.of());
            gift.addProperty("gift_area_coupons_count", gift.getAsJsonArray("coupons").size() - given.size());
            gift.addProperty("has_coupon", given.containsKey(account.userId()) ? 1 : 0);
            gift.remove("coupons");
            out.add(gift);
        }
        return out;
    }

    private Object claim(Request r) {
        Account account = r.me();
        JsonObject gift = store.content.find("gifts", r.intParam("id"));
        if (gift == null) throw Reply.failure(404, "gift.missing", "No such gift.");
        Map<String, String> given = coupons.computeIfAbsent(gift.get("id").getAsInt(), k -> new HashMap<>());
        String code = given.get(account.userId());
        if (code == null) {
            JsonArray codes = gift.getAsJsonArray("coupons");
            if (given.size() >= codes.size()) throw Reply.failure(422, "gift.empty", "No coupons are left.");
            code = codes.get(given.size()).getAsString();
            given.put(account.userId(), code);
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("gift_id", gift.get("id").getAsInt());
        coupon.addProperty("code", code);
        return coupon;
    }

    /** The editors' notifications in the user's language, newest first. */
    private Object notifications(Request r) {
        String language = r.me().str("language");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.content.list("notifications")) {
            if (language == null || language.equals(n.get("locale").getAsString())) out.add(0, n);
        }
        return Reply.page(out, r.intArg("page", 1), 20);
    }
}
