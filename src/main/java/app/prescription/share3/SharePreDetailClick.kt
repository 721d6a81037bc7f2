/*
 * Click handler for a shared-prescription row's container. It opens the "sharePreDetail" route
 * through DoctorRouter, passing the item's pre_agr_id under EXTRA_PRE_AGR_ID.
 */
package app.prescription.share3

import androidx.constraintlayout.widget.ConstraintLayout

import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.share.list.binder.SharePrescriptionAdapter

import app.util4.DoctorRouter

class SharePreDetailClick(
    private val adapter: SharePrescriptionAdapter,
    private val item: PrescriptionReq,
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(view: ConstraintLayout) {
        // Navigation uses the adapter's context, and the clicked view argument is ignored.
        DoctorRouter.navigate(adapter.context, "sharePreDetail", "EXTRA_PRE_AGR_ID" to item.pre_agr_id)
    }
}
