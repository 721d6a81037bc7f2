// Stand-in for SmartRefreshLayout 1.x (unserved library): wraps one content view; pulling down past the header refreshes, reaching or pulling past the end loads more
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.NestedScrollingChild
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshInternal
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs), RefreshLayout {

    /** the refresh listener */
    @JvmField var e0: OnRefreshListener? = null
    /** the load-more listener */
    @JvmField var f0: OnLoadMoreListener? = null
    /** the listener that hears every move and state change */
    @JvmField var g0: OnMultiPurposeListener? = null
    /** whether a fling past the end bounces (this stand-in never bounces) */
    @JvmField var B: Boolean = true

    private var enableRefresh = true
    private var enableLoadMore = false
    private var noMoreData = false
    private var state = RefreshState.None
    private var header: RefreshHeader? = null
    private var footer: RefreshFooter? = null
    private var content: View? = null
    private var scroller: View? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = 0 // 1 pulling down, -1 pulling up
    private var offset = 0f

    /**
     * The kernel is never handed out: headers and footers never get onInitialized here, unlike the
     * library, which passes each of them its kernel and sizes.
     */
    private val kernel = object : RefreshKernel {
        override fun getRefreshLayout(): RefreshLayout = this@SmartRefreshLayout
    }

    private val endWatcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            when {
                child is RefreshHeader && header == null -> header = child
                child is RefreshFooter && footer == null -> footer = child
                content == null -> content = child
            }
        }
        watchContent()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (content == null && child !is RefreshInternal) { content = child; watchContent() }
    }

    private fun watchContent() {
        // the scrolling view: the content or, as the library looks for it, the nearest one inside it
        val views = ArrayDeque(listOfNotNull(content))
        scroller = content
        while (views.isNotEmpty()) views.removeFirst().let { v ->
            if (v is NestedScrollingChild) { scroller = v; views.clear() } else if (v is ViewGroup) for (i in 0 until v.childCount) views.add(v.getChildAt(i))
        }
        (scroller as? RecyclerView)?.let { it.removeOnScrollListener(endWatcher); it.addOnScrollListener(endWatcher) }
    }

    fun setRefreshHeader(header: RefreshHeader): SmartRefreshLayout {
        this.header?.let { removeView(it.getView()) }
        this.header = header
        addView(header.getView(), 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return this
    }

    fun setRefreshFooter(footer: RefreshFooter): SmartRefreshLayout {
        this.footer?.let { removeView(it.getView()) }
        this.footer = footer
        addView(footer.getView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        footer.setNoMoreData(noMoreData)
        return this
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)
    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        var h = MeasureSpec.getSize(heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (child === content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) h = content?.measuredHeight ?: 0
        setMeasuredDimension(w, h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val off = offset.toInt()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val ch = child.measuredHeight
            when {
                child === header?.getView() -> child.layout(0, off - ch, child.measuredWidth, off)
                child === footer?.getView() -> child.layout(0, height + off, child.measuredWidth, height + off + ch)
                else -> child.layout(0, off, child.measuredWidth, off + ch)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = ev.y; dragging = 0 }
            MotionEvent.ACTION_MOVE -> {
                if (state == RefreshState.Refreshing || state == RefreshState.Loading) return false
                val dy = ev.y - downY
                val c = scroller
                if (dy > touchSlop && enableRefresh && (c == null || !c.canScrollVertically(-1))) { dragging = 1; return true }
                if (dy < -touchSlop && enableLoadMore && !noMoreData && (c == null || !c.canScrollVertically(1))) { dragging = -1; return true }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = ev.y; return true }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == 0 && !onInterceptTouchEvent(ev)) return false
                val dy = (ev.y - downY) / 2
                offset = if (dragging == 1) dy.coerceAtLeast(0f) else dy.coerceAtMost(0f)
                val ih = (if (dragging == 1) header?.getView()?.height else footer?.getView()?.height) ?: 0
                val trigger = if (ih > 0) ih else (60 * resources.displayMetrics.density).toInt()
                val past = Math.abs(offset) >= trigger
                setState(if (dragging == 1) (if (past) RefreshState.ReleaseToRefresh else RefreshState.PullDownToRefresh)
                         else (if (past) RefreshState.ReleaseToLoad else RefreshState.PullUpToLoad))
                (if (dragging == 1) header else footer)?.onMoving(true, Math.abs(offset) / trigger, Math.abs(offset).toInt(), trigger, trigger * 2)
                requestLayout()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val d = dragging
                dragging = 0
                // The offset drops to zero at once, so the header or footer is hidden even while
                // refreshing or loading, unlike the library, which animates back and keeps it open
                // until the finish.
                offset = 0f
                requestLayout()
                when (state) {
                    // The state goes straight from a release state to Refreshing or Loading,
                    // skipping the RefreshReleased and LoadReleased states the library passes
                    // through.
                    RefreshState.ReleaseToRefresh -> { header?.h(this, header!!.getView().height, 0); startRefresh() }
                    RefreshState.ReleaseToLoad -> { footer?.h(this, footer!!.getView().height, 0); startLoadMore() }
                    else -> if (d != 0) setState(RefreshState.None)
                }
                return d != 0
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun setState(newState: RefreshState) {
        val old = state
        if (old == newState) return
        state = newState
        header?.onStateChanged(this, old, newState)
        footer?.onStateChanged(this, old, newState)
        g0?.onStateChanged(this, old, newState)
    }

    private fun startRefresh() {
        setState(RefreshState.Refreshing)
        header?.let { it.o(this, it.getView().height, 0) }
        e0?.onRefresh(this)
        g0?.onRefresh(this)
    }

    private fun startLoadMore() {
        if (!enableLoadMore || noMoreData || state == RefreshState.Loading || state == RefreshState.Refreshing) return
        if (f0 == null && g0 == null) return
        setState(RefreshState.Loading)
        footer?.let { it.o(this, it.getView().height, 0) }
        f0?.onLoadMore(this)
        g0?.onLoadMore(this)
    }

    override fun getLayout(): ViewGroup = this
    override fun getState(): RefreshState = state

    override fun finishRefresh(): RefreshLayout = finishRefresh(true)
    override fun finishRefresh(success: Boolean): RefreshLayout {
        if (state == RefreshState.Refreshing) {
            // The duration that onFinish returns is ignored and the state goes back to None at
            // once; the library shows the finish for that long before it collapses.
            header?.onFinish(this, success)
            setState(RefreshState.RefreshFinish)
            if (success) setNoMoreData(false) // a refreshed list pages again, as the library's finishRefresh does
        }
        setState(RefreshState.None)
        return this
    }

    override fun finishLoadMore(): RefreshLayout = finishLoadMore(true)
    override fun finishLoadMore(success: Boolean): RefreshLayout {
        if (state == RefreshState.Loading) {
            footer?.onFinish(this, success)
            setState(RefreshState.LoadFinish)
        }
        setState(RefreshState.None)
        return this
    }

    override fun finishLoadMoreWithNoMoreData(): RefreshLayout {
        finishLoadMore(true)
        return setNoMoreData(true)
    }

    override fun setNoMoreData(noMoreData: Boolean): RefreshLayout {
        this.noMoreData = noMoreData
        footer?.setNoMoreData(noMoreData)
        return this
    }

    override fun setEnableRefresh(enabled: Boolean): RefreshLayout { enableRefresh = enabled; return this }
    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout { enableLoadMore = enabled; return this }

    override fun setOnRefreshListener(listener: OnRefreshListener?): RefreshLayout { e0 = listener; return this }
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout {
        f0 = listener
        if (listener != null) enableLoadMore = true
        return this
    }
    override fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?): RefreshLayout {
        e0 = listener
        f0 = listener
        if (listener != null) enableLoadMore = true
        return this
    }

    override fun autoRefresh(): Boolean {
        // Refreshing starts at once with the header closed, unlike the library, which first
        // animates the header open.
        if (!enableRefresh || state == RefreshState.Refreshing) return false
        startRefresh()
        return true
    }

    override fun autoLoadMore(): Boolean {
        if (state == RefreshState.Loading) return false
        startLoadMore()
        return state == RefreshState.Loading
    }

    // the shrunk names the app's code calls on this class
    override fun l(): SmartRefreshLayout { finishRefresh(); return this }
    override fun i(): SmartRefreshLayout { finishLoadMore(); return this }
    override fun k(): SmartRefreshLayout { finishLoadMoreWithNoMoreData(); return this }
    override fun u(noMoreData: Boolean): SmartRefreshLayout { setNoMoreData(noMoreData); return this }
    override fun t(enabled: Boolean): SmartRefreshLayout { setEnableLoadMore(enabled); return this }
    override fun v(listener: OnRefreshLoadMoreListener?): SmartRefreshLayout { setOnRefreshLoadMoreListener(listener); return this }
}
