/*
 * Spreads horizontalSpacing evenly between the columns of a grid with no outer side inset and
 * applies top, bottom and row spacing by adapter position. Sizes are read once as float pixels
 * through the shared DimenFloatResolver. The column comes from position modulo spanCount, so every
 * item is taken to fill a single span.
 */
package com.calriria.doctor.ui.widget.adapter

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper

class EqualSpaceGridItemDecoration constructor(
    val spanCount: Int,
    @DimenRes topEdge: Int = 0,
    @DimenRes bottomEdge: Int = 0,
    @DimenRes rowSpacing: Int = 0,
    @DimenRes horizontalSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    val topEdge = dimenResolver.resolveFloat(topEdge)
    val bottomEdge = dimenResolver.resolveFloat(bottomEdge)
    val rowSpacing = dimenResolver.resolveFloat(rowSpacing)
    val horizontalSpacing = dimenResolver.resolveFloat(horizontalSpacing)

    //help func
    class DimenFloatResolver {
        fun resolveFloat(@DimenRes res: Int): Float {
            if (res == 0) return 0f
            return ContextHelper.getCurrentApplication().resources.getDimension(res)
        }
    }

    /**
     * The companion is initialised before any instance, so the property initialisers above can use
     * it.
     */
    companion object {
        val dimenResolver = DimenFloatResolver()
    }

    //main
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)//ViewHolder中拿Position 随RecyclerView的复用是变化的
        val column = childAdapterPosition % spanCount//在第几列 从0列开始

        val itemCount = parent.adapter!!.itemCount
        val lastRowCount = if (itemCount % spanCount == 0) spanCount else itemCount % spanCount
        // Each item gives up (spanCount - 1) / spanCount of the spacing. With spanCount 3 and
        // spacing 30, the left and right insets are 0 and 20, then 10 and 10, then 20 and 0, so
        // every gap is 30.
        outRect.left = (column * horizontalSpacing / spanCount).toInt()
        outRect.right = (horizontalSpacing - (column + 1) * horizontalSpacing / spanCount).toInt()

        // This uses the same row rule as the other grid decoration: single rows get both edges,
        // the first row gets topEdge, the last gets bottomEdge, and others get rowSpacing.
        if (itemCount <= spanCount) { //一行
            outRect.top = topEdge.toInt()
            outRect.bottom = bottomEdge.toInt()
        } else if (childAdapterPosition < spanCount) { //第一行
            outRect.top = topEdge.toInt()
            outRect.bottom = rowSpacing.toInt()
        } else if (childAdapterPosition >= itemCount - lastRowCount) { //最后一行
            outRect.bottom = bottomEdge.toInt()
        } else { //其他行
            outRect.bottom = rowSpacing.toInt()
        }
    }

}
