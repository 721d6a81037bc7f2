// Stand-in for SmartRefreshLayout 1.x RefreshState (unserved library): the states a refresh layout goes through
package com.scwang.smartrefresh.layout.constant

enum class RefreshState(@JvmField val isHeader: Boolean, @JvmField val isFooter: Boolean, @JvmField val isDragging: Boolean, @JvmField val isOpening: Boolean, @JvmField val isFinishing: Boolean) {
    None(false, false, false, false, false),
    PullDownToRefresh(true, false, true, false, false),
    PullUpToLoad(false, true, true, false, false),
    PullDownCanceled(true, false, false, false, false),
    PullUpCanceled(false, true, false, false, false),
    ReleaseToRefresh(true, false, true, false, false),
    ReleaseToLoad(false, true, true, false, false),
    RefreshReleased(true, false, false, true, false),
    LoadReleased(false, true, false, true, false),
    Refreshing(true, false, false, true, false),
    Loading(false, true, false, true, false),
    RefreshFinish(true, false, false, false, true),
    LoadFinish(false, true, false, false, true);
}
