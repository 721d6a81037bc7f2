/*
 * Applies the same linear-list inset rules as CommonLinearLayoutItemDecoration but takes pixel
 * values directly and draws nothing. Vertical lists get topEdge before the first item, itemSpacing
 * before each later one and bottomEdge after the last. Horizontal lists use leftEdge and rightEdge
 * in the same roles.
 */
package com.calriria.doctor.ui.widget.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CommonLinearLayoutItemDecorationPx constructor(
    val topEdge: Int = 0,
    val bottomEdge: Int = 0,
    val leftEdge: Int = 0,
    val rightEdge: Int = 0,
    val itemSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    //main
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)//ViewHolder中拿Position 随RecyclerView的复用是变化的

        val lm = parent.layoutManager
        // Layout managers that are not a LinearLayoutManager throw ClassCastException.
        val spanLayoutManager = lm as LinearLayoutManager //强制类型转换 不支持类型
        if (spanLayoutManager.orientation == LinearLayoutManager.VERTICAL) { //垂直 这里列方向
            if (childAdapterPosition == 0) { //第一行
                if (topEdge != 0) outRect.top = topEdge
            } else {
                if (itemSpacing != 0) outRect.top = itemSpacing
            }
            outRect.left = leftEdge
            outRect.right = rightEdge
            // Only the last adapter position gets the closing edge; a one-item list gets both
            // edges.
            if (childAdapterPosition == (parent.adapter!!.itemCount - 1)) { //最后一行
                if (bottomEdge != 0) outRect.bottom = bottomEdge
            }
        } else { //LinearLayoutManager.HORIZONTAL 横向 这里行方向
            if (childAdapterPosition == 0) { //第一列
                if (leftEdge != 0) outRect.left = leftEdge
            } else {
                if (itemSpacing != 0) outRect.left = itemSpacing
            }
            outRect.top = topEdge
            outRect.bottom = bottomEdge
            if (childAdapterPosition == (parent.adapter!!.itemCount - 1)) { //最后一列
                if (rightEdge != 0) outRect.right = rightEdge
            }
        }
    }

}
