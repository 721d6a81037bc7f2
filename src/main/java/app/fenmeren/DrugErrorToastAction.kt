/*
 * Error handler that shows a failed request's exception message as a toast through the view model;
 * the coroutine scope argument is not used.
 */
package app.fenmeren

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel
import kotlinx.coroutines.CoroutineScope

class DrugErrorToastAction(
    private val viewModel: FenmeRenViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(coroutine: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
