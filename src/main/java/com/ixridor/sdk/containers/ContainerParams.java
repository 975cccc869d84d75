/*
 * Supplies an inner web container with its outer host's placement type, sizes and state, and takes
 * visibility changes back from it.
 */
package com.ixridor.sdk.containers;

import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.PlacementType;

public interface ContainerParams {
    PlacementType getPlacementType();
    Dimen getMaxSize();
    Dimen getFullScreenSize();
    ContainerState getState();
    void onVisibilityChanged(boolean isShowing);
}
