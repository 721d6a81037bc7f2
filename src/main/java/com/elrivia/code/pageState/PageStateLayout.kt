/*
 * Switches a page between content, loading, empty, error and network-error views stacked in one
 * FrameLayout. setStatusLayoutManager must come first: it stores the manager and adds the content
 * view, the loading view and the three stubs as children. The empty, error and net-error views are
 * inflated from their stubs on first show, recorded in viewMap and set up with refresh, text and
 * retry handlers. Each later show call makes one recorded view visible, hides the rest and reports
 * both to the manager's show/hide listener.
 */
package com.elrivia.code.pageState

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.elrivia.code.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

import java.util.LinkedHashMap

class PageStateLayout : FrameLayout {
    /**
     * Set only by setStatusLayoutManager; most methods read it, and reading it earlier throws.
     */
    private lateinit var pageStateManager: PageStateManager
    /**
     * Holds only views that have been added or inflated. Insertion order (content, loading, then
     * the states as first shown) is the order showOrHideViewByState changes and reports them.
     */
    private val viewMap = LinkedHashMap<State, View>()

    private fun addAllLayoutToRootLayout() {
        // content 布局
        if (pageStateManager.contentLayoutResId != 0) {
            addLayoutResId(pageStateManager.contentLayoutResId, State.CONTENT)
        }

        // content 布局
        if (pageStateManager.contentView != null) {
            addContentView(pageStateManager.contentView!!)
        }

        // loading 布局
        if (pageStateManager.loadingLayoutResId != 0) {
            addLayoutResId(pageStateManager.loadingLayoutResId, State.LOADING)
        }

        // emaptyView布局
        pageStateManager.emptyPageViewStub?.let { addView(it.viewStub) }
        // errorView布局
        pageStateManager.errorPageViewStub?.let { addView(it.viewStub) }
        // network error 布局
        pageStateManager.netErrorPageViewStub?.let { addView(it.viewStub) }
    }

    private fun addContentView(view: View) {
        viewMap[State.CONTENT] = view
        addView(view)
    }

    private fun addLayoutResId(@LayoutRes layoutResId: Int, state: State) {
        // Inflated with no parent, so the root's own layout params are dropped and addView gives
        // it FrameLayout defaults.
        val view = View.inflate(context, layoutResId, null)
        if (state == State.LOADING) {
            // 设置后视图变为可点击，会拦截触摸事件
            view.setOnClickListener(null)
            // 默认隐藏
            view.visibility = View.GONE
        }
        viewMap[state] = view
        addView(view)
    }

    /**
     * Only overrides what the caller passed: an image of 0 or a null text keeps what initView set.
     * Ids that are missing or point at the wrong view type are skipped silently.
     */
    private fun changeViewContent(pageViewStub: PageViewStub, view: View, imageResId: Int, tipText: String?, retryText: String?) {
        if (imageResId != 0) {
            val imageView = view.findViewById<View>(pageViewStub.imageViewId)
            if (imageView is ImageView) {
                imageView.setImageResource(imageResId)
            }
        }

        if (tipText != null) {
            val tipsView = view.findViewById<View>(pageViewStub.tipsViewId)
            if (tipsView is TextView) {
                tipsView.text = tipText
            }
        }

        if (retryText != null) {
            val retryView = view.findViewById<View>(pageViewStub.retryViewId)
            if (retryView is TextView) {
                retryView.text = retryText
            }
        }
    }

    /**
     * Returns true when the state already has a view, and always for CONTENT and LOADING. A state
     * is inflated at most once, since the map check returns before initView on later calls.
     * Returns false when the manager has no stub for the state, which makes the matching show
     * method do nothing.
     */
    private fun inflateLayout(state: State): Boolean {
        if (viewMap[state] != null) {
            return true
        }
        var viewStub: PageViewStub? = null
        var view: View? = null
        when (state) {
            State.CONTENT, State.LOADING -> return true
            State.EMPTY -> {
                viewStub = pageStateManager.emptyPageViewStub
                if (viewStub != null) {
                    view = viewStub.inflate()
                    viewMap[State.EMPTY] = view
                }
            }
            State.ERROR -> {
                viewStub = pageStateManager.errorPageViewStub
                if (viewStub != null) {
                    view = viewStub.inflate()
                    viewMap[State.ERROR] = view
                }
            }
            State.NET_ERROR -> {
                viewStub = pageStateManager.netErrorPageViewStub
                if (viewStub != null) {
                    view = viewStub.inflate()
                    viewMap[State.NET_ERROR] = view
                }
            }
        }
        if (viewStub != null && view != null) {
            initView(view, viewStub)
            return true
        }
        return false
    }

    private fun initView(view: View, pageViewStub: PageViewStub) {
        (view as SmartRefreshLayout).apply {
            setEnableRefresh(pageViewStub.isEnableRefresh)
            if (pageViewStub.isEnableRefresh) {
                // The pull-to-refresh listener is attached only when refresh is enabled, and it
                // hands the refresh layout to the stub's onRefreshListener.
                setOnRefreshListener {
                    dispatchRefresh(pageViewStub, it)
                }
            }
        }

        val imageView = view.findViewById<View>(pageViewStub.imageViewId)
        if (imageView is ImageView && pageViewStub.imageResId != 0) {
            imageView.setImageResource(pageViewStub.imageResId)
        }

        val tipsView = view.findViewById<View>(pageViewStub.tipsViewId)
        if (tipsView is TextView) {
            // A null tip or retry text clears the view to an empty string rather than keeping the
            // layout's text.
            tipsView.text = pageViewStub.tipsText ?: ""
        }
        val retryView = view.findViewById<View>(pageViewStub.retryViewId)
        if (retryView != null) {
            if (retryView is TextView) {
                retryView.text = pageViewStub.retryText ?: ""
            }
            // The click listener is attached even when the retry view is not a TextView.
            retryView.setOnClickListener { dispatchRetry(pageViewStub, it) }
        }
    }

    /**
     * If the state has no recorded view, every recorded view ends up hidden. onHideView fires for
     * each other view even when it was already GONE, and INVISIBLE views are left as they are.
     */
    private fun showOrHideViewByState(state: State) {
        for ((key, value) in viewMap) {
            if (key == state) {
                value.visibility = View.VISIBLE
                pageStateManager.onShowHideViewListener?.onShowView(value, key)
            } else {
                if (value.visibility == View.VISIBLE) {
                    value.visibility = View.GONE
                }
                pageStateManager.onShowHideViewListener?.onHideView(value, key)
            }
        }
    }

    /**
     * Affects only the loading view; whatever was visible beneath it stays as it is.
     */
    fun hideLoading() {
        val loadingView = viewMap[State.LOADING]
        if (loadingView != null && loadingView.visibility == View.VISIBLE) {
            loadingView.visibility = View.GONE
        }
    }

    fun isLoading(): Boolean {
        val loadingView = viewMap[State.LOADING]
        return loadingView != null && loadingView.visibility == View.VISIBLE
    }

    fun setStatusLayoutManager(pageStateManager: PageStateManager): PageStateLayout {
        this.pageStateManager = pageStateManager
        setBackgroundColor(resources.getColor(R.color.main_background_color))
        // Each call inflates and adds a fresh set of children.
        addAllLayoutToRootLayout()
        return this
    }

    /**
     * Does nothing unless a loading view was registered. For example, a manager with only a
     * contentView makes this a no-op.
     */
    fun showContent() {
        if (viewMap[State.LOADING] != null) {
            showOrHideViewByState(State.CONTENT)
        }
    }

    fun showEmptyView(imageResId: Int = 0, tipText: String? = null, retryText: String? = null) {
        if (inflateLayout(State.EMPTY)) {
            showOrHideViewByState(State.EMPTY)
            // Both !! values exist here, because EMPTY reaches viewMap only after inflating a
            // non-null stub. The caller's overrides are applied after the view is shown.
            changeViewContent(pageStateManager.emptyPageViewStub!!, viewMap[State.EMPTY]!!, imageResId, tipText, retryText)
        }
    }

    fun showErrorView(imageResId: Int = 0, tipText: String? = null, retryText: String? = null) {
        if (inflateLayout(State.ERROR)) {
            showOrHideViewByState(State.ERROR)
            changeViewContent(pageStateManager.errorPageViewStub!!, viewMap[State.ERROR]!!, imageResId, tipText, retryText)
        }
    }

    /**
     * With isHideOther false, loading is just made visible. Because it was added after the content
     * view, it draws over that content, but the stubs added later draw above it.
     */
    fun showLoading(isHideOther: Boolean) {
        val loadingView = viewMap[State.LOADING]
        if (loadingView != null) {
            if (isHideOther) {
                showOrHideViewByState(State.LOADING)
            } else {
                loadingView.visibility = View.VISIBLE
            }
        }
    }

    fun showNetErrorView(imageResId: Int = 0, tipText: String? = null, retryText: String? = null) {
        if (inflateLayout(State.NET_ERROR)) {
            showOrHideViewByState(State.NET_ERROR)
            changeViewContent(pageStateManager.netErrorPageViewStub!!, viewMap[State.NET_ERROR]!!, imageResId, tipText, retryText)
        }
    }

    /**
     * Only forgets the recorded views; the children stay attached. After this, showContent and
     * showLoading do nothing because no loading view is recorded.
     */
    fun recycler() {
        viewMap.clear()
    }

    companion object {
        /**
         * Both dispatchers forward to the stub's listeners and do nothing when none is set.
         */
        private fun dispatchRefresh(pageViewStub: PageViewStub, refreshLayout: RefreshLayout) {
            pageViewStub.onRefreshListener?.onRefresh(refreshLayout)
        }

        fun dispatchRetry(pageViewStub: PageViewStub, view: View) {
            pageViewStub.onRetryListener?.onRetry()
        }
    }

    /**
     * Only a Context constructor exists, so the layout must be created in code, not inflated from
     * XML.
     */
    constructor(context: Context) : super(context)
}
