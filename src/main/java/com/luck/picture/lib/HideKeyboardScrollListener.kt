package com.luck.picture.lib

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

/** Scroll listener of the open-online page: scrolling the list puts the soft keyboard away. */
class HideKeyboardScrollListener(val activity: Any) : ConsecutiveScrollerLayout.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        if (scrollY != oldScrollY) {
            KeyboardUtils.hideSoftInput(activity as OpenOnlineActivity)
        }
    }
}
