/*
 * Click handler that hands the chosen dose string to the popup's result and then dismisses the
 * popup.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import androidx.constraintlayout.widget.ConstraintLayout

class TotalDoseConfirmClick(private val popup: TotalDoseEditPopup, private val item: String) :
    (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        popup.result(item)
        popup.dismiss()
    }
}
