package com.calriria.doctor.ui.widget.adapter

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper

/**
 * Arguments are dimen resource ids. 0 means no offset.
 */
class CommonLinearLayoutItemDecoration constructor(
    @DimenRes topEdge: Int = 0,
    @DimenRes bottomEdge: Int = 0,
    @DimenRes leftEdge: Int = 0,
    @DimenRes rightEdge: Int = 0,
    @DimenRes itemSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * On the right-hand side these names are the constructor parameters, which hold ids. The
     * properties hold pixels.
     */
    val topEdge = dimenToPx(topEdge)
    val bottomEdge = dimenToPx(bottomEdge)
    val leftEdge = dimenToPx(leftEdge)
    val rightEdge = dimenToPx(rightEdge)
    val itemSpacing = dimenToPx(itemSpacing)

    //assist
    fun dimenToPx(@DimenRes dimen: Int): Int {
        if (dimen == 0) return 0
        return ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(dimen)
    }

    //main
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)//ViewHolder中拿Position 随RecyclerView的复用是变化的

        val lm = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so it also passes this cast.
        val spanLayoutManager = lm as LinearLayoutManager //强制类型转换 不支持类型
        if (spanLayoutManager.orientation == LinearLayoutManager.VERTICAL) { //垂直 这里列方向
            // Only the first item gets topEdge. Every later item gets itemSpacing above it, so
            // spacing sits only between items. A zero value skips the assignment; RecyclerView
            // clears outRect before each call.
            if (childAdapterPosition == 0) { //第一行
                if (topEdge != 0) outRect.top = topEdge
            } else {
                if (itemSpacing != 0) outRect.top = itemSpacing
            }
            outRect.left = leftEdge
            outRect.right = rightEdge
            // With a single item, that item gets both topEdge and bottomEdge.
            if (childAdapterPosition == (parent.adapter!!.itemCount - 1)) { //最后一行
                if (bottomEdge != 0) outRect.bottom = bottomEdge
            }
        } else { //LinearLayoutManager.HORIZONTAL 横向 这里行方向
            // Same rules as vertical, applied along the horizontal axis.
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
