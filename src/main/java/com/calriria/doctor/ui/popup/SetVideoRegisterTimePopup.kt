/*
 * Bottom popup with a wheel of fixed durations (3, 5, 10, 15 and 30 minutes) that preselects
 * selectedMinutes and passes the picked minute count to submitListener on confirm.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.zyyoona7.wheel.WheelView
import app.util.setThrottleClick as click

class SetVideoRegisterTimePopup(mContext: Context, private val selectedMinutes: Int,
                                private val submitListener: (minutes: Int) -> Unit)
    : BottomPopupView(mContext), WheelView.OnItemSelectedListener<String> {

    // 时长选项，单位：分钟
    private val durationOptions = arrayListOf(3, 5, 10, 15, 30)

    /**
     * The labels follow durationOptions index for index (for example, 15 becomes "15分钟"), so a
     * wheel position maps straight back to minutes.
     */
    private val durationLabels = ArrayList<String>()
        .apply {
            durationOptions.forEach { add("${it}分钟") }
        }

    override fun getImplLayoutId(): Int = R.layout.popup_set_video_register_time

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.45f).toInt()
    }

    override fun n() {
        val vTime = findViewById<WheelView<String>>(R.id.vTime)
        // 显示时间选项
        vTime.setData(durationLabels)
        // 设置默认显示时间
        val index = durationOptions.indexOf(selectedMinutes)
        // A value outside the options, such as 7, gives -1 and falls back to 10 minutes at
        // position 2.
        if (index == -1) {
            vTime.setSelectedItemPosition(durationOptions.indexOf(10))
        } else {
            vTime.setSelectedItemPosition(index)
        }

        findViewById<TextView>(R.id.tvCancel).click {
            d()
        }

        findViewById<TextView>(R.id.tvOk).click {
            d()
            // The wheel position indexes durationOptions directly, so position 3 submits 15.
            submitListener(durationOptions[vTime.selectedItemPosition])
        }
    }

    override fun onItemSelected(wheelView: WheelView<String>?, data: String?, position: Int) {
        val time = data
    }

}
