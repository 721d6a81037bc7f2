/*
 * Bottom popup for choosing when appointment slots are released. A day wheel offers the same day
 * or 1 to 30 days before, and an hour wheel offers 10:00 or 18:00. On confirm it calls d() and
 * then reports the day offset and the clock hour as plain numbers to submitListener.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.zyyoona7.wheel.WheelView
import app.util.setThrottleClick as bindClick
import kotlinx.android.synthetic.main.layout_vediio_register_release_date.view.*

/**
 * 视频待预约挂号, 放号时间,选择Popup
 * 参数1 :选择的 天 , 参数2:选择的 小时
 */
class VideoRegisterReleaseDatePopup (
    mContext: Context,
    private val submitListener: (Int, Int) -> Unit
) : BottomPopupView(mContext), WheelView.OnItemSelectedListener<String> {


    // The day position equals the number of days before: 0 is 当天 and 30 is 前30天.
    private val dayItems: ArrayList<String> = ArrayList()
    private val hourItems: ArrayList<String> = ArrayList()

    init {
        dayItems.add("当天")
        for (item in 1..30) {
            dayItems.add("前${item}天")
        }
        hourItems.add("10:00")
        hourItems.add("18:00")
    }

    override fun n() {
        // Unlike the other wheel popups here, no starting position is set, so the wheels begin at
        // WheelView's default selection.
        vDay.setData(dayItems)
        vHour.setData(hourItems)
        tvCancel.bindClick {
            d()
        }
        tvOk.bindClick {
            d()
            val selectedItemPosition = vHour.getSelectedItemPosition()
            // The hour position maps to the clock hour 10 or 18. Any other position falls back to
            // 10.
            val value =  when (selectedItemPosition) {
                0 -> 10
                1 -> 18
                else -> 10
            }
            // For example, 前3天 at 18:00 arrives as (3, 18).
            submitListener( vDay.getSelectedItemPosition(),value)
        }
    }

    override fun onItemSelected(view: WheelView<String>, data: String, position: Int) {
        // Positions are read when the date is confirmed
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_vediio_register_release_date
    }


    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.45f).toInt()
    }
}
