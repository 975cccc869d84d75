// Stand-in for Firebase App Indexing (firebase-appindexing is not served): the user's actions that
// have started and not yet ended, kept in memory.
package com.google.firebase.appindexing;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    private final List<Action> running = new ArrayList<>();

    public static FirebaseUserActions getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Action action) {
        running.add(action);
    }

    public synchronized void end(Action action) {
        running.removeIf(a -> a.type.equals(action.type) && a.url.equals(action.url));
    }

    public synchronized List<Action> getRunning() {
        return new ArrayList<>(running);
    }
}
