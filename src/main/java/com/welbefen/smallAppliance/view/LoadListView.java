package com.welbefen.smallAppliance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that asks for a refresh when it is pulled down at its top, and for the next page when it
 * is scrolled to its last row. Each request stays pending until the owner reports it complete.
 */
public class LoadListView extends ListView implements AbsListView.OnScrollListener {

    public interface ReflashListener {
        void onRefresh();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** Pull distance in pixels that starts a refresh. */
    private static final int PULL_DISTANCE = 120;

    private ReflashListener reflashListener;
    private LoadMoreListener loadMoreListener;
    private final TextView header;
    private final TextView footer;
    private boolean refreshing;
    private boolean loading;
    /** While true (edit mode), load-more and refresh are off. */
    private boolean isLoad;
    private float downY = -1;

    public LoadListView(Context context) {
        this(context, null);
    }

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setText("正在刷新…");
        header.setPadding(0, 20, 0, 20);
        header.setVisibility(View.GONE);
        footer = new TextView(context);
        footer.setText("正在加载…");
        footer.setPadding(0, 20, 0, 20);
        footer.setVisibility(View.GONE);
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setReflashInterface(ReflashListener listener) {
        reflashListener = listener;
    }

    public void setInterface(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setIsLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    public void reflashComplete() {
        refreshing = false;
        header.setVisibility(View.GONE);
    }

    public void loadComplete() {
        loading = false;
        footer.setVisibility(View.GONE);
    }

    /** Starts a refresh, as a pull at the top does. */
    public void refresh() {
        if (refreshing || isLoad || reflashListener == null) {
            return;
        }
        refreshing = true;
        header.setVisibility(View.VISIBLE);
        reflashListener.onRefresh();
    }

    /** Asks for the next page, as reaching the last row does. */
    public void loadMore() {
        if (loading || refreshing || isLoad || loadMoreListener == null) {
            return;
        }
        loading = true;
        footer.setVisibility(View.VISIBLE);
        loadMoreListener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE) {
                    refresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() >= getCount() - 1) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
