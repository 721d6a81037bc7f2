package app.prescription.share2

import androidx.lifecycle.Observer
import app.util4.DoctorRouter
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

class SharePrescriptionFaceAuthObserver(private val activity: SharePrescriptionListActivity) : Observer<Empty> {
    override fun onChanged(empty: Empty) {
        // A pending poster opens for pre_agr_id. Otherwise both branches send value 1 for
        // pre_agr_id; only the buy-status path resets itemPosition from position first, so its
        // observer updates that row.
        if (activity.isPoster) {
            DoctorRouter.route(activity, "generatePrescriptionPoster", "EXTRA_PRE_ID" to activity.pre_agr_id)
        } else if (!activity.isBuyUpdate) {
            activity.viewModel.updateState(activity.pre_agr_id, 1)
        } else {
            activity.itemPosition = activity.position.toInt()
            activity.viewModel.updateBuyStatus(activity.pre_agr_id, 1)
        }
    }
}
