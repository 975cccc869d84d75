// Stand-in for the app's REST backend: the rewards area (coins earned by watching ads, the store's
// auctions and direct buys), art and club lists, the delivery address and the horoscope profile
// with its countries and cities.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class PeplandRoutes {
    private static final String DIRECT_DIGITAL = "direct_digital";

    private final Store store;
    /** Auction id to its bids, newest first: [user id, amount]. */
    private final Map<Integer, List<String[]>> bids = new HashMap<>();
    /** Auction id to user id to the coupon code bought. */
    private final Map<Integer, Map<String, String>> bought = new HashMap<>();

    PeplandRoutes(BackendServer server, Store store) {
        this.store = store;
        server.on("GET", "/api/pepart", r -> Reply.page(filtered("peparts", r.arg("type")), r.intArg("page", 1), 10));
        server.on("GET", "/api/pepclub", r -> Reply.page(filtered("pepclubs", r.arg("type")), r.intArg("page", 1), r.intArg("limit", 10)));
        server.on("GET", "/api/user/me/pepcoin", r -> {
            JsonObject coins = new JsonObject();
            coins.addProperty("pepcoin", r.me().pepcoin);
            return coins;
        });
        server.on("POST", "/api/videoview", r -> adView(r, 1));
        server.on("PUT", "/api/adview", r -> adView(r, 2));

        server.on("GET", "/api/pepstore", r -> stores(r, a -> !ended(a) && started(a)));
        server.on("GET", "/api/pepstore/complated", r -> stores(r, this::ended));
        server.on("GET", "/api/pepstore/winnings", r -> stores(r, a -> ended(a) && r.me().userId().equals(leader(a))));
        server.on("GET", "/api/pepstore/{id}", r -> pepStore(r.me(), auction(r)));
        server.on("GET", "/api/pepstore/{id}/offers", r -> offers(auction(r)));
        server.on("GET", "/api/pepstore/{id}/winning", r -> {
            JsonObject auction = auction(r);
            JsonObject winning = new JsonObject();
            winning.addProperty("is_completed", ended(auction));
            winning.addProperty("status", ended(auction) && r.me().userId().equals(leader(auction)));
            return winning;
        });
        server.on("PUT", "/api/pepstore/{id}", this::bid);
        server.on("PUT", "/api/pepstore/{id}/direct-digital", this::buy);

        server.on("GET", "/api/address", r -> r.me().address);
        server.on("POST", "/api/address", r -> address(r, new JsonObject()));
        server.on("PUT", "/api/address/{id}", r -> {
            JsonObject address = r.me().address;
            if (address == null || address.get("id").getAsInt() != r.intParam("id")) {
                throw Reply.failure(404, "address.missing", "No such address.");
            }
            return address(r, address);
        });

        server.on("GET", "/api/country", r -> store.content.list("countries"));
        server.on("GET", "/api/country/{id}/city", r -> {
            List<JsonObject> cities = new ArrayList<>();
            for (JsonObject city : store.content.list("cities")) {
                if (city.get("country_id").getAsInt() == r.intParam("id")) cities.add(city);
            }
            return cities;
        });
        server.on("POST", "/api/user/me/moyra", this::saveMoyra);
        server.on("GET", "/api/user/me/moyra", r -> {
            JsonObject moyra = r.me().moyra;
            if (moyra == null) return null;
            moyra = moyra.deepCopy();
            moyra.add("country", store.content.find("countries", moyra.get("country_id").getAsInt()));
            moyra.add("city", store.content.find("cities", moyra.get("city_id").getAsInt()));
            return moyra;
        });
    }

    private List<JsonObject> filtered(String list, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : store.content.list(list)) {
            if (type == null || type.isEmpty() || type.equals(item.get("type").getAsString())) out.add(item);
        }
        return out;
    }

    /** A rewarded video watched for a day: the first (view 1) and the second (view 2) pay once each. */
    private Object adView(Request r, int view) {
        Account account = r.me();
        LocalDate date = CycleRoutes.date(r, "date");
        if (date.isAfter(store.today())) throw Reply.failure(422, "pepcoin_video_future_day", "Videos can't be watched for days ahead.");
        int seen = account.adViews.getOrDefault(date.toString(), 0);
        if (seen >= view) throw Reply.failure(422, "pepcoin_video_already_watched", "This video was already watched.");
        if (seen < view - 1) throw Reply.failure(422, "pepcoin_video_first_missing", "Watch the first video first.");
        int reward = store.content.root.get("pepcoin_per_video").getAsInt();
        account.adViews.put(date.toString(), view);
        account.pepcoin += reward;
        JsonObject adView = new JsonObject();
        adView.addProperty("date", date.toString());
        adView.addProperty("view", view);
        adView.addProperty("pepcoin", reward);
        adView.addProperty("premium", account.flag("is_premium"));
        return adView;
    }

    private JsonObject auction(Request r) {
        JsonObject auction = store.content.find("auctions", r.intParam("id"));
        if (auction == null) throw Reply.failure(404, "pepstore.missing", "No such auction.");
        return auction;
    }

    private static LocalDateTime time(JsonObject auction, String key) {
        return LocalDateTime.parse(auction.get(key).getAsString(), Store.DATE_TIME);
    }

    private boolean started(JsonObject auction) {
        return !LocalDateTime.now().isBefore(time(auction, "start_date"));
    }

    private boolean ended(JsonObject auction) {
        return LocalDateTime.now().isAfter(time(auction, "end_date"));
    }

    private String leader(JsonObject auction) {
        List<String[]> list = bids.get(auction.get("id").getAsInt());
        return list == null || list.isEmpty() ? null : list.get(0)[0];
    }

    private Object stores(Request r, Predicate<JsonObject> test) {
        Account account = r.me();
        String region = r.arg("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject auction : store.content.list("auctions")) {
            if (test.test(auction) && (region == null || region.isEmpty() || region.equals(auction.get("region").getAsString()))) {
                out.add(pepStore(account, auction));
            }
        }
        return Reply.page(out, r.intArg("page", 1), r.intArg("limit", 10));
    }

    /** A PepStore: the auction with its current price (the leading bid) and the user's coupon. */
    private JsonObject pepStore(Account account, JsonObject auction) {
        int id = auction.get("id").getAsInt();
        List<String[]> list = bids.getOrDefault(id, List.of());
        JsonObject pepStore = auction.deepCopy();
        pepStore.remove("coupons");
        pepStore.addProperty("is_completed", ended(auction));
        if (!list.isEmpty()) pepStore.addProperty("pepcoin", Integer.parseInt(list.get(0)[1]));
        String coupon = bought.getOrDefault(id, Map.of()).get(account.userId());
        if (coupon == null && ended(auction) && account.userId().equals(leader(auction))) {
            coupon = auction.getAsJsonArray("coupons").size() > 0 ? auction.getAsJsonArray("coupons").get(0).getAsString() : null;
        }
        pepStore.addProperty("coupon_code", coupon);
        return pepStore;
    }

    private JsonArray offers(JsonObject auction) {
        JsonArray offers = new JsonArray();
        for (String[] bid : bids.getOrDefault(auction.get("id").getAsInt(), List.of())) {
            Account bidder = store.byUserId(bid[0]);
            String email = bidder == null ? "" : bidder.str("email");
            JsonObject offer = new JsonObject();
            offer.addProperty("id", bid[0]);
            offer.addProperty("email", email.isEmpty() ? email : email.charAt(0) + "***" + email.substring(email.indexOf('@')));
            offer.addProperty("last_bid", Integer.parseInt(bid[1]));
            offers.add(offer);
        }
        return offers;
    }

    /** A bid above the current price; its coins are held, and the bidder it overtakes gets theirs back. */
    private Object bid(Request r) {
        Account account = r.me();
        JsonObject auction = auction(r);
        if (DIRECT_DIGITAL.equals(auction.getAsJsonObject("pepstore").get("type").getAsString()) || !started(auction) || ended(auction)) {
            throw Reply.failure(422, "pepstore.closed", "This auction takes no bids.");
        }
        int amount = r.intArg("pepcoin", 0);
        List<String[]> list = bids.computeIfAbsent(auction.get("id").getAsInt(), k -> new ArrayList<>());
        int price = list.isEmpty() ? auction.get("pepcoin").getAsInt() - 1 : Integer.parseInt(list.get(0)[1]);
        if (amount <= price) throw Reply.failure(422, "pepstore.low", "The bid must be above " + price + ".");
        Account leader = list.isEmpty() ? null : store.byUserId(list.get(0)[0]);
        int held = leader == account ? price : 0;
        if (account.pepcoin + held < amount) throw Reply.failure(422, "pepstore.coins", "Not enough coins.");
        if (leader != null) leader.pepcoin += price;
        account.pepcoin -= amount;
        list.add(0, new String[]{account.userId(), String.valueOf(amount)});
        JsonObject response = new JsonObject();
        response.addProperty("is_active", true);
        response.add("lastBids", offers(auction));
        response.addProperty("pepcoin", account.pepcoin);
        return response;
    }

    /** Buys a direct digital item at its price: coins for a coupon code, one per user. */
    private Object buy(Request r) {
        Account account = r.me();
        JsonObject auction = auction(r);
        if (!DIRECT_DIGITAL.equals(auction.getAsJsonObject("pepstore").get("type").getAsString()) || !started(auction) || ended(auction)) {
            throw Reply.failure(422, "pepstore.closed", "This item can't be bought now.");
        }
        Map<String, String> buyers = bought.computeIfAbsent(auction.get("id").getAsInt(), k -> new HashMap<>());
        if (buyers.containsKey(account.userId())) throw Reply.failure(422, "pepstore.bought", "You already have this item.");
        JsonArray coupons = auction.getAsJsonArray("coupons");
        if (buyers.size() >= coupons.size()) throw Reply.failure(422, "pepstore.empty", "None are left.");
        int price = auction.get("pepcoin").getAsInt();
        if (account.pepcoin < price) throw Reply.failure(422, "pepstore.coins", "Not enough coins.");
        account.pepcoin -= price;
        String code = coupons.get(buyers.size()).getAsString();
        buyers.put(account.userId(), code);
        JsonObject user = new JsonObject();
        user.addProperty("pepcoin", account.pepcoin);
        user.addProperty("coupon_code", code);
        JsonObject response = new JsonObject();
        response.add("user", user);
        return response;
    }

    private Object address(Request r, JsonObject address) {
        Account account = r.me();
        for (String key : new String[]{"name", "phone", "address", "city", "county"}) address.addProperty(key, r.required(key));
        if (!address.has("id")) address.addProperty("id", store.nextId());
        account.address = address;
        return address;
    }

    private Object saveMoyra(Request r) {
        Account account = r.me();
        int countryId = r.intArg("country_id", 0);
        JsonObject city = store.content.find("cities", r.intArg("city_id", 0));
        if (store.content.find("countries", countryId) == null || city == null || city.get("country_id").getAsInt() != countryId) {
            throw Reply.failure(422, "validation.city_id", "Pick a city of the chosen country.");
        }
        JsonObject moyra = new JsonObject();
        moyra.addProperty("birth_date", r.required("birth_date"));
        moyra.addProperty("birth_time", r.required("birth_time"));
        moyra.addProperty("country_id", String.valueOf(countryId));
        moyra.addProperty("city_id", city.get("id").getAsString());
        moyra.addProperty("full_name", account.str("name"));
        moyra.addProperty("profile_id", account.moyra != null ? account.moyra.get("profile_id").getAsString() : String.valueOf(store.nextId()));
        account.moyra = moyra;
        return Reply.done("Profile saved.");
    }
}
