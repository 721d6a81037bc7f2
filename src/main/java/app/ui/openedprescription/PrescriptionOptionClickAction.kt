/*
 * Acts on the option picked for an opened prescription. Id 0 routes to "newprescription" with a
 * request built from the detail, and id 1 starts OpenOnlineActivity with the detail attached. Any
 * other id does nothing.
 */
package app.ui.openedprescription

import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionActivity
import app.util4.DoctorRouter

class PrescriptionOptionClickAction(
    private val activity: OpenedPrescriptionActivity,
    private val prescriptionDetail: PrescriptionDetail
) : (CommonString) -> Unit {

    override fun invoke(it: CommonString) {
        when (it.id) {
            // The request comes from PrescriptionReq.fromDetail applied to the detail's info with
            // 2, and it is sent along with prescription type 999.
            0 -> DoctorRouter.route(
                activity,
                "newprescription",

                "OPEN_PRESCRIPTION_TYPE" to 999,
                "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq.fromDetail(prescriptionDetail.info, 2)
            )

            // The intent starts out without a target, so setClass must run before startActivity
            // for the intent to reach OpenOnlineActivity.
            1 -> {
                val intent = newIntentWithArg(
                    "EXTRA_PRESCRIPTION_DETAIL" to prescriptionDetail.info
                )
                intent.setClass(activity, OpenOnlineActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
