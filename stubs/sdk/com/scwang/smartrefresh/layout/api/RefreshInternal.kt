// Stand-in for SmartRefreshLayout 1.x RefreshInternal (unserved library): a header's or footer's side of the layout; o = onStartAnimator and h = onReleased under the names the app's code uses
package com.scwang.smartrefresh.layout.api

import android.view.View
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

interface RefreshInternal {
    fun getView(): View
    fun getSpinnerStyle(): SpinnerStyle
    fun setPrimaryColors(vararg colors: Int)
    fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int)
    fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)
    /** the user let go past the trigger point */
    fun h(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int)
    /** the refresh or load starts: start the animation */
    fun o(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int)
    /** the refresh or load ended; returns how long (ms) the finish is shown */
    fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int
    fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int)
    fun isSupportHorizontalDrag(): Boolean
    fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState)
}
