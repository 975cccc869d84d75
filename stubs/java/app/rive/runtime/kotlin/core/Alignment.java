// Stand-in for the Rive runtime's Alignment (app.rive:rive-android, not served by any registry).
package app.rive.runtime.kotlin.core;

/** Where the artboard sits in the view. */
public enum Alignment {
    CENTER
}
