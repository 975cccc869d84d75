// Stand-in for the Rive runtime's RiveArtboardRenderer (app.rive:rive-android, not served by any
// registry): only its Listener, which RiveAnimationView tells when an animation plays or pauses.
package app.rive.runtime.kotlin;

import app.rive.runtime.kotlin.core.PlayableInstance;

public final class RiveArtboardRenderer {
    private RiveArtboardRenderer() {
    }

    public interface Listener {
        void notifyPlay(PlayableInstance animation);

        void notifyPause(PlayableInstance animation);

        void notifyStop(PlayableInstance animation);

        void notifyLoop(PlayableInstance animation);

        void notifyStateChanged(String stateMachineName, String stateName);
    }
}
