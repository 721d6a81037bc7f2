/*
 * Click handler that starts a drug taboo check. It takes the prescription id from the activity,
 * the drug type and items from the Info given at construction, and the face-check switch from
 * AppSession.
 */
package app.prescription.detail

import android.view.View
import app.config.AppSession
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class SubmitPrescriptionClickListener(private val activity: PrescriptionDetailActivity, private val info: PrescriptionDetail.Info) : View.OnClickListener {
    override fun onClick(view: View) {
        val i = PrescriptionDetailActivity.DEFAULT_FROM
        activity.viewModel.loadDrugTaboo(activity.preId, info.drug_type, info.items, AppSession.isFaceCheckOpen) // 进行药品审核
    }
}
