/*
 * Starts AfterQuaveNiaActivity when invoked with a ConstraintLayout, using settings read from the
 * picture-taking prescription fragment.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import java.util.Objects

class AfterQuaveNiaLambda(val fragment: PrescriptionTakePictureFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
            val view = this.fragment
        Objects.requireNonNull(view)
        // isFromPicture is always true here. The drug flag is true only when is_consult_drug
        // equals 1, and the three price arguments come straight from mOpenConfig and
        // prescriptionReq.
        AfterQuaveNiaActivity.start(
            view.requireContext(),
            view.prescriptionReq.is_consult_drug == 1,
            isFromPicture = true,
            isAddMoney = view.mOpenConfig.consultDrugPriceIn,
            oldAddMoney = view.prescriptionReq.consult_drug_price_in,
            editAddMoney = view.mOpenConfig.consultDrugPriceEdit
        )

    }
}
