/*
 * Acts on a chosen CommonString option from the prescription detail screen. Id 0 opens the
 * "newprescription" route with a PrescriptionReq rebuilt from the current detail, and id 1 starts
 * OpenOnlineActivity with the detail itself as an extra.
 */
package app.prescription.detail

import app.util4.DoctorRouter
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class PrescriptionNavigationLambda(
    val activity: PrescriptionDetailActivity,
) : (CommonString) -> Unit {
    override operator fun invoke(it: CommonString) {
        // These ids match the ones PatientTabsProvider hands out; any other id does nothing.
        when (it.id) {
            0 -> {
                DoctorRouter.route(
                    activity, "newprescription",
                    "OPEN_PRESCRIPTION_TYPE" to 999,
                    "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq.fromDetail(activity.prescriptionDetail, 2)
                )
            }
            1 -> {
                // apply returns the intent, so run can pass it straight to startActivity.
                newIntentWithArg("EXTRA_PRESCRIPTION_DETAIL" to activity.prescriptionDetail).apply {
                    setClass(activity, OpenOnlineActivity::class.java)
                }.run(activity::startActivity)
            }
        }
    }
}
