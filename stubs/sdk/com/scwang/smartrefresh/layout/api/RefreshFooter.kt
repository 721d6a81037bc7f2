// Stand-in for SmartRefreshLayout 1.x RefreshFooter (unserved library)
package com.scwang.smartrefresh.layout.api

interface RefreshFooter : RefreshInternal {
    /** returns true when the footer shows the no-more-data state itself */
    fun setNoMoreData(noMoreData: Boolean): Boolean
}
