/*
 * A callable that takes an Empty result and sets the view model's flagLiveData to true, ignoring
 * the result's contents.
 */
package app.diagnosis

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditViewModel

/** 成功时将 flagLiveData 置为 true。 */
internal class SuccessFlagSetter(
        private val viewModel: DiagnosisEditViewModel
) : (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.flagLiveData.value = true
    }
}
