/*
 * The constructor only checks that a listener is given and throws IllegalArgumentException on
 * null; the listener is not stored.
 */
package com.ixridor.sdk.controllers;

public class MacroReplacer {

    public MacroReplacer(MacroReplacer.Listener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("MacroReplacement listener is mandatory!");
        }
    }

    public interface Listener {
    }
}
