/*
 * Click handler that asks the prescription detail view model to load the send-prescription result
 * for the bound Info's pre_id, using the WX pay method.
 */
package app.prescription.detail

import android.view.View
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class SendWechatClickListener(private val activity: PrescriptionDetailActivity, private val info: PrescriptionDetail.Info) : View.OnClickListener {
    override fun onClick(view: View) {
        val i = PrescriptionDetailActivity.DEFAULT_FROM
        activity.viewModel.loadSendPrescription(info.pre_id, PayMethod.WX)
    }
}
