/*
 * Applies the observed state to the row at itemPosition: 1 and 2 set that prescription's state and
 * redraw the row, and 3 shows a toast, removes the row and shows the empty view once no rows
 * remain. Other values, including null, change nothing.
 */
package app.prescription.share2

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

class SharePrescriptionStateObserver(private val activity: SharePrescriptionListActivity) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        when (state) {
            1 -> {
                (activity.shareAdapter.getItem(activity.itemPosition) as PrescriptionReq).state = 1
                activity.shareAdapter.notifyItemChanged(activity.itemPosition)
            }
            2 -> {
                (activity.shareAdapter.getItem(activity.itemPosition) as PrescriptionReq).state = 2
                activity.shareAdapter.notifyItemChanged(activity.itemPosition)
            }
            3 -> {
                activity.showToast("删除成功")
                // Removing the row shifts every later row up by one position.
                activity.shareAdapter.removeAt(activity.itemPosition)
                if (activity.shareAdapter.data.isEmpty()) activity.showEmpty()
            }
        }
    }
}
