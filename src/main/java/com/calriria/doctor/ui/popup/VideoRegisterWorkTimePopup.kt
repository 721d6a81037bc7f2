/*
 * Bottom popup for picking a single clock time on an hour wheel and a minute wheel, whose labels
 * are built once in init. n() loads the labels, sets both wheels to their first row and wires the
 * buttons. On confirm it calls d() and then passes the selected hour and minute positions to
 * submitListener, which, thanks to zero-padded ordering, equal the hour and minute values.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.zyyoona7.wheel.WheelView
import app.util.setThrottleClick as bindClick
import kotlinx.android.synthetic.main.layout_vediio_register_work_time.view.*

/**
 * 待预约视频挂号 应诊毕
 */
class VideoRegisterWorkTimePopup(
    mContext: Context,
    private val submitListener: (Int, Int) -> Unit
) : BottomPopupView(mContext), WheelView.OnItemSelectedListener<String> {

    private val hourItems: ArrayList<String> = ArrayList()
    private val minuteItems: ArrayList<String> = ArrayList()


    override fun getImplLayoutId(): Int {
        return R.layout.layout_vediio_register_work_time
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.45f).toInt()
    }

    init {
        // Index equals the value, so position 9 reads 09时.
        for (hour in 0..23) {
            if (hour < 10) {
                hourItems.add("0${hour}时")
            } else {
                hourItems.add("${hour}时")
            }
        }
        // Minute labels end in 分钟 rather than the 分 used by TimeRangePopup, but the reported value
        // is the same position.
        for (minute in 0..59) {
            if (minute < 10) {
                minuteItems.add("0${minute}分钟")
            } else {
                minuteItems.add("${minute}分钟")
            }
        }
    }

    override fun n() {
        vHour.setData(hourItems)
        vMinutes.setData(minuteItems)
        // Both wheels start at 00时 and 00分钟 when n() runs.
        vHour.setSelectedItemPosition(0)
        vMinutes.setSelectedItemPosition(0)
        tvCancel.bindClick {
            d()
        }
        tvOk.bindClick {
            d()
            // Picking 14时 and 05分钟 delivers (14, 5). There is no range check, so 00:00 is
            // accepted.
            submitListener.invoke(vHour.getSelectedItemPosition(), vMinutes.getSelectedItemPosition())

        }
    }

    override fun onItemSelected(view: WheelView<String>, data: String, position: Int) {
        // Positions are read when the time is confirmed
    }
}
