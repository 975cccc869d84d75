// Stand-in for the app's REST backend: accounts (register, log-in by e-mail or social token,
// log-out, profile, password, device, blocked users, deletion).
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccountRoutes {
    /** PUT /api/user/me sends every value as text; these keys are numbers or flags in the User model. */
    private static final Set<String> NUMBERS = Set.of("period_reminder", "period_length", "cycle_length", "ovulation_day",
            "pms_length", "height", "weight", "pregnancy_week");
    private static final Set<String> FLAGS = Set.of("auto_period_calculation", "is_user_accept_pepstore_aggreement");
    private static final String[][] ZODIAC = {
            {"01-20", "astropep_aquarius"}, {"02-19", "astropep_pisces"}, {"03-21", "astropep_aries"},
            {"04-20", "astropep_taurus"}, {"05-21", "astropep_gemini"}, {"06-21", "astropep_cancer"},
            {"07-23", "astropep_leo"}, {"08-23", "astropep_virgo"}, {"09-23", "astropep_libra"},
            {"10-23", "astropep_scorpius"}, {"11-22", "astropep_sagittarius"}, {"12-22", "astropep_capricornus"}};

    private final Store store;

    AccountRoutes(BackendServer server, Store store) {
        this.store = store;
        server.on("POST", "/api/auth/login", this::login);
        server.on("POST", "/api/auth/social/{provider}", this::socialLogin);
        server.on("POST", "/api/auth/register", this::register);
        server.on("POST", "/api/auth/forgot", this::forgot);
        server.on("POST", "/api/auth/logout", this::logout);
        server.on("GET", "/api/user/me", r -> user(r.me()));
        server.on("PUT", "/api/user/me", this::update);
        server.on("PUT", "/api/user/me/password", this::password);
        server.on("PUT", "/api/user/me/device", this::device);
        server.on("POST", "/api/user/me/subscription", this::subscribe);
        server.on("GET", "/api/user/deleteall", r -> {
            r.me().clearData();
            return Reply.done("All data deleted.");
        });
        server.on("GET", "/api/user/deleteuser", this::deleteUser);
        server.on("GET", "/api/user/block", this::blockedUsers);
        server.on("POST", "/api/user/block", r -> {
            Account blocked = store.byUserId(r.required("user_id"));
            if (blocked == null) throw Reply.failure(404, "user.missing", "No such user.");
            r.me().blocked.add(blocked.userId());
            return Reply.done("User blocked.");
        });
        server.on("DELETE", "/api/user/block", r -> {
            r.me().blocked.remove(r.required("user_id"));
            return Reply.done("User unblocked.");
        });
    }

    private static JsonObject token(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    private Object login(Request r) {
        Account account = store.byEmail(r.required("email"));
        if (account == null || !Store.checkPassword(account, r.required("password"))) {
            throw Reply.failure(401, "auth.failed", "These credentials do not match our records.");
        }
        return token(signIn(account));
    }

    private String signIn(Account account) {
        account.user.addProperty("last_login", store.now().replace(' ', 'T') + "Z");
        return store.issueToken(account);
    }

    /** An unknown social identity gets 400 auth.social.missing: every sign-in screen of the app then opens sign-up. */
    private Object socialLogin(Request r) {
        String provider = r.param("provider");
        String providerToken = r.required("token");
        for (Account account : store.accounts.values()) {
            if (providerToken.equals(account.social.get(provider))) return token(signIn(account));
        }
        throw Reply.failure(400, "auth.social.missing", "No account is linked to this " + provider + " sign-in.");
    }

    /** E-mail sign-up sends password and region; social sign-up sends provider and token instead. */
    private Object register(Request r) {
        String email = r.required("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Reply.failure(422, "validation.email", "The email must be a valid email address.");
        }
        if (store.byEmail(email) != null) {
            throw Reply.failure(422, "validation.email", "The email has already been taken.");
        }
        String provider = r.arg("provider");
        String password = provider == null ? r.required("password") : r.arg("password");
        if (password != null && password.length() < 6) {
            throw Reply.failure(422, "validation.password", "The password must be at least 6 characters.");
        }
        Account account = new Account(store.nextId());
        account.user.addProperty("email", email);
        account.user.addProperty("name", r.required("name"));
        account.user.addProperty("birthday", r.arg("birthday"));
        account.user.addProperty("region", r.arg("region") != null ? r.arg("region") : "tr");
        account.user.addProperty("language", r.language);
        account.user.addProperty("show_onboarding", true);
        account.user.addProperty("can_comment", true);
        account.user.addProperty("is_premium", false);
        account.user.addProperty("is_pepqueen", false);
        account.user.addProperty("is_forum_moderator", 0);
        account.user.addProperty("auto_period_calculation", true);
        if (password != null) Store.setPassword(account, password);
        if (provider != null) account.social.put(provider, r.required("token"));
        store.accounts.put(account.id, account);
        return token(signIn(account));
    }

    private Object forgot(Request r) {
        if (store.byEmail(r.required("email")) == null) {
            throw Reply.failure(404, "auth.user.missing", "We can't find a user with that email address.");
        }
        return Reply.done("We have emailed your password reset link.");
    }

    private Object logout(Request r) {
        Account account = r.me();
        store.tokens.remove(r.token);
        String device = r.arg("device_id");
        if (device != null) account.devices.remove(device);
        return Reply.done("Logged out.");
    }

    /** The User the app decodes: the stored profile plus what follows from it. */
    static JsonObject user(Account account) {
        JsonObject user = account.user.deepCopy();
        user.addProperty("id", account.userId());
        String name = account.str("name");
        user.addProperty("first_name", name == null ? null : name.trim().split("\\s+")[0]);
        user.addProperty("password_set", account.passwordHash != null);
        user.addProperty("pin_set", false);
        String birthday = account.str("birthday");
        user.addProperty("horoscope", zodiac(birthday));
        user.add("tags", new JsonObject());
        return user;
    }

    /** The horoscope key of a "yyyy-MM-dd" birthday, or null without one. */
    static String zodiac(String birthday) {
        MonthDay day;
        try {
            day = MonthDay.from(LocalDate.parse(birthday));
        } catch (RuntimeException e) {
            return null;
        }
        String sign = ZODIAC[ZODIAC.length - 1][1];
        for (String[] entry : ZODIAC) {
            if (!day.isBefore(MonthDay.parse("--" + entry[0]))) sign = entry[1];
        }
        return sign;
    }

    private Object update(Request r) {
        Account account = r.me();
        for (Map.Entry<String, List<String>> field : r.form.entrySet()) {
            String key = field.getKey();
            String value = field.getValue().get(field.getValue().size() - 1);
            if (key.equals("email")) {
                Account other = store.byEmail(value);
                if (other != null && other != account) {
                    throw Reply.failure(422, "validation.email", "The email has already been taken.");
                }
            }
            if (NUMBERS.contains(key)) {
                account.user.addProperty(key, value.isEmpty() ? 0 : Math.round(Float.parseFloat(value)));
            } else if (FLAGS.contains(key)) {
                account.user.addProperty(key, value.equals("1") || value.equalsIgnoreCase("true"));
            } else {
                account.user.addProperty(key, value);
            }
        }
        // A pregnancy week without a last period date dates the pregnancy from today.
        if (r.form.containsKey("pregnancy_week") && !r.form.containsKey("last_period_date")) {
            int week = account.integer("pregnancy_week", 1);
            account.user.addProperty("last_period_date", store.today().minusWeeks(week - 1).toString());
        }
        account.user.addProperty("show_onboarding", false);
        return user(account);
    }

    private Object password(Request r) {
        Account account = r.me();
        if (account.passwordHash != null && !Store.checkPassword(account, r.arg("password"))) {
            throw Reply.failure(422, "validation.password", "The current password is wrong.");
        }
        String next = r.required("new_password");
        if (next.length() < 6) {
            throw Reply.failure(422, "validation.new_password", "The new password must be at least 6 characters.");
        }
        Store.setPassword(account, next);
        return Reply.done("Password changed.");
    }

    private Object device(Request r) {
        JsonObject device = new JsonObject();
        for (String key : new String[]{"device_id", "token", "device_type", "onesignal_id", "idfa"}) {
            device.addProperty(key, r.arg(key));
        }
        r.me().devices.put(r.required("device_id"), device);
        return Reply.done("Device registered.");
    }

    /** No store receipt can be checked here: the account stays unpaid. */
    private Object subscribe(Request r) {
        r.me();
        throw Reply.failure(422, "subscription.invalid", "The receipt could not be verified.");
    }

    private Object deleteUser(Request r) {
        Account account = r.me();
        store.accounts.remove(account.id);
        store.tokens.values().removeIf(a -> a == account);
        return Reply.done("Account deleted.");
    }

    private Object blockedUsers(Request r) {
        List<JsonObject> users = new ArrayList<>();
        for (String id : r.me().blocked) {
            Account blocked = store.byUserId(id);
            if (blocked == null) continue;
            JsonObject user = new JsonObject();
            user.addProperty("id", blocked.userId());
            user.addProperty("name", blocked.str("name"));
            user.addProperty("avatar", blocked.str("avatar"));
            users.add(user);
        }
        return users;
    }
}
