// Stand-in for Firebase App Indexing (firebase-appindexing is not served): something the user does
// with a page of the app, such as viewing it.
package com.google.firebase.appindexing;

public final class Action {
    public final String type;
    public final String name;
    public final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }
}
