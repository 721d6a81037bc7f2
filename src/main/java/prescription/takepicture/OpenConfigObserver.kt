/*
 * Stores each OpenConfig on the activity and derives form state from it. It hides the fee section
 * when feeLimit is not positive, applies the consult drug price and overwrites gold_join.
 */
package prescription.takepicture

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class OpenConfigObserver(
    private val activity: PrescriptionTakePictureActivity,
) : Observer<OpenConfig> {
    override fun onChanged(t: OpenConfig) {
        activity.mOpenConfig = t
        if (activity.feeLimit <= 0) {
            activity.findViewById<ConstraintLayout>(R.id.clPrescriptionFee).visibility = View.GONE
        }
        // -1 marks is_show as unset, so only an unset value takes the config's isShow; any other
        // value is kept.
        if (activity.prescriptionReq.is_show == -1) {
            activity.prescriptionReq.is_show = activity.mOpenConfig.isShow
            activity.refreshDrugShowDesc()
        }
        activity.applyConsultDrugPrice(t.consultDrugPriceIn)
        activity.prescriptionReq.gold_join=t.goldJoin
    }
}
