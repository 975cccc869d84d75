/*
 * Callback for like and dismiss actions on a feed item at a given list position.
 */
package com.talmeria.ui.assistant;

import com.talmeria.data.model.Feed;

public interface FeedActionListener {
        void onFeedLiked(Feed<?> feed, int position);
        void onFeedDismissed(Feed<?> feed, int position);
}
