package com.talmeria;

/**
 * The build's constants that the code reads: the app's version code, as the manifest gives it,
 * which the account sync sends to the server.
 */
public final class BuildConfig {
    public static final int TALMERIA_VERSION_CODE = 700;

    private BuildConfig() {
    }
}
