/*
 * Click handler with three modes. Mode 0 opens image review of the first qualification upload with
 * type 3, and mode 1 routes to the illnessDetail page for a consult. Any other mode sends a
 * prescription through the prescription detail view model with PayMethod.NAME. Target and data are
 * cast per mode, so each mode needs its matching pair.
 */
package ui.callbacks

import android.view.View
import app.prescription.detail.PayMethod
import app.prescription.detail.PrescriptionErrorHandler
import app.prescription.detail.PrescriptionSendLambda
import app.prescription.detail.RequestPrescriptionCoroutine
import app.util4.DoctorRouter
import com.calriria.doctor.R
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class QualificationClickListener(
    private val target: Any,
    private val data: Any,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val act = target as AuthDetailActivity
                val qualifications = data as List<Upload>
                act.startImageReview(
                    act.getString(R.string.qualification_label),
                    qualifications[0].path,
                    3
                )
            }
            1 -> {
                val view = target as View
                val bean = data as Advisory.Bean
                // The consult id is sent with EXTRA_IS_WAIT_CONFIRM set to false, the same extras
                // as AuthStatusClickListener's non-zero mode.
                DoctorRouter.navigate(
                    view.context,
                    "illnessDetail",
                    "EXTRA_CONSULT_ID" to bean.consultId,
                    "EXTRA_IS_WAIT_CONFIRM" to false
                )
            }
            else -> {
                val act = target as PrescriptionDetailActivity
                val info = data as PrescriptionDetail.Info
                val model = act.viewModel
                val preId = info.pre_id
                val type = PayMethod.NAME
                // Passes the request for preId, a success lambda bound to the pay method and an
                // error lambda that hands the failure to PrescriptionErrorHandler. It also sets
                // isShowDialog true, isCancelable false and isShowErrorToast false.
                model.launchOnlySuccess(
                    { RequestPrescriptionCoroutine(model, preId)() },
                    PrescriptionSendLambda(model, type),
                    { PrescriptionErrorHandler(model)(it) },
                    isShowDialog = true,
                    isShowErrorToast = false,
                    isCancelable = false
                )
            }
        }

    }

}
