/*
 * Receives start, stop, pause and resume callbacks, and each url load with its BaseInnerContainer.
 */
package app.mraid.listener;

import com.ixridor.sdk.containers.BaseInnerContainer;

public interface ContainerLifecycleListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onLoadUrl(BaseInnerContainer container, String url);
}
