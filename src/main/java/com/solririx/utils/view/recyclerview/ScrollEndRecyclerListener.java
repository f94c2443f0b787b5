/*
 * Scroll listener that calls the subclass's onLoadMore when a RecyclerView comes to rest with its
 * last item fully visible after a scroll toward the end. onScrolled records the direction of the
 * latest scroll step, and onScrollStateChanged checks both the position and that direction once
 * scrolling goes idle.
 */
package com.solririx.utils.view.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView实现滑动到底自动加载实现
 */

public abstract class ScrollEndRecyclerListener extends RecyclerView.OnScrollListener {
    /**
     * Returns the largest of the per-span last positions, e.g. [7, 9, 8] gives 9; expects at least
     * one entry.
     */
    private int getMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        for (int i = 1; i < positions.length; i++) {
            if (positions[i] > maxPosition) {
                maxPosition = positions[i];
            }
        }
        return maxPosition;
    }

    /**
     * Set by each onScrolled call; dy >= 0 counts as moving toward the end, and this includes
     * zero-distance calls.
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The managers report -1 when no item is fully visible, which equals getItemCount() - 1
        // for an empty list. With 20 items, the trigger is a last fully visible position of 19.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //获取最后一个完全显示的ItemPosition
            int lastVisibleItemPosition = 0;

            // GridLayoutManager extends LinearLayoutManager, so grids take this branch; any other
            // manager leaves the position at 0.
            if (manager instanceof LinearLayoutManager) {
                lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            
            } else if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) manager;
                lastVisibleItemPosition = getMaxPosition(staggeredManager.findLastCompletelyVisibleItemPositions(new int[staggeredManager.getSpanCount()]));
            }

            // 判断是否滚动到底部，并且是向下滚动
            if (lastVisibleItemPosition == manager.getItemCount() - 1 && isSlidingUpward) {
                //加载更多功能的代码
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 大于等于0表示正在向下滚动
        isSlidingUpward = dy >= 0;
    }

    public abstract void onLoadMore();
}
