/*
 * Callback that receives an Empty result and stores it unchanged in the view model's submitResult
 * value.
 */
package app.prescription.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

internal class ListValueSetter(
        private val model: PrescriptionDetailViewModel
) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        model.submitResult.value = it
    }
}
