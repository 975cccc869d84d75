// Stand-in for the app's REST backend: one user's account and everything that user has stored.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class Account {
    final int id;
    /** The profile, in the keys of the app's User model. */
    final JsonObject user = new JsonObject();
    String passwordSalt;
    String passwordHash;
    /** Provider ("facebook", "googleid") to the provider's token for this person. */
    final Map<String, String> social = new HashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    final Set<String> blocked = new HashSet<>();

    // The cycle: period start to period end, daily health logs by date, emergency pills.
    final TreeMap<LocalDate, LocalDate> periods = new TreeMap<>();
    final TreeMap<String, JsonObject> health = new TreeMap<>();
    final TreeSet<String> nextDayPills = new TreeSet<>();
    final Map<Integer, PillRoutes.Reminder> pills = new LinkedHashMap<>();

    // Reading and voting.
    final Set<Integer> likedPosts = new HashSet<>();
    final Set<Integer> bookmarkedPosts = new HashSet<>();
    final Set<Integer> likedComments = new HashSet<>();
    final Set<Integer> likedTopics = new HashSet<>();
    final Set<Integer> bookmarkedTopics = new HashSet<>();
    final Set<Integer> likedMessages = new HashSet<>();
    /** Feed id to "like" or "dislike". */
    final Map<Integer, String> feedVotes = new HashMap<>();
    final Set<String> cardReads = new TreeSet<>();
    final Map<Integer, String> questionAnswers = new HashMap<>();
    final Set<Integer> claimedGifts = new HashSet<>();

    // The rewards area and the horoscope profile.
    int pepcoin;
    final Map<String, Integer> adViews = new HashMap<>();
    JsonObject address;
    JsonObject moyra;

    Account(int id) {
        this.id = id;
    }

    String userId() {
        return String.valueOf(id);
    }

    String str(String key) {
        return user.has(key) && !user.get(key).isJsonNull() ? user.get(key).getAsString() : null;
    }

    int integer(String key, int fallback) {
        try {
            int value = user.has(key) && !user.get(key).isJsonNull() ? user.get(key).getAsInt() : 0;
            return value > 0 ? value : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    boolean flag(String key) {
        return user.has(key) && !user.get(key).isJsonNull() && user.get(key).getAsBoolean();
    }

    boolean isPregnant() {
        return "pregnant".equals(str("user_type"));
    }

    /** The author fields that comments, topics and messages carry. */
    void author(JsonObject into) {
        into.addProperty("user_id", userId());
        into.addProperty("user_name", str("name"));
        into.addProperty("user_avatar", str("avatar"));
        into.addProperty("user_is_premium", flag("is_premium"));
        into.addProperty("user_is_verified", integer("is_forum_moderator", 0) == 1);
    }

    /** "Delete all data": what the user logged, not the account. */
    void clearData() {
        periods.clear();
        health.clear();
        nextDayPills.clear();
        pills.clear();
        cardReads.clear();
        questionAnswers.clear();
        feedVotes.clear();
        moyra = null;
        user.remove("last_period_date");
        user.remove("pregnancy_week");
    }
}
