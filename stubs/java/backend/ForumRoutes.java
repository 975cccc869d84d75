// Stand-in for the app's REST backend: the forum (topics of each type, surveys, messages and
// replies, likes, bookmarks, reports, deletion and the forum notifications of their writers).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class ForumRoutes {
    private static final Set<String> TYPES = Set.of("question", "survey", "admission");

    private final Store store;
    private final Map<Integer, JsonObject> topics = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> messages = new LinkedHashMap<>();
    /** Topic id to voter id to the chosen option id. */
    private final Map<Integer, Map<String, Integer>> votes = new HashMap<>();
    private final Map<Integer, Set<String>> topicReports = new HashMap<>();
    private final Map<Integer, Set<String>> messageReports = new HashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();

    ForumRoutes(BackendServer server, Store store) {
        this.store = store;
        server.on("GET", "/api/forumcategory", r -> store.content.list("forum_categories"));
        server.on("GET", "/api/forum", r -> Reply.page(list(r, t -> true), r.intArg("page", 1), 10));
        server.on("GET", "/api/forum/trend", this::trend);
        server.on("GET", "/api/forum/search/{text}", r -> search(r, t -> true));
        server.on("GET", "/api/forum/bookmarks", r -> Reply.page(list(r, bookmarked(r)), r.intArg("page", 1), 10));
        server.on("GET", "/api/forum/bookmarks/search/{text}", r -> search(r, bookmarked(r)));
        server.on("POST", "/api/forum", this::create);
        server.on("GET", "/api/forum/{id}", this::detail);
        server.on("PUT", "/api/forum/{id}", r -> {
            JsonObject topic = own(r, topic(r.intParam("id")));
            topic.addProperty("forum_category_id", category(r.intArg("category", 0)));
            return Reply.done("Category changed.");
        });
        server.on("DELETE", "/api/forum/{id}", r -> {
            topics.remove(own(r, topic(r.intParam("id"))).get("id").getAsInt());
            return Reply.done("Topic deleted.");
        });
        server.on("POST", "/api/forum/{id}/report", r -> report(r, topicReports, topic(r.intParam("id"))));
        server.on("POST", "/api/forum/{id}/like", r -> mark(r, r.me().likedTopics, true));
        server.on("DELETE", "/api/forum/{id}/like", r -> mark(r, r.me().likedTopics, false));
        server.on("POST", "/api/forum/{id}/bookmark", r -> mark(r, r.me().bookmarkedTopics, true));
        server.on("DELETE", "/api/forum/{id}/bookmark", r -> mark(r, r.me().bookmarkedTopics, false));
        server.on("POST", "/api/survey/{id}", this::vote);

        server.on("GET", "/api/forum/{id}/message", this::listMessages);
        server.on("POST", "/api/forum/{id}/message", r -> write(r, topic(r.intParam("id")), null));
        server.on("POST", "/api/forummessage/{id}/reply", r -> {
            JsonObject parent = message(r.intParam("id"));
            return write(r, topic(parent.get("forum_topic_id").getAsInt()), parent);
        });
        server.on("POST", "/api/forummessage/{id}/like", r -> {
            JsonObject liked = message(r.intParam("id"));
            if (r.me().likedMessages.add(liked.get("id").getAsInt())) {
                notify(r.account, liked.get("user_id").getAsString(), "{first_name} liked your message.", liked, liked);
            }
            return Reply.done("Liked.");
        });
        server.on("DELETE", "/api/forummessage/{id}/like", r -> {
            r.me().likedMessages.remove(message(r.intParam("id")).get("id").getAsInt());
            return Reply.done("Like removed.");
        });
        server.on("POST", "/api/forummessage/{id}/report", r -> report(r, messageReports, message(r.intParam("id"))));
        server.on("DELETE", "/api/forummessage/{id}", r -> {
            JsonObject message = own(r, message(r.intParam("id")));
            message.addProperty("is_deleted", true);
            message.addProperty("message", "");
            return Reply.done("Message deleted.");
        });
        server.on("GET", "/api/forumnotification", r -> {
            String me = r.me().userId();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : notifications) if (n.get("owner").getAsString().equals(me)) mine.add(0, n);
            return Reply.page(mine, r.intArg("page", 1), r.intArg("limit", 10));
        });
    }

    private JsonObject topic(int id) {
        JsonObject topic = topics.get(id);
        if (topic == null) throw Reply.failure(404, "forum.missing", "No such topic.");
        return topic;
    }

    private JsonObject message(int id) {
        JsonObject message = messages.get(id);
        if (message == null) throw Reply.failure(404, "forum.message.missing", "No such message.");
        return message;
    }

    /** Only the writer or a moderator may change or delete. */
    private static JsonObject own(Request r, JsonObject item) {
        Account account = r.me();
        if (!item.get("user_id").getAsString().equals(account.userId()) && account.integer("is_forum_moderator", 0) != 1) {
            throw Reply.failure(403, "forum.forbidden", "Only its writer can do this.");
        }
        return item;
    }

    private int category(int id) {
        if (store.content.find("forum_categories", id) == null) throw Reply.failure(422, "validation.category", "Unknown forum category.");
        return id;
    }

    private static int count(Map<Integer, ? extends Set<?>> map, int id) {
        return map.containsKey(id) ? map.get(id).size() : 0;
    }

    private int count(Predicate<Account> test) {
        int n = 0;
        for (Account account : store.accounts.values()) if (test.test(account)) n++;
        return n;
    }

    private static boolean visible(Account viewer, JsonObject item) {
        return viewer == null || !viewer.blocked.contains(item.get("user_id").getAsString());
    }

    /** A PepForumPost as the reader sees it. */
    private JsonObject topicView(Account viewer, JsonObject stored) {
        JsonObject topic = stored.deepCopy();
        int id = topic.get("id").getAsInt();
        int comments = 0;
        for (JsonObject m : messages.values()) {
            if (m.get("forum_topic_id").getAsInt() == id && !m.get("is_deleted").getAsBoolean()) comments++;
        }
        topic.addProperty("comment_count", comments);
        topic.addProperty("answer_count", comments);
        topic.addProperty("is_answered", comments > 0);
        topic.addProperty("like_count", count(a -> a.likedTopics.contains(id)));
        topic.addProperty("report_count", count(topicReports, id));
        topic.addProperty("is_liked", viewer != null && viewer.likedTopics.contains(id));
        topic.addProperty("is_bookmarked", viewer != null && viewer.bookmarkedTopics.contains(id));
        if (topic.get("is_anonymous").getAsBoolean()) {
            topic.addProperty("user_name", (String) null);
            topic.addProperty("user_avatar", (String) null);
        }
        Map<String, Integer> topicVotes = votes.getOrDefault(id, Map.of());
        for (JsonElement element : topic.getAsJsonArray("survey_options")) {
            JsonObject option = element.getAsJsonObject();
            int optionId = option.get("id").getAsInt();
            int chosen = (int) topicVotes.values().stream().filter(v -> v == optionId).count();
            option.addProperty("selection_count", chosen);
            option.addProperty("selection_percentage", topicVotes.isEmpty() ? 0 : Math.round(100f * chosen / topicVotes.size()));
            option.addProperty("selected", viewer != null && Integer.valueOf(optionId).equals(topicVotes.get(viewer.userId())));
        }
        topic.add("messages", new JsonArray());
        return topic;
    }

    private Predicate<JsonObject> bookmarked(Request r) {
        Account account = r.me();
        return t -> account.bookmarkedTopics.contains(t.get("id").getAsInt());
    }

    /** Topics by type ("" for all), category (0 for all) and forum (VIP or not), sorted by date, likes or comments. */
    private List<JsonObject> list(Request r, Predicate<JsonObject> test) {
        String type = r.arg("type");
        int category = r.intArg("category", 0);
        int vip = r.intArg("is_vip", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject topic : topics.values()) {
            if (test.test(topic) && visible(r.account, topic) && topic.get("is_vip").getAsInt() == vip
                    && (type == null || type.isEmpty() || type.equals(topic.get("type").getAsString()))
                    && (category == 0 || category == topic.get("forum_category_id").getAsInt())) {
                out.add(0, topicView(r.account, topic));
            }
        }
        String sort = r.arg("sort");
        if ("like".equals(sort)) out.sort(Comparator.comparingInt((JsonObject t) -> -t.get("like_count").getAsInt()));
        if ("comment".equals(sort)) out.sort(Comparator.comparingInt((JsonObject t) -> -t.get("comment_count").getAsInt()));
        return out;
    }

    /** The most talked-about topics: likes and messages together. */
    private Object trend(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject topic : topics.values()) {
            if (visible(r.account, topic) && topic.get("is_vip").getAsInt() == 0) out.add(topicView(r.account, topic));
        }
        out.sort(Comparator.comparingInt((JsonObject t) -> -(t.get("like_count").getAsInt() + t.get("comment_count").getAsInt())));
        return Reply.page(out, r.intArg("page", 1), r.intArg("limit", 10));
    }

    private Object search(Request r, Predicate<JsonObject> test) {
        String needle = r.param("text").toLowerCase(Locale.ROOT);
        return list(r, t -> test.test(t) && (t.get("title").getAsString() + " " + t.get("detail").getAsString())
                .toLowerCase(Locale.ROOT).contains(needle));
    }

    /** A new topic; a survey's options come as one text, separated by commas. Returns its id. */
    private Object create(Request r) {
        Account account = r.me();
        String type = r.required("type");
        if (!TYPES.contains(type)) throw Reply.failure(422, "validation.type", "Unknown topic type " + type + ".");
        JsonObject topic = new JsonObject();
        int id = store.nextId();
        topic.addProperty("id", id);
        topic.addProperty("title", r.required("title"));
        topic.addProperty("detail", r.arg("detail") == null ? "" : r.arg("detail"));
        topic.addProperty("type", type);
        topic.addProperty("forum_category_id", category(r.intArg("category", 0)));
        topic.addProperty("is_anonymous", r.intArg("is_anonymous", 0) == 1);
        topic.addProperty("is_vip", r.intArg("is_vip", 0));
        topic.addProperty("locale", account.str("language"));
        topic.addProperty("created_at", store.now());
        account.author(topic);
        JsonArray options = new JsonArray();
        if (type.equals("survey")) {
            for (String text : r.required("options").split(",")) {
                if (text.trim().isEmpty()) continue;
                JsonObject option = new JsonObject();
                option.addProperty("id", store.nextId());
                option.addProperty("option_text", text.trim());
                option.addProperty("order", options.size() + 1);
                options.add(option);
            }
            if (options.size() < 2) throw Reply.failure(422, "validation.options", "A survey needs at least two options.");
        }
        topic.add("survey_options", options);
        topics.put(id, topic);
        return id;
    }

    /** The topic with its first page of messages, and the thread of the given message. */
    private Object detail(Request r) {
        JsonObject stored = topic(r.intParam("id"));
        JsonObject topic = topicView(r.account, stored);
        List<JsonObject> first = messages(r.account, stored.get("id").getAsInt(), "date");
        first = new ArrayList<>(first.subList(0, Math.min(10, first.size())));
        String target = r.arg("commentId");
        if (target != null && messages.containsKey(Integer.parseInt(target))) {
            int root = messages.get(Integer.parseInt(target)).get("root_id").getAsInt();
            if (first.stream().noneMatch(m -> m.get("id").getAsInt() == root)) first.add(messageView(r.account, messages.get(root)));
        }
        topic.add("messages", BackendServer.GSON.toJsonTree(first));
        return topic;
    }

    private Object mark(Request r, Set<Integer> marks, boolean on) {
        JsonObject topic = topic(r.intParam("id"));
        if (on) marks.add(topic.get("id").getAsInt());
        else marks.remove(topic.get("id").getAsInt());
        // These replies are read as the app's Post, whose marks are 0 or 1.
        JsonObject post = topicView(r.account, topic);
        post.addProperty("is_liked", post.get("is_liked").getAsBoolean() ? 1 : 0);
        post.addProperty("is_bookmarked", post.get("is_bookmarked").getAsBoolean() ? 1 : 0);
        return post;
    }

    private Object report(Request r, Map<Integer, Set<String>> reports, JsonObject item) {
        reports.computeIfAbsent(item.get("id").getAsInt(), k -> new HashSet<>()).add(r.me().userId());
        return Reply.done("Reported.");
    }

    /** One vote a user; voting again moves the vote. */
    private Object vote(Request r) {
        Account account = r.me();
        JsonObject topic = topic(r.intParam("id"));
        int option = r.intArg("option", 0);
        boolean known = false;
        for (JsonElement element : topic.getAsJsonArray("survey_options")) known |= element.getAsJsonObject().get("id").getAsInt() == option;
        if (!known) throw Reply.failure(422, "validation.option", "This option is not in the survey.");
        votes.computeIfAbsent(topic.get("id").getAsInt(), k -> new HashMap<>()).put(account.userId(), option);
        return topicView(account, topic);
    }

    /** A ForumMessage as the reader sees it, with its replies. */
    private JsonObject messageView(Account viewer, JsonObject stored) {
        JsonObject message = stored.deepCopy();
        int id = message.get("id").getAsInt();
        message.addProperty("like_count", count(a -> a.likedMessages.contains(id)));
        message.addProperty("is_liked", viewer != null && viewer.likedMessages.contains(id) ? 1 : 0);
        message.addProperty("report_count", count(messageReports, id));
        JsonArray replies = new JsonArray();
        for (JsonObject reply : messages.values()) {
            if (reply.get("root_id").getAsInt() == id && reply.get("id").getAsInt() != id && visible(viewer, reply)) {
                replies.add(messageView(viewer, reply));
            }
        }
        message.add("replies", replies);
        message.addProperty("reply_count", replies.size());
        return message;
    }

    /** Top-level messages of a topic: newest, most liked or most replied first. */
    private List<JsonObject> messages(Account viewer, int topicId, String sort) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject stored : messages.values()) {
            if (stored.get("forum_topic_id").getAsInt() == topicId && stored.get("reply_to_id").isJsonNull() && visible(viewer, stored)) {
                out.add(0, messageView(viewer, stored));
            }
        }
        if ("like".equals(sort)) out.sort(Comparator.comparingInt((JsonObject m) -> -m.get("like_count").getAsInt()));
        if ("reply".equals(sort)) out.sort(Comparator.comparingInt((JsonObject m) -> -m.get("reply_count").getAsInt()));
        return out;
    }

    private Object listMessages(Request r) {
        int topicId = topic(r.intParam("id")).get("id").getAsInt();
        return Reply.page(messages(r.account, topicId, r.arg("sort")), r.intArg("page", 1), r.intArg("limit", 10));
    }

    /** A message, or a reply kept under the top-level message of the one it answers; returns its id. */
    private Object write(Request r, JsonObject topic, JsonObject parent) {
        Account account = r.me();
        JsonObject message = new JsonObject();
        int id = store.nextId();
        message.addProperty("id", id);
        message.addProperty("forum_topic_id", topic.get("id").getAsInt());
        message.addProperty("message", r.required("message"));
        message.addProperty("created_at", store.now());
        message.addProperty("is_deleted", false);
        account.author(message);
        message.addProperty("reply_to_id", parent == null ? null : parent.get("id").getAsInt());
        message.addProperty("reply_to_user", parent == null ? null : parent.get("user_name").getAsString());
        message.addProperty("reply_to_user_id", parent == null ? null : parent.get("user_id").getAsString());
        message.addProperty("root_id", parent == null ? id : parent.get("root_id").getAsInt());
        messages.put(id, message);
        if (parent != null) notify(account, parent.get("user_id").getAsString(), "{first_name} replied to your message.", message, message);
        else notify(account, topic.get("user_id").getAsString(), "{first_name} commented on your topic.", topic, message);
        return id;
    }

    /** A forum notification for the writer of what was answered or liked; none for one's own. */
    private void notify(Account actor, String owner, String text, JsonObject about, JsonObject message) {
        if (owner.equals(actor.userId())) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", store.nextId());
        n.addProperty("owner", owner);
        n.addProperty("text", text);
        n.addProperty("message", about.has("title") ? about.get("title").getAsString() : about.get("message").getAsString());
        n.addProperty("url", "talmeria://forum?assetId=" + message.get("forum_topic_id").getAsInt() + "&commentId=" + message.get("id").getAsInt());
        n.addProperty("user_name", actor.str("name"));
        n.addProperty("user_avatar", actor.str("avatar"));
        n.addProperty("created_at", store.now());
        notifications.add(n);
    }
}
