/*
 * Renders the result of a reserve-schedule load: the first one or two visit slots of a
 * ReserveTimeList fill two slot cards, and the optional ReserveList fills the activity's adapter.
 * The observer reads and writes the activity's shared selection state, regSettingId and
 * reserveTime, and calls applyStatusStyle to mark the chosen card. Tapping an unselected card
 * moves the selection there and asks activity.viewModel to fetch the reserve list for that slot's
 * id.
 */
package app.reserve

import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.chat.ViewClickBinder
import app.util.TextViewUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.ReserveList
import com.calriria.doctor.data.ReserveTimeList
import com.calriria.doctor.ui.home.reserve.ReserveConsultActivity

class ReserveDataObserver(
    private val activity: ReserveConsultActivity
) : Observer<Pair<ReserveTimeList, ReserveList?>> {
    override fun onChanged(value: Pair<ReserveTimeList, ReserveList?>) {
        // registerList may be null, and it is checked only after the slot cards are drawn.
        val (reserveTimeList, registerList) = value
        val reserveList = reserveTimeList.list
        // With no slots, both card areas are hidden, the adapter shows an empty-state view and its
        // list is cleared, and registerList is ignored.
        if (reserveList.isEmpty()) {
            activity.binding.apply {
                currentReserveLayout.isVisible = false
                reserveLayout.isVisible = false
            }
            activity.adapter.apply {
                val view = View.inflate(activity, R.layout.layout_empty_default, null)
                view.findViewById<TextView>(R.id.emptyText).text = "您暂时没有预约问诊计划"
                setEmptyView(view)
            }
            activity.adapter.setList(listOf())
            return
        }
        activity.binding.apply {
            currentReserveLayout.isVisible = true
            reserveLayout.isVisible = true
            // 第一个出诊时段
            val time = reserveList[0]
            TextViewUtils.setDateText(currentReserveTime, "yyyy年MM月dd日  E", time.date_time)
            // day_type 1 and 2 map to morning and afternoon session labels; any other value leaves
            // the title blank.
            val day = when (time.day_type) {
                1 -> {
                    "上午出诊"
                }
                2 -> {
                    "下午出诊"
                }
                else -> {
                    ""
                }
            }
            doctorTitleText.text = day
            TextViewUtils.setTimeRange(timeText, time.start_time, time.end_time)
            doctorNameText.text = StringBuilder().append("放号:").append(time.num.toString()).toString()
            // The booked count appears only when is_open is 1; otherwise the label is shown with
            // nothing after it.
            priceText.text =
                StringBuilder().append("预约:").append(if (time.is_open == 1) time.reg_num.toString() else "")
                    .toString()
            val regSettingId = activity.regSettingId
            // An empty regSettingId means nothing is selected yet, so the first slot becomes the
            // default. A matching id re-stores the slot object from this emission.
            if (regSettingId.isEmpty() || regSettingId == time.reg_setting_id) {
                activity.reserveTime = time
                activity.regSettingId = time.reg_setting_id
                activity.applyStatusStyle(true)
            }
            ViewClickBinder.bindClick(firstReserveLayout) {
                val regSettingId2 = activity.regSettingId
                // Tapping the already selected card does nothing. Tapping the other card switches
                // the selection, restyles, and refetches for that slot's id.
                if (regSettingId2 != time.reg_setting_id) {
                    activity.reserveTime = time
                    activity.regSettingId = time.reg_setting_id
                    activity.applyStatusStyle(true)
                    activity.viewModel.fetchReserveList(activity.regSettingId)
                }
            }
            // Only indices 0 and 1 are shown; further slots in the list get no card.
            if (reserveList.size > 1) {
                secondReserveLayout.isVisible = true
                val time2 = reserveList[1]
                val day2 = when (time2.day_type) {
                    1 -> {
                        "上午出诊"
                    }
                    2 -> {
                        "下午出诊"
                    }
                    else -> {
                        ""
                    }
                }
                cancelText.text = day2
                TextViewUtils.setTimeRange(footerText, time2.start_time, time2.end_time)
                confirmText.text =
                    StringBuilder().append("放号:").append(time2.num.toString()).toString()
                noteText.text = StringBuilder().append("预约:")
                    .append(if (time2.is_open == 1) time2.reg_num.toString() else "")
                    .toString()
                // This is read after the first-slot step, so a default just set to the first
                // slot's id selects this card only if both slots share an id.
                if (activity.regSettingId == time2.reg_setting_id) {
                    activity.reserveTime = time2
                    activity.applyStatusStyle(false)
                }
                ViewClickBinder.bindClick(secondReserveLayout) {
                    val regSettingId2 = activity.regSettingId
                    if (regSettingId2 != time2.reg_setting_id) {
                        activity.reserveTime = time2
                        activity.regSettingId = time2.reg_setting_id
                        activity.applyStatusStyle(false)
                        activity.viewModel.fetchReserveList(activity.regSettingId)
                    }
                }
            } else {
                // isInvisible keeps the card's space in the layout instead of collapsing it.
                secondReserveLayout.isInvisible = true
            }
        }
        // With no reserve list, only the empty view is set; the adapter's current items are not
        // replaced.
        if (registerList == null) {
            activity.adapter.apply {
                val view = View.inflate(activity, R.layout.layout_empty_default, null)
                view.findViewById<TextView>(R.id.emptyText).text = "您暂时没有预约问诊计划"
                setEmptyView(view)
            }
            return
        }
        activity.showReserveList(registerList.list)
    }
}
