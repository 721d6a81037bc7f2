/*
 * Builds two CommonString options for a prescription detail: id 0 is labelled with the current
 * patient's user_name, id 1 reads "other patients".
 */
package app.prescription.detail

import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class PatientTabsProvider(private val activity: PrescriptionDetailActivity) : () -> List<CommonString> {
    override operator fun invoke(): List<CommonString> {
        return listOf(
            CommonString(0, "患者 " + activity.prescriptionDetail.user_name),
            CommonString(1, "其他患者")
        )
    }
}
