/*
 * Callback that ignores the Empty it receives and always sets the view model's loadingState to
 * true.
 */
package app.prescription.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

internal class FlagSetter(
        private val model: PrescriptionDetailViewModel
) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        model.loadingState.value = true
    }
}
