/*
 * Builds the two options offered for a prescription. Id 0 is labelled with a prefix plus the
 * detail's user_name, and id 1 has a fixed label. PrescriptionOptionClickAction branches on these
 * ids.
 */
package app.ui.openedprescription

import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.PrescriptionDetail

class PatientNameOptionsProvider(private val prescriptionDetail: PrescriptionDetail) : () -> List<CommonString> {

    override fun invoke(): List<CommonString> = listOf(
        CommonString(0, StringBuilder("\u60a3\u8005 ")
            .append(prescriptionDetail.info.user_name).toString()),
        CommonString(1, "\u5176\u4ed6\u60a3\u8005")
    )
}
