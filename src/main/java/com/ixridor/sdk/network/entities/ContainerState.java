package com.ixridor.sdk.network.entities;

import java.util.Locale;

/**
 * The MRAID state of a container. UNDEFINED means no state is forced.
 */
public enum ContainerState {
    UNDEFINED,
    LOADING,
    DEFAULT,
    EXPANDED,
    RESIZED,
    HIDDEN;

    /**
     * The MRAID name of the state, e.g. "expanded".
     */
    public static String getStateString(ContainerState state) {
        return state.name().toLowerCase(Locale.ROOT);
    }
}
