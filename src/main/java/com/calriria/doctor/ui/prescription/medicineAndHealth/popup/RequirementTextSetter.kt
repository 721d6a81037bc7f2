/*
 * Callback that writes the requirement's text into the popup's inputEditText, not the TextView
 * passed in, and moves the cursor to the end.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.widget.TextView
import com.calriria.doctor.data.Requirement

internal class RequirementTextSetter(
    private val popup: RequirementInputPopup,
    private val item: Requirement
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) = popup.binding.inputEditText.let {
        it.setText(item.requirement)
        it.setSelection(it.length())
    }
}
