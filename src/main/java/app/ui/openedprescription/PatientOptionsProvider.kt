/*
 * Builds the same two options as PatientNameOptionsProvider, with ids 0 and 1. Here the id 0 label
 * takes its name from the popup's patientName instead of a prescription detail.
 */
package app.ui.openedprescription

import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.home.opened.OpenAgainSelectPopup

class PatientOptionsProvider(private val popup: OpenAgainSelectPopup<*>) : () -> List<CommonString> {

    override fun invoke(): List<CommonString> = listOf(
        CommonString(0, StringBuilder("\u60a3\u8005 ")
            .append(popup.patientName).toString()),
        CommonString(1, "\u5176\u4ed6\u60a3\u8005")
    )
}
