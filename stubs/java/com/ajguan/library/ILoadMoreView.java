// Stand-in for EasyRefreshLayout's ILoadMoreView (com.ajguan.library, not served by any registry): a
// load-more view that EasyRefreshLayout shows at the end of its list.
package com.ajguan.library;

import android.view.View;

public interface ILoadMoreView {
    void reset();

    void loading();

    void loadComplete();

    /** The view that retries a failed load when clicked. */
    View getCanClickFailView();
}
