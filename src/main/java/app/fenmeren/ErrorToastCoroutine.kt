package app.fenmeren

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel

/**
 * Suspending error handler that shows the ResourceException's message as a toast through the view
 * model and does nothing else with the error.
 */
internal class ErrorToastCoroutine(private val viewModel: FenmeRenViewModel) {
    suspend operator fun invoke(
        resourceException: ResourceException
    ) {
        viewModel.showToast(resourceException.message)
    }
}
