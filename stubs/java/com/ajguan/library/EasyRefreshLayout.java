// Stand-in for EasyRefreshLayout (com.ajguan.library, JitPack-only, not served by any registry): a
// vertical layout around a list that shows its refresh header when the list is pulled down from its
// top and its load-more view when the list is scrolled to its end, and tells the EasyEvent listeners.
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends LinearLayout {
    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;
    private final int refreshDistance;
    private View content;
    private View refreshHeadView;
    private View loadMoreView;
    private LoadModel loadMoreModel = LoadModel.COMMON_MODEL;
    private boolean enablePullToRefresh = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    /** Told when the list is pulled down to refresh and when it reaches its end. */
    public interface EasyEvent {
        void onRefreshing();

        void onLoadMore();
    }

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            // A layout that moves nothing, such as a list emptied for a reload, comes with equal
            // values and is no scroll.
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y != oldY) checkLoadMore();
            });
        }
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public void setEnablePullToRefresh(boolean enable) {
        enablePullToRefresh = enable;
    }

    public void setLoadMoreModel(LoadModel model) {
        loadMoreModel = model;
    }

    public void setRefreshHeadView(View view) {
        if (refreshHeadView != null) {
            removeView(refreshHeadView);
        }
        refreshHeadView = view;
        view.setVisibility(refreshing ? VISIBLE : GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLoadMoreView(View view) {
        if (loadMoreView != null) {
            removeView(loadMoreView);
        }
        loadMoreView = view;
        view.setVisibility(loading ? VISIBLE : GONE);
        if (view instanceof ILoadMoreView) {
            ((ILoadMoreView) view).reset();
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public void refreshComplete() {
        refreshing = false;
        showHeader(false);
    }

    public void loadMoreComplete() {
        loading = false;
        if (loadMoreView instanceof ILoadMoreView) {
            ((ILoadMoreView) loadMoreView).loadComplete();
        }
        if (loadMoreView != null) {
            loadMoreView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enablePullToRefresh || refreshing || loading || content == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return event.getY() - downY > touchSlop && !content.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return enablePullToRefresh && !refreshing;
            case MotionEvent.ACTION_MOVE:
                showHeader(event.getY() - downY > touchSlop);
                return true;
            case MotionEvent.ACTION_UP:
                if (event.getY() - downY >= refreshDistance) {
                    refreshing = true;
                    showHeader(true);
                    for (EasyEvent easyEvent : new ArrayList<>(events)) {
                        easyEvent.onRefreshing();
                    }
                } else {
                    showHeader(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                showHeader(refreshing);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void showHeader(boolean show) {
        if (refreshHeadView != null) {
            refreshHeadView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** COMMON_MODEL loads more at the end of the list, ADVANCE_MODEL one screen before it. */
    private void checkLoadMore() {
        if (loadMoreModel == LoadModel.NONE || loading || refreshing) {
            return;
        }
        boolean atEnd = !content.canScrollVertically(1);
        if (!atEnd && loadMoreModel == LoadModel.ADVANCE_MODEL && content instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) content;
            int extent = list.computeVerticalScrollExtent();
            atEnd = list.computeVerticalScrollRange() - list.computeVerticalScrollOffset() - extent < extent;
        }
        if (!atEnd) {
            return;
        }
        loading = true;
        if (loadMoreView != null) {
            loadMoreView.setVisibility(VISIBLE);
            if (loadMoreView instanceof ILoadMoreView) {
                ((ILoadMoreView) loadMoreView).loading();
            }
        }
        for (EasyEvent easyEvent : new ArrayList<>(events)) {
            easyEvent.onLoadMore();
        }
    }
}
