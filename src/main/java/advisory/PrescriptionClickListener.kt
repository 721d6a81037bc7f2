/*
 * Handles two unrelated clicks with one class, casting owner and data by type: 0 forwards an
 * advisory bean to the delegate's onAction, and anything else starts a drug taboo check.
 */
package advisory

import android.view.View
import app.config.AppSession
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

// type selects which of the two clicks this listener handles
class PrescriptionClickListener(
    private val owner: Any,
    private val data: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val delegate = owner as AdvisoryItemDelegate
                val bean = data as Advisory.Bean
                delegate.onAction?.invoke(bean.consultId, bean.consultTypes, bean.groupId)
            }
            else -> {
                val activity = owner as PrescriptionDetailActivity
                val info = data as PrescriptionDetail.Info
                // The items are stored on the activity before the taboo check is requested,
                // alongside the drug type and the session's face check flag.
                activity.drugItems = info.items
                activity.viewModel.loadDrugTaboo(activity.preId, info.drug_type, info.items, AppSession.isFaceCheckOpen)
            }
        }
    }
}
