/*
 * Sets the view model's flagLiveData to false whenever it is handed a ResourceException, whatever
 * that exception holds.
 */
package app.diagnosis

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditViewModel

/** 任何异常都将 flagLiveData 重置为 false。 */
internal suspend fun resetErrorFlag(
        viewModel: DiagnosisEditViewModel,
        e: ResourceException
) {
    viewModel.flagLiveData.value = false
}
