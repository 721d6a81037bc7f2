package app.prescription.share2

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

class SharePrescriptionFaceAuthObserver(private val activity: SharePrescriptionListActivity) : Observer<Empty> {
    override fun onChanged(empty: Empty) {
        // Both branches send value 1 for pre_agr_id. Only the buy-status path resets itemPosition
        // from position first, so its observer updates that row.
        if (!activity.isBuyUpdate) {
            activity.viewModel.updateState(activity.pre_agr_id, 1)
        } else {
            activity.itemPosition = activity.position.toInt()
            activity.viewModel.updateBuyStatus(activity.pre_agr_id, 1)
        }
    }
}
