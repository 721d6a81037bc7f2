/*
 * Deletes a taboo entry by id. Only on success does it post that id to the view model's
 * selectedCount; a failure posts nothing.
 */
package prescription.suggest

import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.prescriptionTabooSubmit(tabooId: Int, viewModel: PrescriptionSuggestViewModel) {
    val result = PrescriptionRepository.getInstance().deleteTaboo(tabooId)
    if (result.isSuccess()) {
        viewModel.selectedCount.postValue(tabooId)
    }
}
