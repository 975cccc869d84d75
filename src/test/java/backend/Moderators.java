package backend;

/** Test-only: makes an account of the backend stand-in a forum moderator. */
public final class Moderators {
    private Moderators() {
    }

    public static void makeModerator(BackendServer server, String email) {
        server.store().byEmail(email).user.addProperty("is_forum_moderator", 1);
    }
}
