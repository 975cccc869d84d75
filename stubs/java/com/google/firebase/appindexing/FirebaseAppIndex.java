// Stand-in for Firebase App Indexing (firebase-appindexing is not served): the index of the app's
// pages kept in memory by address; there is no on-device search to hand it to.
package com.google.firebase.appindexing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAppIndex {
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    private final Map<String, Indexable> pages = new LinkedHashMap<>();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public synchronized void update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            pages.put(indexable.url, indexable);
        }
    }

    public synchronized Map<String, Indexable> getPages() {
        return new LinkedHashMap<>(pages);
    }
}
