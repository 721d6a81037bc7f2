/*
 * Gives each child of a LinearLayoutManager list its insets from dimension resources and can paint
 * a divider drawable in the gap between items. Sizes and the divider are resolved once from the
 * application context at construction. getItemOffsets puts itemSpacing before every item except
 * the first, and onDraw fills exactly that gap, so the two must keep the same spacing rule.
 */
package com.calriria.doctor.ui.widget.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper

class CommonLinearLayoutItemDecoration constructor(
    @DimenRes topEdge: Int = 0,
    @DimenRes bottomEdge: Int = 0,
    @DimenRes leftEdge: Int = 0,
    @DimenRes rightEdge: Int = 0,
    @DimenRes itemSpacing: Int = 0,
    // A divider painted between items (a drawable or colour resource), as thick as the drawable's
    // height (1px for a colour), used as the spacing when itemSpacing is 0.
    drawable: Int = 0,
    color: Int = 0
) : RecyclerView.ItemDecoration() {

    val topEdge = dimenToPx(topEdge)
    val bottomEdge = dimenToPx(bottomEdge)
    val leftEdge = dimenToPx(leftEdge)
    val rightEdge = dimenToPx(rightEdge)
    /**
     * A drawable id takes precedence over a colour id, and with both zero there is no divider.
     */
    val divider: Drawable? = (if (drawable != 0) drawable else color).let {
        if (it == 0) null else ContextCompat.getDrawable(ContextHelper.getCurrentApplication(), it)
    }
    /**
     * An explicit itemSpacing wins over the divider's thickness.
     */
    val itemSpacing = if (itemSpacing == 0 && divider != null) divider.intrinsicHeight.coerceAtLeast(1) else dimenToPx(itemSpacing)

    // Paints the divider in the spacing above each item after the first (vertical lists).
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // This skips position 0 and unbound children (NO_POSITION is -1), which get no gap
            // above them.
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // The bar spans the width inside the padding and the side edges and ends at the
            // child's top.
            divider.setBounds(parent.paddingLeft + leftEdge, child.top - itemSpacing, parent.width - parent.paddingRight - rightEdge, child.top)
            divider.draw(c)
        }
    }

    //assist
    fun dimenToPx(@DimenRes dimen: Int): Int {
        if (dimen == 0) return 0
        return ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(dimen)
    }

    //main
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)//ViewHolder中拿Position 随RecyclerView的复用是变化的

        val lm = parent.layoutManager
        val spanLayoutManager = lm as LinearLayoutManager //强制类型转换 不支持类型
        if (spanLayoutManager.orientation == LinearLayoutManager.VERTICAL) { //垂直 这里列方向
            // The Rect arrives zeroed, so zero sizes simply leave it unset. A list of one item
            // gets both topEdge and bottomEdge.
            if (childAdapterPosition == 0) { //第一行
                if (topEdge != 0) outRect.top = topEdge
            } else {
                if (itemSpacing != 0) outRect.top = itemSpacing
            }
            outRect.left = leftEdge
            outRect.right = rightEdge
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
            // Horizontal lists mirror the vertical rule, with leftEdge first, itemSpacing before
            // the others and rightEdge after the last.
            if (childAdapterPosition == (parent.adapter!!.itemCount - 1)) { //最后一列
                if (rightEdge != 0) outRect.right = rightEdge
            }
        }
    }

}
