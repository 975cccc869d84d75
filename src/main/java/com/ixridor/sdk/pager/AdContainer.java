package com.ixridor.sdk.pager;

/**
 * A pager that shows ads and lets a touch handler see its touches.
 */
public interface AdContainer {
    void initAdContainer(TouchHandler touchHandler);
}
