// Stand-in for the Rive runtime's Fit (app.rive:rive-android, not served by any registry).
package app.rive.runtime.kotlin.core;

/** How the artboard is scaled into the view. */
public enum Fit {
    FILL
}
