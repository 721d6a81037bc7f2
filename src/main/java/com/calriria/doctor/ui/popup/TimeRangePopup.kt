/*
 * Bottom popup with two hour/minute wheel pairs for picking a start and end time of day. The init
 * block builds zero-padded labels once. n() loads the same label lists into both pairs, resets
 * every wheel to its first row and wires the buttons. On confirm the four positions are compared,
 * and only a start strictly earlier than the end leads to d() and the timeRangePickerListener
 * callback. Because each position equals its numeric value, the listener receives plain hours and
 * minutes.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import callback.LayoutChangeListener
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.zyyoona7.wheel.WheelView
import app.util.setThrottleClick as bindClick
import kotlinx.android.synthetic.main.layout_time_range_picker.view.*
import app.util4.ToastUtils2

/**
 * 选择2个时间
 */
class TimeRangePopup(mContext: Context) : BottomPopupView(mContext),
    WheelView.OnItemSelectedListener<String> {

    private val hourItems: ArrayList<String> = ArrayList()
    private val minuteItems: ArrayList<String> = ArrayList()

    var timeRangePickerListener: LayoutChangeListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_time_range_picker
    }

    override fun getMaxHeight(): Int {
        // For a 2000-pixel-tall screen this gives a 900-pixel cap, and toInt drops any fraction.
        return (ScreenUtils.getScreenHeight() * 0.45f).toInt()
    }

    init {
        for (hour in 0..23) {
            if (hour < 10) {
                // Index equals the hour, so position 7 reads 07时 and position 23 reads 23时.
                hourItems.add("0${hour}时")
            } else {
                hourItems.add("${hour}时")
            }
        }
        for (minute in 0..59) {
            val str = buildString {
                if (minute < 10) {
                    append('0')
                }
                append(minute)
                append('分')
            }
            minuteItems.add(str)
        }
    }

    override fun n() {
        vHour1.setData(hourItems)
        vHour2.setData(hourItems)
        vMinute1.setData(minuteItems)
        vMinute2.setData(minuteItems)

        // Every wheel starts at 00, so a confirm without scrolling is rejected by the check below.
        vHour1.setSelectedItemPosition(0)
        vHour2.setSelectedItemPosition(0)
        vMinute1.setSelectedItemPosition(0)
        vMinute2.setSelectedItemPosition(0)

        tvCancel.bindClick {
            d()
        }
        tvOk.bindClick {

            // Comparing positions compares times. 09:30 to 09:30 fails because of >=, 10:00 to
            // 09:59 fails on hours, and 09:30 to 09:31 passes.
            if (vHour1.getSelectedItemPosition() > vHour2.getSelectedItemPosition() ||
                (vHour1.getSelectedItemPosition() == vHour2.getSelectedItemPosition()
                        && vMinute1.getSelectedItemPosition() >= vMinute2.getSelectedItemPosition())
            ) {
                ToastUtils2.showToast("开始时间必须早于结束时间")
                return@bindClick
            }
            d()
            // Arguments are start hour, start minute, end hour, end minute, so 08:05 to 17:30
            // arrives as (8, 5, 17, 30). With a null listener nothing is delivered.
            timeRangePickerListener?.onLayout(
                vHour1.getSelectedItemPosition(),
                vMinute1.getSelectedItemPosition(),
                vHour2.getSelectedItemPosition(),
                vMinute2.getSelectedItemPosition()
            )
        }
    }

    override fun onItemSelected(view: WheelView<String>, data: String, position: Int) {
        // Positions are read when the range is confirmed
    }
}
