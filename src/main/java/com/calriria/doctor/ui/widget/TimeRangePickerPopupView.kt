/*
 * A bottom popup with four wheels for picking a start and an end time of day: whole hours, and
 * minutes in quarter hours. n() fills and resets the wheels and wires the two buttons. OK turns
 * wheel positions into hour and minute values and hands them to timeRangePickerListener. Child
 * views are looked up through a small cache keyed by id.
 */
package com.calriria.doctor.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import callback.LayoutChangeListener
import app.util.setThrottleClick as onClick
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.zyyoona7.wheel.WheelView
import app.util4.showToast

class TimeRangePickerPopupView(context: Context) : BottomPopupView(context),
    WheelView.OnItemSelectedListener<String> {

    /**
     * 24 labels, where the position equals the hour: 0 gives "00时", 9 gives "09时" and 13 gives
     * "13时".
     */
    private val hourList =
        ArrayList<String>().apply {
            for (i in 0..23) {
                val text = if (i < 10) buildString {
                    append('0')
                    append(i)
                    append('时')
                } else "$i" + "时"
                add(text)
            }
        }

    /**
     * Quarter-hour labels. toMinute turns their positions back into minutes, so the two must stay
     * in the same order.
     */
    private val minuteList =
        ArrayList<String>().apply {
            add("00分")
            add("15分")
            add("30分")
            add("45分")
        }

    var timeRangePickerListener: LayoutChangeListener? = null

    override fun p(): Unit = Unit

    override fun onItemSelected(view: WheelView<String>?, data: String?, position: Int) {
    }

    /**
     * Puts every wheel back to position 0, so each call starts the range at 00时00分 to 00时00分.
     */
    override fun n() {
        findChildView<WheelView<String>>(R.id.vHour1)!!.setData(hourList)
        findChildView<WheelView<String>>(R.id.vHour2)!!.setData(hourList)
        findChildView<WheelView<String>>(R.id.vMinute1)!!.setData(minuteList)
        findChildView<WheelView<String>>(R.id.vMinute2)!!.setData(minuteList)

        findChildView<WheelView<String>>(R.id.vHour1)!!.setSelectedItemPosition(0)
        findChildView<WheelView<String>>(R.id.vHour2)!!.setSelectedItemPosition(0)
        findChildView<WheelView<String>>(R.id.vMinute1)!!.setSelectedItemPosition(0)
        findChildView<WheelView<String>>(R.id.vMinute2)!!.setSelectedItemPosition(0)

        findChildView<TextView>(R.id.tvCancel)?.onClick {
            d()
        }

        findChildView<TextView>(R.id.tvOk)?.onClick {
            val hour1 = findChildView<WheelView<String>>(R.id.vHour1)!!.selectedItemPosition
            val hour2 = findChildView<WheelView<String>>(R.id.vHour2)!!.selectedItemPosition

            // Only an identical start and end is rejected. An end earlier than the start, such as
            // 22时 to 06时, is passed on.
            if (hour1 == hour2 && findChildView<WheelView<String>>(R.id.vMinute1)!!.selectedItemPosition ==
                findChildView<WheelView<String>>(R.id.vMinute2)!!.selectedItemPosition
            ) {
                "开始和结束的时间不能相同".showToast()
                return@onClick
            }

            d()
            // Arguments are start hour, start minute, end hour and end minute. For example, wheels
            // at positions 8, 2, 17 and 0 give 8, 30, 17 and 0.
            timeRangePickerListener?.onLayout(
                findChildView<WheelView<String>>(R.id.vHour1)!!.selectedItemPosition,
                toMinute(findChildView<WheelView<String>>(R.id.vMinute1)!!.selectedItemPosition),
                findChildView<WheelView<String>>(R.id.vHour2)!!.selectedItemPosition,
                toMinute(findChildView<WheelView<String>>(R.id.vMinute2)!!.selectedItemPosition)
            )
        }
    }

    /**
     * Maps a minute wheel position to minutes: 0 to 0, 1 to 15, 2 to 30 and 3 to 45. Any other
     * position gives 0.
     */
    private fun toMinute(minute: Int): Int {
        return when (minute) {
            0 -> 0
            1 -> 15
            2 -> 30
            3 -> 45
            else -> 0
        }
    }

    override fun getImplLayoutId(): Int {
        // 时间段选择弹窗布局
        return R.layout.popup_time_range_picker
    }

    override fun getMaxHeight(): Int {
        // The popup height is capped at 45% of ScreenUtils.getScreenHeight().
        return (ScreenUtils.getScreenHeight() * .45F).toInt()
    }

    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Caches each found view by id. Because getOrPut is inline, the return null leaves the
     * function when no view has that id, and nothing is cached for it. The cast is unchecked, so
     * the caller's type must match the view.
     */
    fun <T : View> findChildView(resId: Int): T? {
        return viewCache.getOrPut(resId) {
            findViewById<T>(resId) ?: return null
        } as T
    }
}
