// Stand-in for Skeleton's SkeletonScreen (com.ethanhua:skeleton, not served by any registry): a shown
// placeholder that can be taken away again.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
