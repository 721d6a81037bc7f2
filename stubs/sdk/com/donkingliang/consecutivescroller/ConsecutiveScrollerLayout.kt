// Stand-in for ConsecutiveScroller's ConsecutiveScrollerLayout (unserved library): its children stand in one column that scrolls as a whole; children marked layout_isSticky stick under the top edge
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingChild

open class ConsecutiveScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), NestedScrollingChild {

    fun interface OnPermanentStickyChangeListener {
        fun onStickyChange(views: List<View>)
    }

    fun interface OnScrollChangeListener {
        fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int)
    }

    class LayoutParams : LinearLayout.LayoutParams {
        @JvmField var isSticky = false

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            isSticky = attrs?.getAttributeBooleanValue(RES_AUTO, "layout_isSticky", false) ?: false
        }
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    private var stickyOffset = 0
    private var stickyListener: OnPermanentStickyChangeListener? = null
    private var scrollListener: OnScrollChangeListener? = null
    private var stuck: List<View> = emptyList()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastY = 0f
    private var dragging = false

    init {
        orientation = VERTICAL
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LinearLayout.LayoutParams = LayoutParams(context, attrs)
    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LinearLayout.LayoutParams = LayoutParams(lp)
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    /**
     * Measuring children with an unspecified height lays out a scrolling child such as a
     * RecyclerView at full height, so it never scrolls by itself, unlike the library, which passes
     * the scroll on into such children.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // the column is as tall as its children; this view shows the part that fits
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val h = MeasureSpec.getSize(heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) setMeasuredDimension(measuredWidth, h)
    }

    private fun contentHeight(): Int {
        val last = (childCount - 1 downTo 0).map { getChildAt(it) }.firstOrNull { it.visibility != GONE } ?: return 0
        return last.bottom + paddingBottom
    }

    private fun maxScroll(): Int = (contentHeight() - height).coerceAtLeast(0)

    override fun canScrollVertically(direction: Int): Boolean =
        if (direction < 0) scrollY > 0 else scrollY < maxScroll()

    override fun scrollTo(x: Int, y: Int) {
        val old = scrollY
        super.scrollTo(x, y.coerceIn(0, maxScroll()))
        if (scrollY != old) {
            // The scroll state passed here is always 0, unlike the library, which also reports
            // dragging and settling states.
            scrollListener?.onScrollChange(this, scrollY, old, 0)
            placeSticky()
        }
    }

    /** lifts sticky children that scrolled past the sticky line so they stay in view */
    private fun placeSticky() {
        val now = ArrayList<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as? LayoutParams
            if (lp?.isSticky == true && child.top < scrollY + stickyOffset) {
                child.translationY = (scrollY + stickyOffset - child.top).toFloat()
                now.add(child)
            } else {
                child.translationY = 0f
            }
        }
        if (now != stuck) {
            stuck = now
            stickyListener?.onStickyChange(now)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastY = ev.y; dragging = false }
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.y - lastY) > touchSlop && maxScroll() > 0) { dragging = true; lastY = ev.y }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastY = ev.y; return true }
            MotionEvent.ACTION_MOVE -> {
                scrollBy(0, (lastY - ev.y).toInt())
                lastY = ev.y
                return true
            }
            // Lifting the finger stops the scroll at once, because this stub has no fling, unlike
            // the library, which keeps scrolling with the release velocity.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return super.onTouchEvent(ev)
    }

    fun setOnPermanentStickyChangeListener(listener: OnPermanentStickyChangeListener?) {
        stickyListener = listener
    }

    fun setOnVerticalScrollChangeListener(listener: OnScrollChangeListener?) {
        scrollListener = listener
    }

    fun setStickyOffset(offset: Int) {
        stickyOffset = offset
        placeSticky()
    }

    /** whether [child] is stuck under the top edge now */
    fun theChildIsStick(child: View): Boolean = stuck.contains(child)

    private companion object {
        const val RES_AUTO = "http://schemas.android.com/apk/res-auto"
    }
}
