/*
 * For each observed position, removes that row from the adapter's backing list and notifies the
 * adapter, so only that row is removed from view.
 */
package inquiry.setting

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

class RemovedItemObserver(private val activity: InquirySettingActivity) : Observer<Int> {
    override fun onChanged(position: Int) {
        (activity.adapter.items as MutableList<*>).removeAt(position)
        activity.adapter.notifyItemRemoved(position)
    }
}
