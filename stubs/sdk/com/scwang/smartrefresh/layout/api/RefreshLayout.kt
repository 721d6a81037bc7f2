// Stand-in for SmartRefreshLayout 1.x RefreshLayout (unserved library): what code may do to a refresh layout; the one-letter names are the ones the app's code uses
package com.scwang.smartrefresh.layout.api

import android.view.ViewGroup
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

interface RefreshLayout {
    fun getLayout(): ViewGroup
    fun getState(): RefreshState
    fun finishRefresh(): RefreshLayout
    fun finishRefresh(success: Boolean): RefreshLayout
    fun finishLoadMore(): RefreshLayout
    fun finishLoadMore(success: Boolean): RefreshLayout
    fun finishLoadMoreWithNoMoreData(): RefreshLayout
    fun setNoMoreData(noMoreData: Boolean): RefreshLayout
    fun setEnableRefresh(enabled: Boolean): RefreshLayout
    fun setEnableLoadMore(enabled: Boolean): RefreshLayout
    fun setOnRefreshListener(listener: OnRefreshListener?): RefreshLayout
    fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout
    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?): RefreshLayout
    fun autoRefresh(): Boolean
    fun autoLoadMore(): Boolean

    // the names the app's code calls
    fun l(): RefreshLayout = finishRefresh()
    fun i(): RefreshLayout = finishLoadMore()
    fun k(): RefreshLayout = finishLoadMoreWithNoMoreData()
    fun u(noMoreData: Boolean): RefreshLayout = setNoMoreData(noMoreData)
    fun t(enabled: Boolean): RefreshLayout = setEnableLoadMore(enabled)
    fun v(listener: OnRefreshLoadMoreListener?): RefreshLayout = setOnRefreshLoadMoreListener(listener)
}
