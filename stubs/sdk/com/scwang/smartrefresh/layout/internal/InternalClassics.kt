// Stand-in for SmartRefreshLayout 1.x InternalClassics (unserved library): the base of the classic text-and-arrow header and footer
package com.scwang.smartrefresh.layout.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshInternal
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

abstract class InternalClassics<T : InternalClassics<T>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RefreshInternal {
    @JvmField protected var mTitleText: TextView? = null
    @JvmField protected var mArrowView: ImageView? = null
    @JvmField protected var mProgressView: ImageView? = null
    @JvmField protected var mSpinnerStyle: SpinnerStyle = SpinnerStyle.TRANSLATE
    @JvmField protected var mFinishDuration: Int = 500

    override fun getView(): View = this
    override fun getSpinnerStyle(): SpinnerStyle = mSpinnerStyle
    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.isNotEmpty()) setBackgroundColor(colors[0])
        if (colors.size > 1) mTitleText?.setTextColor(colors[1])
    }
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}
    override fun h(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    /**
     * This only shows the progress view, which stays null unless a subclass sets it; the library's
     * version also starts that view's spinning animation.
     */
    override fun o(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mProgressView?.visibility = View.VISIBLE
    }
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgressView?.visibility = View.GONE
        return mFinishDuration
    }
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun isSupportHorizontalDrag(): Boolean = false
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
}
