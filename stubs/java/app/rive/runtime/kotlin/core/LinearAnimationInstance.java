// Stand-in for the Rive runtime's LinearAnimationInstance (app.rive:rive-android, not served by any
// registry): a named animation started on an artboard.
package app.rive.runtime.kotlin.core;

public class LinearAnimationInstance implements PlayableInstance {
    private final String name;

    public LinearAnimationInstance(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
