/*
 * Sets buy_status on the row at the activity's itemPosition when the observed value is 0 or 1,
 * then redraws only that row. Any other value, including null, is ignored, so itemPosition must
 * point at the intended row before the value arrives.
 */
package app.prescription.share2

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

class SharePrescriptionBuyStatusObserver(private val activity: SharePrescriptionListActivity) :
    Observer<Int?> {

    override fun onChanged(state: Int?) {
        when (state) {
            1 -> {
                (activity.shareAdapter.getItem(activity.itemPosition) as PrescriptionReq).buy_status = 1
                activity.shareAdapter.notifyItemChanged(activity.itemPosition)
            }
            0 -> {
                (activity.shareAdapter.getItem(activity.itemPosition) as PrescriptionReq).buy_status = 0
                activity.shareAdapter.notifyItemChanged(activity.itemPosition)
            }
        }
    }
}
