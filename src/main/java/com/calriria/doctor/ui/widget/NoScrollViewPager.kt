/*
 * A ViewPager whose swipe paging stays off until setScrollEnable(true). While off, it neither
 * intercepts nor consumes touch events, so children and parents get them. Pages can still change
 * through setCurrentItem.
 */
package com.calriria.doctor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var scrollEnabled = false

    constructor(context: Context) : this(context, null)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollEnabled) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollEnabled) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    fun setScrollEnable(enable: Boolean) {

        scrollEnabled = enable
    }


}
