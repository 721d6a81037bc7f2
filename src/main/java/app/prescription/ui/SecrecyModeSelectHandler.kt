/*
 * Applies a picked secrecy option by storing its id in prescriptionReq.is_show, then refreshes the
 * description so it shows the new value.
 */
package app.prescription.ui

import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class SecrecyModeSelectHandler(private val fragment: PrescriptionTakePictureFragment) : (CommonString) -> Unit {
    override fun invoke(t: CommonString) {
        fragment.prescriptionReq.is_show = t.id
        fragment.refreshSecrecyDesc()
    }
}
