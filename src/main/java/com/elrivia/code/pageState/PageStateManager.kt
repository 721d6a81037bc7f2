/*
 * Builder collects the loading and content layout IDs, an optional content view and one
 * PageViewStub each for the empty, error and no-network pages, and build() passes the builder to
 * the constructor. The init block copies those values into read-only properties, then creates a
 * white PageStateLayout root and passes this manager to it through setStatusLayoutManager. The
 * root's height is WRAP_CONTENT or MATCH_PARENT depending on isWrapContent, and its width is
 * always MATCH_PARENT. Every show and hide method only forwards to rootLayout, and showLoading
 * first asks the root whether loading is already showing.
 */
package com.elrivia.code.pageState

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.elrivia.code.R
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback

/**
 * All configuration is fixed at construction because every property is a val, so a different page
 * setup needs a new Builder and a new manager.
 */
class PageStateManager(builder: Builder) {
    val context: Context = builder.context

    /** 加载布局资源ID  */
    val loadingLayoutResId: Int

    /** 内容布局资源ID  */
    val contentLayoutResId: Int

    /**
     * Set only through Builder.setContentView and null if that was never called;
     * contentLayoutResId likewise stays 0 unless contentLayoutResId() was called.
     */
    val contentView: View?

    /** 无网络状态  */
    val netErrorPageViewStub: PageViewStub?

    /** 空页面状态  */
    val emptyPageViewStub: PageViewStub?

    /** 错误状态  */
    val errorPageViewStub: PageViewStub?

    val onShowHideViewListener: OnShowHideViewListener?

    val rootLayout: PageStateLayout

    /**
     * Fields are internal and read only by the PageStateManager constructor; each setter returns
     * the builder for chaining, and calling the same view method again replaces the earlier stub.
     */
    class Builder(val context: Context) {
        /** 加载布局 */
        internal var loadingLayoutResId: Int = 0

        /** 内容布局 */
        internal var contentLayoutResId: Int = 0

        internal var contentView: View? = null

        /** 无网络状态  */
        internal var netErrorPageViewStub: PageViewStub? = null

        /** 空页面状态  */
        internal var emptyPageViewStub: PageViewStub? = null

        /** 错误状态  */
        internal var errorPageViewStub: PageViewStub? = null

        internal var onShowHideViewListener: OnShowHideViewListener? = null

        /**
         * Read only in init, where true makes the root height WRAP_CONTENT instead of
         * MATCH_PARENT.
         */
        internal var isWrapContent: Boolean = false

        /**
         * 空页面，也就是请求数据后，根据一定的判断逻辑，确定页面无数据，就可以显示本页面
         */
        fun emptyView(
            @LayoutRes emptyLayoutResId: Int = R.layout.layout_empty_default,
            isEnableRefresh: Boolean = true,
            imageViewId: Int = R.id.emptyImageView,
            imageResId: Int = R.drawable.ic_empty_normal,
            tipsViewId: Int = R.id.emptyTipsView,
            tipsText: String? = context.resources.getString(R.string.empty_tips),
            retryViewId: Int = R.id.emptyRetry,
            retryText: String? = context.resources.getString(R.string.retry),
            onRetryListener: OnRetryListener? = null,
            onRefreshListener: ErrorCallback? = null
        ): Builder {
            // A fresh PageViewStub is created on every call, so settings from an earlier emptyView
            // call are dropped, not merged.
            emptyPageViewStub = PageViewStub(context, emptyLayoutResId)
            // Every argument is copied as given, so passing null for a text or listener leaves it
            // null on the stub.
            emptyPageViewStub?.also {
                it.isEnableRefresh = isEnableRefresh
                it.imageViewId = imageViewId
                it.imageResId = imageResId
                it.tipsViewId = tipsViewId
                it.tipsText = tipsText
                it.retryViewId = retryViewId
                it.retryText = retryText
                it.onRetryListener = onRetryListener
                it.onRefreshListener = onRefreshListener
            }
            return this
        }


        /**
         * 错误页面，也就是请求数据后，根据一定的判断逻辑，确定请求数据失败，就可以显示本页面
         */
        fun errorView(
            @LayoutRes errorLayoutResId: Int = R.layout.layout_error_default,
            isEnableRefresh: Boolean = true,
            imageViewId: Int = R.id.errorImageView,
            imageResId: Int = R.drawable.ic_empty_normal,
            tipsViewId: Int = R.id.errorTipsView,
            tipsText: String? = context.resources.getString(R.string.error_tips),
            retryViewId: Int = R.id.errorRetry,
            retryText: String? = context.resources.getString(R.string.retry),
            onRetryListener: OnRetryListener? = null,
            onRefreshListener: ErrorCallback? = null
        ): Builder {
            // Same pattern as emptyView, with layout_error_default and the errorImageView,
            // errorTipsView and errorRetry IDs as defaults.
            errorPageViewStub = PageViewStub(context, errorLayoutResId)
            errorPageViewStub?.also {
                it.isEnableRefresh = isEnableRefresh
                it.imageViewId = imageViewId
                it.imageResId = imageResId
                it.tipsViewId = tipsViewId
                it.tipsText = tipsText
                it.retryViewId = retryViewId
                it.retryText = retryText
                it.onRetryListener = onRetryListener
                it.onRefreshListener = onRefreshListener
            }
            return this
        }


        /**
         * 无网络错误页面，也就是在网络请求时，检测无网络，就显示本页面
         */
        fun netErrorView(
            @LayoutRes netErrorLayoutResId: Int =  R.layout.layout_error_net,
            isEnableRefresh: Boolean = true,
            imageViewId: Int = R.id.errorImageView,
            imageResId: Int = R.drawable.ic_error_net,
            tipsViewId: Int = R.id.errorTipsView,
            tipsText: String? = "请检查您的网络设置或重新加载",
            retryViewId: Int = R.id.errorRetry,
            retryText: String? =  "重新加载",
            onRetryListener: OnRetryListener? = null,
            onRefreshListener: ErrorCallback? = null
        ): Builder {
            // By default this reuses the same view IDs as errorView and differs only in layout,
            // image and the literal tip and retry texts.
            netErrorPageViewStub = PageViewStub(context, netErrorLayoutResId)
            netErrorPageViewStub?.also {
                it.isEnableRefresh = isEnableRefresh
                it.imageViewId = imageViewId
                it.imageResId = imageResId
                it.tipsViewId = tipsViewId
                it.tipsText = tipsText
                it.retryViewId = retryViewId
                it.retryText = retryText
                it.onRetryListener = onRetryListener
                it.onRefreshListener = onRefreshListener
            }
            return this
        }


        /**
         * 加载布局
         * @param loadingLayoutResId 加载布局
         */
        fun loadingLayoutResId(@LayoutRes loadingLayoutResId: Int = R.layout.layout_loading_default): Builder {
            // The default layout applies only when this is called without an argument; if it is
            // never called the loading ID stays 0.
            this.loadingLayoutResId = loadingLayoutResId
            return this
        }

        /**
         * 内容布局
         * @param contentLayoutResId 内容布局
         */
        fun contentLayoutResId(@LayoutRes contentLayoutResId: Int): Builder {
            this.contentLayoutResId = contentLayoutResId
            return this
        }

        fun setContentView(contentView: View): Builder {
            this.contentView = contentView
            return this
        }


        /**
         * LayoutParams.WRAP_CONTENT or LayoutParams.MATCH_PARENT
         * @param isWrapContent 是否以LayoutParams.WRAP_CONTENT的方式设置根布局的高度
         */
        fun isWrapContent(isWrapContent: Boolean = false): Builder {
            this.isWrapContent = isWrapContent
            return this
        }

        fun onShowHideViewListener(listener: OnShowHideViewListener): Builder {
            this.onShowHideViewListener = listener
            return this
        }

        /**
         * Each call builds a new manager and root layout, but repeated calls share the same
         * PageViewStub instances and content view held by this builder.
         */
        fun build(): PageStateManager {
            return PageStateManager(this)
        }
    }

    init {
        // All properties are assigned before rootLayout is created, so
        // setStatusLayoutManager(this) below receives a manager whose fields are already set.
        this.loadingLayoutResId = builder.loadingLayoutResId
        this.contentLayoutResId = builder.contentLayoutResId
        this.contentView = builder.contentView
        this.netErrorPageViewStub = builder.netErrorPageViewStub
        this.emptyPageViewStub = builder.emptyPageViewStub
        this.errorPageViewStub = builder.errorPageViewStub
        this.onShowHideViewListener = builder.onShowHideViewListener

        rootLayout = PageStateLayout(builder.context)
        // Example: isWrapContent(true) gives MATCH_PARENT by WRAP_CONTENT, while the default false
        // gives MATCH_PARENT by MATCH_PARENT.
        rootLayout.layoutParams = if (builder.isWrapContent ){
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else{
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        rootLayout.setBackgroundColor(Color.WHITE)
        rootLayout.setStatusLayoutManager(this)
    }

    fun showLoading(isHideOther: Boolean) {
        // A repeated call while rootLayout already reports loading returns here, so isHideOther
        // from the second call is ignored.
        if (isShowLoading()) {
            return
        }
        rootLayout.showLoading(isHideOther)
    }


    fun hideLoading() {
        rootLayout.hideLoading()
    }

    /**
     * The same check showLoading uses as its guard.
     */
    fun isShowLoading(): Boolean {
        return rootLayout.isLoading()
    }

    fun showContentView() {
        rootLayout.showContent()
    }

    /**
     * The defaults of 0 and null are forwarded unchanged; this method does not substitute the
     * image or texts configured in the builder.
     */
    fun showEmptyView(@DrawableRes imageResId: Int = 0,tipText:String? = null,retryText:String? = null) {
        rootLayout.showEmptyView(imageResId,tipText,retryText)
    }

    /**
     * Forwards to rootLayout exactly like showEmptyView, including the 0 and null defaults.
     */
    fun showErrorView(@DrawableRes imageResId: Int = 0,tipText:String? = null,retryText:String? = null) {
        rootLayout.showErrorView(imageResId,tipText,retryText)
    }

    /**
     * Forwards to rootLayout exactly like showEmptyView, including the 0 and null defaults.
     */
    fun showNetErrorView(@DrawableRes imageResId: Int = 0,tipText:String? = null,retryText:String? = null) {
        rootLayout.showNetErrorView(imageResId,tipText,retryText)
    }
}
