/*
 * Delete-icon click callback that removes the requirement through the handler and reports its
 * requirement_id to the popup's deleteListener.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.widget.ImageView
import com.calriria.doctor.data.Requirement

internal class RequirementDeleteClickHandler(
    private val handler: RequirementInputPopupOnCreateHandler,
    private val item: Requirement,
    private val popup: RequirementInputPopup
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        handler.removeRequirement(item)
        // Called only after removeRequirement returns.
        popup.deleteListener.invoke(item.requirement_id)
    }
}
