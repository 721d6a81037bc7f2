/*
 * Handles each page of reservations delivered to MyReserveActivity. On page 1 it replaces the list
 * and refreshes the header summary and the tips popup; on later pages it appends. It then chooses
 * between two refresh-layout calls by page size and advances the activity's shared page counter.
 */
package doctor.reserve

import android.view.View
import androidx.lifecycle.Observer
import app.util.setThrottleClick as onClick
import app.text.TextBuilder
import com.calriria.doctor.data.MyReserve
import com.calriria.doctor.databinding.ActivityMyReserveBinding
import com.calriria.doctor.ui.home.reserve.my.MyReserveActivity
import com.calriria.doctor.ui.popup.CommonTextBubblePopup

class ReserveObserver(private val activity: MyReserveActivity) : Observer<MyReserve> {

    override fun onChanged(reserve: MyReserve) {
        activity.binding.refreshLayout.l()
        // Page 1 is a fresh load, either the first load or after ReserveRefreshListener resets the
        // counter to 1.
        if (activity.page == 1) {
            activity.binding.textView.text = TextBuilder.create("近半年内，有").append(reserve.register_day)
                .append("天已设置")
                .toString()
            activity.binding.ivTimeTips.onClick {
                CommonTextBubblePopup.factory.createPopup(activity, activity.binding.ivTimeTips, "只显示近半年的预约问诊计划", true).show()
            }
            // The time header is hidden when the first page comes back empty.
            activity.binding.timeLayout.visibility = if (reserve.list.isEmpty()) View.GONE else View.VISIBLE
            activity.adapter.setList(reserve.list)
        } else {
            activity.adapter.addData(reserve.list)
        }
        // A page shorter than 20 items means there is nothing more to load
        if (reserve.list.size < 20) {
            activity.binding.refreshLayout.k()
        } else {
            activity.binding.refreshLayout.i()
        }
        // The counter advances after every result, so the next load-more requests the following
        // page. For example, after page 1 it becomes 2.
        activity.page++
    }
}
