/*
 * Receives a BaseInnerContainer's prepared, ready and completed events and its visibility changes,
 * each with the container concerned.
 */
package app.mraid.listener;

import com.ixridor.sdk.containers.BaseInnerContainer;

public interface ContainerStateListener {
    void onPrepared(BaseInnerContainer container);

    void onReady(BaseInnerContainer container);

    void onVisibilityChanged(BaseInnerContainer container, boolean isVisible);

    void onCompleted(BaseInnerContainer container);
}
