// Stand-in for the Smooch chat SDK (io.smooch:core is not served): log-out forgets the chat user.
package io.smooch.core;

public final class Smooch {
    private Smooch() {
    }

    public static void logout() {
        User user = User.getCurrentUser();
        user.setFirstName(null);
        user.setLastName(null);
        user.setEmail(null);
        user.getProperties().clear();
    }
}
