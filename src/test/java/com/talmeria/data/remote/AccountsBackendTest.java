package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.talmeria.data.model.Status;
import com.talmeria.data.model.Token;
import com.talmeria.data.model.User;

import org.junit.Test;

import java.util.HashMap;

/** Sign-up, log-in, the bearer token, profile changes and deletion through the app's data source. */
public class AccountsBackendTest extends BackendTestBase {

    @Test
    public void signUpThenTheTokenOpensTheProfile() throws Exception {
        signUp("ann@example.com");
        User user = data(api.fetchUser());
        assertEquals("ann@example.com", user.getEmail());
        assertEquals("astropep_leo", user.getHoroscope());
        assertFalse(user.isPaidUser());

        Token other = new Token();
        other.setToken("not-a-token");
        prefs.setToken(other);
        assertEquals(401, failure(api.fetchUser()).getHttpCode());
    }

    @Test
    public void logInChecksThePassword() throws Exception {
        signUp("ann@example.com");
        assertEquals(401, failure(api.login("ann@example.com", "wrong")).getHttpCode());
        ok(api.updatePassword("secret1", "better2"));
        assertNotEquals(null, data(api.login("ann@example.com", "better2")).getToken());
        assertEquals(422, failure(api.register("ann@example.com", "Ann", "secret1", "1995-08-01", "tr")).getHttpCode());
    }

    @Test
    public void unknownSocialAccountGoesToSignUpThenLogsIn() throws Exception {
        Status missing = failure(api.googleLogIn("google-id-token"));
        assertEquals(400, missing.getHttpCode());
        assertEquals("auth.social.missing", missing.getCode());

        prefs.setToken(data(api.registerWithSocial("bea@example.com", "Bea", "1990-01-05", "googleid", "google-id-token")));
        assertEquals("bea@example.com", data(api.fetchUser()).getEmail());
        assertTrue(data(api.googleLogIn("google-id-token")).getToken().length() > 10);
    }

    @Test
    public void profileChangesAreStoredAndDeletionEndsTheAccount() throws Exception {
        signUp("ann@example.com");
        HashMap<String, String> changes = new HashMap<>();
        changes.put("cycle_length", "31");
        changes.put("auto_period_calculation", "0");
        assertEquals(31, data(api.postUser(changes)).getCycleLength());
        assertEquals(31, data(api.fetchUser()).getCycleLength());
        assertFalse(data(api.fetchUser()).isAuto_period_calculation());

        ok(api.deleteUSer());
        assertEquals(401, failure(api.fetchUser()).getHttpCode());
        assertEquals(401, failure(api.login("ann@example.com", "secret1")).getHttpCode());
    }

    @Test
    public void aProfileWithoutAPeriodLengthTakesTheFiveDayDefault() throws Exception {
        signUp("ann@example.com");
        assertEquals(5, data(api.fetchUser()).getPeriodLength());
    }

    @Test
    public void blockedUsersAreListedAndCanBeUnblocked() throws Exception {
        signUp("bea@example.com");
        String bea = data(api.fetchUser()).getId();
        signUp("ann@example.com");
        ok(api.blockUser(bea));
        assertEquals(bea, data(api.getBlockedUsers()).get(0).getId());
        ok(api.deleteBlockedUser(bea));
        assertTrue(data(api.getBlockedUsers()).isEmpty());
    }
}
