/*
 * Launches AfterQuaveNiaActivity for a prescription built from a picture, passing its consult-drug
 * state and price settings.
 */
package prescription.takepicture

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

class OpenAfterQuaveNia(private val activity: PrescriptionTakePictureActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        // isOpen is true only when is_consult_drug equals 1; isFromPicture is always true here.
        AfterQuaveNiaActivity.start(
            activity,
            isOpen = activity.prescriptionReq.is_consult_drug == 1,
            isFromPicture = true,
            isAddMoney = activity.mOpenConfig.consultDrugPriceIn,
            oldAddMoney = activity.prescriptionReq.consult_drug_price_in,
            editAddMoney = activity.mOpenConfig.consultDrugPriceEdit
        )
    }
}
