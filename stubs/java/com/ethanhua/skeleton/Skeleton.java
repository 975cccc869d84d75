// Stand-in for Skeleton (com.ethanhua:skeleton, not served by any registry): shows a placeholder
// layout in place of a view while its content loads.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
