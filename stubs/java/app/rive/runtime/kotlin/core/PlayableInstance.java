// Stand-in for the Rive runtime's PlayableInstance (app.rive:rive-android, not served by any registry):
// an animation that plays on an artboard.
package app.rive.runtime.kotlin.core;

public interface PlayableInstance {
    String getName();
}
