/*
 * Confirm callback for a centered popup: calls the popup's d(), then tells the fragment's
 * prescription view model confirmSubmitted.
 */
package app.prescription.ui

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class PopupConfirmHandler(
    private val fragment: PrescriptionSuggestFragment
) : (CenterPopupView) -> Unit {

    override fun invoke(it: CenterPopupView) {

        it.d()
        fragment.prescriptionViewModel().confirmSubmitted()
    }
}
