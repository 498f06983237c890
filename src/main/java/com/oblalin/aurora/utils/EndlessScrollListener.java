/*
 * A scroll listener for linear RecyclerView lists that asks for the next page near the bottom.
 * Subclasses supply onLoadMore and hideKeyboard. The listener keeps an isDataLoading gate and the
 * item count seen right after the last request. The gate reopens when that count changes or when
 * the caller resets it.
 */
package com.oblalin.aurora.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when the user scrolls down to within VISIBLE_THRESHOLD rows of the end, once
 * per page: after a call no other comes until setisDataLoading(false) or until the number of rows
 * changes (the page or its loading row arrived or went). hideKeyboard runs when a drag starts.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 2;

    private final LinearLayoutManager layoutManager;
    private boolean isDataLoading = false;
    /**
     * -1 matches no real item count, so it never reopens the gate before the first load.
     */
    private int itemCountAtLoad = -1;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    public abstract void hideKeyboard();

    public void setisDataLoading(boolean isDataLoading) {
        this.isDataLoading = isDataLoading;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            hideKeyboard();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls are checked; upward moves, or horizontal-only moves where dy is 0,
        // return at once.
        if (dy <= 0) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        // A changed count means the requested rows, or a loading row, have arrived or gone, so
        // another request may go out.
        if (isDataLoading && totalItemCount != itemCountAtLoad) {
            isDataLoading = false;
        }
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // With 20 rows (positions 0 to 19), a last visible position of 17 gives 17 + 2 >= 19, so
        // the next page is requested; at 16 it is not. An empty list never requests.
        if (!isDataLoading && totalItemCount > 0 && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount - 1) {
            isDataLoading = true;
            onLoadMore();
            // Read after onLoadMore, which may have added a loading row.
            itemCountAtLoad = layoutManager.getItemCount();
        }
    }
}
