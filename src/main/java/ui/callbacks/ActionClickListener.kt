/*
 * Routes one click to one of two actions chosen by mode: mode 0 opens image review for the second
 * practice upload, and any other mode asks the prescription view model to send the prescription
 * with pay-for-another.
 */
package ui.callbacks

import android.view.View
import app.prescription.detail.PayMethod
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class ActionClickListener(
    private val activity: PageActivity,
    private val data: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The casts happen at click time. Mode 0 needs an AuthDetailActivity and a list with at
        // least two uploads. Other modes need a PrescriptionDetailActivity and a
        // PrescriptionDetail.Info. Any other pairing throws when the view is clicked.
        when (mode) {
            0 -> {
                val act = activity as AuthDetailActivity
                val practiceCertificate = data as List<Upload>
                act.startImageReview(
                    act.getString(R.string.practice_label),
                    practiceCertificate[1].path,
                    2
                )
            }
            else -> {
                val act = activity as PrescriptionDetailActivity
                val info = data as PrescriptionDetail.Info
                act.viewModel.loadSendPrescription(
                    info.pre_id,
                    PayMethod.PAY_FOR_ANOTHER
                )
            }
        }
    }

}
