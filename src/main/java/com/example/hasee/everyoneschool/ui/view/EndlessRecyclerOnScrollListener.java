/*
 * Scroll listener that asks for the next page once the last item comes into view. loading starts
 * true and previousTotal at 0, so the first scroll with items only records the count. After that,
 * reaching the end calls onLoadMore with currentPage raised by one and sets loading until the item
 * count grows again. Example: 20 items, 8 visible and first visible 12 give 20 - 8 = 12, so page 2
 * is requested.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 滑到列表底部时加载下一页
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 正在等下一页的数据
     */
    public boolean loading = true;
    /**
     * 已加载到第几页
     */
    public int currentPage = 1;
    /**
     * 上次加载完时的条目总数
     */
    public int previousTotal = 0;

    /**
     * Must be the layout manager attached to the scrolled list, since counts and positions come
     * from it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // 条目变多说明上一页已经到了
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // 最后一个条目已经露出来
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem) {
            // If a page adds no items, totalItemCount never exceeds previousTotal, loading stays
            // true and no further page is requested.
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    /**
     * @param currentPage 要加载的页码
     */
    public abstract void onLoadMore(int currentPage);
}
