// Stand-in for SmartRefreshLayout 1.x ClassicsFooter (unserved library): the classic load-more footer (a line of text)
package com.scwang.smartrefresh.layout.footer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalClassics

open class ClassicsFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InternalClassics<ClassicsFooter>(context, attrs), RefreshFooter {
    private var noMoreData = false

    init {
        mTitleText = TextView(context).also {
            it.gravity = Gravity.CENTER
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        mTitleText?.text = if (noMoreData) "No more data" else ""
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) return
        // Only Loading shows text here; the library's footer also labels the pull-up and
        // release-to-load states.
        mTitleText?.text = if (newState == RefreshState.Loading) "Loading…" else ""
    }
}
