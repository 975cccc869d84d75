package backend;

/** Test-only: marks an account of the backend stand-in as a paying one, as a store receipt would. */
public final class PaidAccounts {
    private PaidAccounts() {
    }

    public static void makePaid(BackendServer server, String email) {
        server.store().byEmail(email).user.addProperty("is_premium", true);
    }
}
