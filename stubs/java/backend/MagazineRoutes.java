// Stand-in for the app's REST backend: the magazine (categories and posts from the content file;
// likes, bookmarks, comments, replies and reports from its readers).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

final class MagazineRoutes {
    private final Store store;
    private final Random random = new Random();
    /** Every comment and reply by id, in the order written. */
    private final Map<Integer, JsonObject> comments = new java.util.LinkedHashMap<>();
    private final Map<Integer, Set<String>> reports = new HashMap<>();

    MagazineRoutes(BackendServer server, Store store) {
        this.store = store;
        server.on("GET", "/api/pepzine", this::pepzine);
        server.on("GET", "/api/category", r -> categories(r.account, c -> c.get("show_in_pepzine").getAsInt() == 1, 5));
        server.on("GET", "/api/category/{id}/post", this::categoryPosts);
        server.on("GET", "/api/postv2/{id}", r -> post(r.account, find(r.intParam("id")), true));
        server.on("GET", "/api/post", r -> Reply.page(posts(r.account, p -> true), r.intArg("page", 1), 10));
        server.on("GET", "/api/feed/pepzine", r -> posts(r.account, p -> p.get("featured").getAsInt() == 1));
        server.on("GET", "/api/post/public-url", r -> {
            String url = r.required("url");
            List<JsonObject> found = posts(r.account, p -> url.equals(p.get("public_link").getAsString()));
            if (found.isEmpty()) throw Reply.failure(404, "post.missing", "No post has this link.");
            return post(r.account, find(found.get(0).get("id").getAsInt()), true);
        });
        server.on("GET", "/api/post/random", r -> {
            List<JsonObject> all = store.content.list("posts");
            return post(r.account, all.get(random.nextInt(all.size())), true);
        });
        server.on("GET", "/api/post/search/{text}", r -> search(r.account, r.param("text"), null));
        server.on("GET", "/api/post/search", r -> search(r.account, r.required("text"), r.arg("cat")));
        server.on("GET", "/api/post/bookmarks", r -> posts(r.account, p -> r.me().bookmarkedPosts.contains(p.get("id").getAsInt())));
        server.on("POST", "/api/post/{id}/like", r -> mark(r, r.me().likedPosts, true));
        server.on("DELETE", "/api/post/{id}/like", r -> mark(r, r.me().likedPosts, false));
        server.on("POST", "/api/post/{id}/bookmark", r -> mark(r, r.me().bookmarkedPosts, true));
        server.on("DELETE", "/api/post/{id}/bookmark", r -> mark(r, r.me().bookmarkedPosts, false));

        server.on("GET", "/api/postv2/{id}/comments", this::listComments);
        server.on("POST", "/api/post/{id}/comment", r -> write(r, find(r.intParam("id")).get("id").getAsInt(), null));
        server.on("POST", "/api/comment/{id}/reply", r -> {
            JsonObject parent = comment(r.intParam("id"));
            return write(r, parent.get("post_id").getAsInt(), parent);
        });
        server.on("POST", "/api/comment/{id}/like", r -> {
            r.me().likedComments.add(comment(r.intParam("id")).get("id").getAsInt());
            return comment(r.account, comment(r.intParam("id")));
        });
        server.on("DELETE", "/api/comment/{id}/like", r -> {
            r.me().likedComments.remove(comment(r.intParam("id")).get("id").getAsInt());
            return comment(r.account, comment(r.intParam("id")));
        });
        server.on("DELETE", "/api/comment/{id}", this::deleteComment);
        server.on("POST", "/api/comment/{id}/report", r -> {
            Account account = r.me();
            reports.computeIfAbsent(comment(r.intParam("id")).get("id").getAsInt(), k -> new HashSet<>()).add(account.userId());
            return Reply.done("Comment reported.");
        });
    }

    private JsonObject find(int id) {
        JsonObject post = store.content.find("posts", id);
        if (post == null) throw Reply.failure(404, "post.missing", "No such post.");
        return post;
    }

    private int count(Predicate<Account> test) {
        int n = 0;
        for (Account account : store.accounts.values()) if (test.test(account)) n++;
        return n;
    }

    /** A category as PepzineMain, with up to the given number of its posts. */
    private JsonObject category(Account viewer, JsonObject category, int posts) {
        int id = category.get("id").getAsInt();
        List<JsonObject> list = posts(viewer, p -> inCategory(p, id));
        category.add("posts", BackendServer.GSON.toJsonTree(list.subList(0, Math.min(posts, list.size()))));
        return category;
    }

    private static boolean inCategory(JsonObject post, int categoryId) {
        for (var id : post.getAsJsonArray("category_ids")) if (id.getAsInt() == categoryId) return true;
        return false;
    }

    private List<JsonObject> categories(Account viewer, Predicate<JsonObject> test, int posts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject category : store.content.list("categories")) {
            if (test.test(category)) out.add(category(viewer, category, posts));
        }
        out.sort(Comparator.comparingInt(c -> c.get("pepzine_order").getAsInt()));
        return out;
    }

    private Object pepzine(Request r) {
        JsonObject pepzine = new JsonObject();
        pepzine.add("featured", BackendServer.GSON.toJsonTree(categories(r.account, c -> c.get("is_featured").getAsInt() == 1, 5)));
        pepzine.add("list", BackendServer.GSON.toJsonTree(categories(r.account,
                c -> c.get("is_featured").getAsInt() == 0 && c.get("show_in_pepzine").getAsInt() == 1, 5)));
        return pepzine;
    }

    /** Posts newest first, as the reader sees them. */
    private List<JsonObject> posts(Account viewer, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : store.content.list("posts")) if (test.test(post)) out.add(post(viewer, post, false));
        out.sort(Comparator.comparing((JsonObject p) -> p.get("created_at").getAsString()).reversed());
        return out;
    }

    /** A Post: the stored one with its categories, counts, the reader's marks and, in detail, related posts. */
    private JsonObject post(Account viewer, JsonObject post, boolean detail) {
        int id = post.get("id").getAsInt();
        JsonArray categories = new JsonArray();
        for (var categoryId : post.getAsJsonArray("category_ids")) {
            JsonObject category = store.content.find("categories", categoryId.getAsInt());
            if (category != null) categories.add(category);
        }
        post.add("categories", categories);
        JsonObject pivot = new JsonObject();
        pivot.addProperty("category_id", post.getAsJsonArray("category_ids").get(0).getAsInt());
        pivot.addProperty("post_id", id);
        post.add("pivot", pivot);
        post.addProperty("like_count", count(a -> a.likedPosts.contains(id)));
        post.addProperty("bookmark_count", count(a -> a.bookmarkedPosts.contains(id)));
        post.addProperty("comment_count", (int) comments.values().stream()
                .filter(c -> c.get("post_id").getAsInt() == id && !c.get("is_deleted").getAsBoolean()).count());
        post.addProperty("is_liked", viewer != null && viewer.likedPosts.contains(id) ? 1 : 0);
        post.addProperty("is_bookmarked", viewer != null && viewer.bookmarkedPosts.contains(id) ? 1 : 0);
        if (detail) {
            int categoryId = pivot.get("category_id").getAsInt();
            List<JsonObject> related = posts(viewer, p -> p.get("id").getAsInt() != id && inCategory(p, categoryId));
            post.add("related_posts", BackendServer.GSON.toJsonTree(related.subList(0, Math.min(3, related.size()))));
            List<JsonObject> firstPage = topComments(viewer, id);
            post.add("comments", BackendServer.GSON.toJsonTree(firstPage.subList(0, Math.min(10, firstPage.size()))));
        }
        return post;
    }

    private Object categoryPosts(Request r) {
        int id = r.intParam("id");
        if (store.content.find("categories", id) == null) throw Reply.failure(404, "category.missing", "No such category.");
        boolean child = r.intArg("is_child", 0) == 1;
        List<JsonObject> posts = posts(r.account, p -> inCategory(p, id) && !(child && "18+".equals(p.get("age_restriction").getAsString())));
        for (JsonObject post : posts) post.getAsJsonObject("pivot").addProperty("category_id", id);
        return Reply.page(posts, r.intArg("page", 1), r.intArg("limit", 10));
    }

    private Object search(Account viewer, String text, String category) {
        String needle = text.toLowerCase(Locale.ROOT);
        return posts(viewer, p -> (category == null || category.isEmpty() || inCategory(p, Integer.parseInt(category)))
                && (p.get("title").getAsString() + " " + p.get("summary").getAsString() + " " + p.get("content").getAsString())
                .toLowerCase(Locale.ROOT).contains(needle));
    }

    private Object mark(Request r, Set<Integer> marks, boolean on) {
        JsonObject post = find(r.intParam("id"));
        if (on) marks.add(post.get("id").getAsInt());
        else marks.remove(post.get("id").getAsInt());
        return post(r.account, post, false);
    }

    private JsonObject comment(int id) {
        JsonObject comment = comments.get(id);
        if (comment == null) throw Reply.failure(404, "comment.missing", "No such comment.");
        return comment;
    }

    /** A Comment as the reader sees it: counts, the reader's like, and its replies. */
    private JsonObject comment(Account viewer, JsonObject stored) {
        JsonObject comment = stored.deepCopy();
        int id = comment.get("id").getAsInt();
        comment.addProperty("like_count", count(a -> a.likedComments.contains(id)));
        comment.addProperty("is_liked", viewer != null && viewer.likedComments.contains(id) ? 1 : 0);
        JsonArray replies = new JsonArray();
        for (JsonObject reply : comments.values()) {
            if (reply.get("root_id").getAsInt() == id && reply.get("id").getAsInt() != id && visible(viewer, reply)) {
                replies.add(comment(viewer, reply));
            }
        }
        comment.add("replies", replies);
        return comment;
    }

    private static boolean visible(Account viewer, JsonObject comment) {
        return viewer == null || !viewer.blocked.contains(comment.get("user_id").getAsString());
    }

    /** Top-level comments of a post, newest or most liked first, ten to a page. */
    private Object listComments(Request r) {
        List<JsonObject> list = topComments(r.account, find(r.intParam("id")).get("id").getAsInt());
        if ("like".equals(r.arg("sort"))) list.sort(Comparator.comparingInt((JsonObject c) -> -c.get("like_count").getAsInt()));
        return Reply.page(list, r.intArg("page", 1), 10);
    }

    /** The top-level comments of a post that the viewer may see, newest first, with their replies. */
    private List<JsonObject> topComments(Account viewer, int postId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject stored : comments.values()) {
            if (stored.get("post_id").getAsInt() == postId && stored.get("reply_to_id").isJsonNull() && visible(viewer, stored)) {
                list.add(0, comment(viewer, stored));
            }
        }
        return list;
    }

    /** A comment, or a reply kept under the top-level comment of the one it answers; returns its id. */
    private Object write(Request r, int postId, JsonObject parent) {
        Account account = r.me();
        if (!account.flag("can_comment")) {
            throw Reply.failure(403, "comment.forbidden", "You can't comment.");
        }
        JsonObject comment = new JsonObject();
        int id = store.nextId();
        comment.addProperty("id", id);
        comment.addProperty("post_id", postId);
        comment.addProperty("comment", r.required("comment"));
        comment.addProperty("created_at", store.now());
        comment.addProperty("locale", account.str("language"));
        comment.addProperty("is_deleted", false);
        account.author(comment);
        comment.addProperty("reply_to_id", parent == null ? null : parent.get("id").getAsInt());
        comment.addProperty("reply_to_user", parent == null ? null : parent.get("user_name").getAsString());
        comment.addProperty("root_id", parent == null ? id : parent.get("root_id").getAsInt());
        comments.put(id, comment);
        return id;
    }

    private Object deleteComment(Request r) {
        Account account = r.me();
        JsonObject comment = comment(r.intParam("id"));
        if (!comment.get("user_id").getAsString().equals(account.userId()) && account.integer("is_forum_moderator", 0) != 1) {
            throw Reply.failure(403, "comment.forbidden", "Only its writer can delete a comment.");
        }
        comment.addProperty("is_deleted", true);
        comment.addProperty("comment", "");
        return Reply.done("Comment deleted.");
    }
}
