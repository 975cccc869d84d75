// Stand-in for the Rive runtime's Direction (app.rive:rive-android, not served by any registry).
package app.rive.runtime.kotlin.core;

/** Which way an animation runs. */
public enum Direction {
    FORWARDS
}
