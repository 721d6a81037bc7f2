/*
 * Shows a bottom sheet with two wheels for picking an age in years and months. onCreate fills the
 * year list with 0 to 120 and the month list with 12 entries, and binds each list to its own text
 * adapter. It then registers AgeWheelChangeListener on the year wheel, handing it the month
 * adapter, whose updateItems can swap the month entries. Confirm taps go to PopupClickListener,
 * and switch taps call the switch callback. Views are looked up by id once and kept in viewCache.
 */
package com.calriria.doctor.ui.popup

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter as WheelTextAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import app.util.setThrottleClick as onClick
import app.popup.listeners.AgeWheelChangeListener
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.view.spinnerwheel.WheelVerticalView
import com.lxj.xpopup.core.PopupInfo
import register.PopupClickListener

class AgeSelectPopup(
    mContext: Context,
    val listener: (String) -> Unit,
    private val switch: () -> Unit,
) : BottomPopupView(mContext) {
    var years = ArrayList<String>()
    var months = ArrayList<String>()
    var monthValues = ArrayList<String>()

    override fun onCreate() {
        //年龄
        for (i in 0..120) {
            // Only the first 12 passes (0 to 11) add month entries, while every pass adds a year,
            // giving 12 months and 121 years whose index equals their number.
            if (i <= 11) {
                if (i == 0) {
                    months.add("未满月")//未满月
                } else {
                    months.add(i.toString())
                }
                // monthValues keeps the plain number, so index 0 holds "0" here while the
                // displayed month text differs; the two lists stay index-aligned.
                monthValues.add(i.toString())
            }
            years.add(i.toString())
        }

        val yearAdapter = YearAdapter(context, years)
        mYearWheel.setViewAdapter(yearAdapter)

        val monthAdapter = MonthAdapter(context, months)
        mMonthWheel.setViewAdapter(monthAdapter)

        mYearWheel.changingListeners.add(AgeWheelChangeListener(monthAdapter, this@AgeSelectPopup))

        //年龄选择完成
        tvSure.setOnClickListener(PopupClickListener(this, 4))
        btnSwitch.onClick {
            switch.invoke()
        }
    }

    class YearAdapter(context: Context, list: List<String>) : WheelTextAdapter(context, R.layout.item_select_area) {
        var items: List<String> = list

        init {
            itemTextResId = R.id.tvText
        }

        override fun getItemsCount(): Int = items.size

        override fun getItemText(index: Int) = items[index]
    }

    class MonthAdapter(context: Context, list: List<String>) : WheelTextAdapter(context, R.layout.item_select_area) {
        var items: List<String> = list

        init {
            itemTextResId = R.id.tvText
        }

        /**
         * Replaces the whole list, then calls notifyDataChanged so the wheel re-reads the count
         * and texts; the year adapter has no such method.
         */
        fun updateItems(list: List<String>) {
            this.items = list
            notifyDataChanged()
        }

        override fun getItemsCount(): Int = items.size
        override fun getItemText(index: Int): CharSequence = items[index]
    }

    private val mYearWheel: WheelVerticalView
        get() = findCachedView(R.id.mYearWheel) as WheelVerticalView
    private val mMonthWheel: WheelVerticalView
        get() = findCachedView(R.id.mMonthWheel) as WheelVerticalView
    private val tvSure: TextView
        get() = findCachedView(R.id.tvSure) as TextView
    private val btnSwitch: TextView
        get() = findCachedView(R.id.btnSwitch) as TextView

    // 按 id 缓存查找到的视图
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun findCachedView(@IdRes resId: Int): View? {
        // getOrPut is inline, so the return inside the lambda leaves findCachedView with null and
        // nothing is cached; a missing id is searched again on the next call, and the non-null
        // casts in the getters then throw.
        return viewCache.getOrPut(resId) { findViewById<View>(resId) ?: return null }
    }

    override fun getImplLayoutId() = R.layout.popup_select_age

    companion object {
        // 创建弹窗并设置弹窗配置
        fun create(context: Context, listener: (String) -> Unit, switch: () -> Unit): AgeSelectPopup {
            val info = PopupInfo()
            val popup = AgeSelectPopup(context, listener, switch)
            // The popup gets a fresh PopupInfo with default options before it is returned.
            popup.popupInfo = info
            return popup
        }
    }
}
