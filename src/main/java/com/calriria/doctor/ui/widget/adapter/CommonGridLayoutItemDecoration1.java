/*
 * Item decoration for a RecyclerView grid that classifies each child by column and by row from its
 * adapter position, then writes its left, right and bottom offsets. Every formula multiplies by 0,
 * so each of those offsets works out to 0.
 */
package com.calriria.doctor.ui.widget.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @ClassName: CommonGridLayoutItemDecoration1
 */
public class CommonGridLayoutItemDecoration1 extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取view在adapter中的位置。
        final int position = parent.getChildAdapterPosition(view);
        // Layouts other than GridLayoutManager count as a single column.
        final int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Java's remainder keeps the sign. A view with no adapter position (-1) therefore gets
        // column -1 when spanCount exceeds 1, which selects the last-column branch.
        int column = position % spanCount;
        final int itemCount = parent.getAdapter().getItemCount();
        // With 10 items and 3 spans, lastRowCount is 1, so only position 9 counts as the last row.
        // A full last row gives 0, and then no position is treated as last.
        int lastRowCount = itemCount % spanCount;
        if (lastRowCount == 0) {
            lastRowCount = 0;
        }
        if (column == 0) {
            outRect.left = 0;
            outRect.right = (column + 1) * 0 / spanCount; //第一列
        } else if (column == -1) {
            outRect.right = 0; //设置最后一列
            outRect.left = 0 - column * 0 / spanCount;
        } else {
            outRect.left = 0 - column * 0 / spanCount;
            outRect.right = (column + 1) * 0 / spanCount;  //设置中间列
        }
        if (position < 0) {
            outRect.top = 0;
            outRect.bottom = 0;
        } else if (position >= itemCount - lastRowCount) {
            outRect.bottom = 0; //最后一行
        } else {
            outRect.bottom = 0;//中间行
        }
    }
}
