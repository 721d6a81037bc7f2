/*
 * Computes each child's insets in a GridLayoutManager list from edge and spacing sizes that are
 * resolved once into pixels at construction. In vertical grids, computeLeftOffset and
 * computeRightOffset split a row's total horizontal inset so every column gets the same share and
 * neighbouring columns sum to horizontalSpacing; rows come from the adapter position. In
 * horizontal grids the position modulo spanCount picks the cross-axis slot, and verticalSpacing is
 * split the same way.
 */
package com.calriria.doctor.ui.widget.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
/**
 * spanCount must be above zero because getItemOffsets divides by it and takes remainders. With
 * resolveDimens true the sizes are dimension resource ids, otherwise raw pixels.
 */
class CommonGridLayoutItemDecoration constructor(
    val spanCount: Int,
    _topEdge: Int = 0,
    _bottomEdge: Int = 0,
    _leftEdge: Int = 0,
    _rightEdge: Int = 0,
    _verticalSpacing: Int = 0,
    _horizontalSpacing: Int = 0,
    val resolveDimens: Boolean = true,
    var excludeFirstItem: Boolean = false
) : RecyclerView.ItemDecoration() {

    val topEdge = resolvePixels(_topEdge)
    val bottomEdge = resolvePixels(_bottomEdge)
    val leftEdge = resolvePixels(_leftEdge)
    val rightEdge = resolvePixels(_rightEdge)
    val verticalSpacing = resolvePixels(_verticalSpacing)
    val horizontalSpacing = resolvePixels(_horizontalSpacing)

    /**
     * A left-half column takes horizontalSpacing minus the right inset of the column before it,
     * and a right-half column takes width minus its own right inset. Example: spanCount 3, edges
     * 10, spacing 20, width 20 gives left insets 10, 10, 10.
     */
    fun computeLeftOffset(spanIndex: Int, width: Int): Int {
        return when {
            spanIndex == 0 -> leftEdge  // 第1列 左侧偏移
            spanIndex >= spanCount / 2 -> width - computeRightOffset(spanIndex, width)//右侧
            else -> horizontalSpacing - computeRightOffset(spanIndex - 1, width)//左侧
        }
    }

    /**
     * Mirrors computeLeftOffset from the last column; the two recurse toward spanCount / 2, so any
     * index below spanCount ends. The example gives right insets 10, 10, 10, so each gap is 20.
     */
    fun computeRightOffset(spanIndex: Int, width: Int): Int {
        return when {
            spanIndex == spanCount - 1 -> rightEdge // 第n列 右侧偏移
            spanIndex >= spanCount / 2 -> horizontalSpacing - computeLeftOffset(spanIndex + 1, width)//右侧
            else -> width - computeLeftOffset(spanIndex, width)
        }
    }

    //assist
    fun resolvePixels(pixels: Int): Int {
        // Zero means no inset; other ids are read from the top activity, which must exist at
        // construction.
        if (!resolveDimens) return pixels
        return if (pixels == 0) 0 else ActivityUtils.getTopActivity().resources.getDimensionPixelSize(pixels)
    }

    //main
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager
        // Any other layout manager throws ClassCastException here.
        val spanLayoutManager = lm as GridLayoutManager //强制类型转换 不支持类型
        if (spanLayoutManager.orientation == GridLayoutManager.VERTICAL) { //垂直 这里列方向
            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams

            val childAdapterPosition = parent.getChildAdapterPosition(view)//ViewHolder中拿Position 随RecyclerView的复用是变化的
            val spaceWidth = horizontalSpacing
            // This is the row's total horizontal inset shared per item and truncated: (20 * 2 + 10
            // + 10) / 3 = 20.
            val everyItemWidth = ((spaceWidth * (spanCount - 1) + leftEdge + rightEdge) * 1.0f / spanCount).toInt()//每个item分摊的左右偏移总和(spanCount 列数)
            val spanResult = layoutParams.spanSize

            val spanIndex = layoutParams.spanIndex //spanIndex 表示在第几列 从0列开始

            if (excludeFirstItem) {
                if (childAdapterPosition == 0) {
                    //不需要
                } else {
                    val leftOffset = computeLeftOffset(spanIndex, everyItemWidth)
                    outRect.left = leftOffset
                    // A full-width span takes the rest of its share; a partial span takes the
                    // right inset of the last column it covers.
                    if (spanResult == 0 || spanResult == spanCount) {//其实是同一个  全跨
                        outRect.right = everyItemWidth - leftOffset
                    } else {
                        outRect.right = computeRightOffset(spanIndex + spanResult - 1, everyItemWidth)
                    }
                }
            } else {
                val leftOffset = computeLeftOffset(spanIndex, everyItemWidth)
                outRect.left = leftOffset
                if (spanResult == 0 || spanResult == spanCount) {//其实是同一个  全跨
                    outRect.right = everyItemWidth - leftOffset
                } else {
                    outRect.right = computeRightOffset(spanIndex + spanResult - 1, everyItemWidth)
                }
            }

            val itemCount = parent.adapter!!.itemCount
            // Rows are counted by position as spanCount items each. With 7 items and 3 spans:
            // positions 0..2 get topEdge, 6 gets bottomEdge, and the rest get verticalSpacing.
            var lastRowCount = itemCount % spanCount //最后一行有多少item 如果不满spanCount才有影响
            if (lastRowCount == 0) lastRowCount = spanCount
            if (itemCount <= spanCount) { //一行
                outRect.top = topEdge
                outRect.bottom = bottomEdge
            } else if (childAdapterPosition < spanCount) { //第一行
                outRect.top = topEdge
                outRect.bottom = verticalSpacing
            } else if (childAdapterPosition >= itemCount - lastRowCount) { //最后一行
                outRect.bottom = bottomEdge
            } else { //其他行
                outRect.bottom = verticalSpacing
            }
        } else { //GridLayoutManager.HORIZONTAL 横向 这里行方向
            val childAdapterPosition = parent.getChildAdapterPosition(view)//ViewHolder中拿Position 随RecyclerView的复用是变化的
            // With spanCount 3 and spacing 30, slot 0 gets bottom 10, slot 1 gets top 20 and
            // bottom 20, and slot 2 gets top 10, so each gap is 30.
            val column = childAdapterPosition % spanCount//在第几行 从0行开始

            val itemCount = parent.adapter!!.itemCount
            var lastRowCount = itemCount % spanCount //最后一行有多少item 如果不满spanCount才有影响
            if (lastRowCount == 0) lastRowCount = spanCount
            if (column == 0) {
                outRect.top = topEdge
                outRect.bottom = verticalSpacing * (column + 1) / spanCount
            } else if (column == spanCount - 1) {
                outRect.bottom = bottomEdge
                outRect.top = verticalSpacing - verticalSpacing * column / spanCount
            } else {
                outRect.top = verticalSpacing - verticalSpacing * column / spanCount
                outRect.bottom = verticalSpacing * (column + 1) / spanCount
            }

            if (itemCount <= spanCount) { //一行有item在上下左右设置间距
                outRect.left = leftEdge
                outRect.right = rightEdge
            } else if (childAdapterPosition < spanCount) { //第一行有item在左右设置间距
                outRect.left = leftEdge
                outRect.right = horizontalSpacing
            } else if (childAdapterPosition >= itemCount - lastRowCount) { //最后一行有item在右侧设置间距
                outRect.right = rightEdge
            } else {
                outRect.right = horizontalSpacing
            }
        }
    }

}
