/*
 * Error callback for coroutine work that shows the failure's message as a toast through the edit
 * view model and ignores the coroutine scope it receives.
 */
package app.medicine

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorToastSuspend(private val viewModel: MedicineAndHealthEditViewModel) :
    suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: ResourceException) {
        viewModel.showToast(it.message)
    }
}
