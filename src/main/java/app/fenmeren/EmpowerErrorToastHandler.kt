package app.fenmeren

import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

/**
 * A failed authorisation shows the server's message. The second argument is the unused
 * continuation slot of the original suspend lambda.
 */
class EmpowerErrorToastHandler(
    private val viewModel: FenmeRenViewModel,
    private val continuation: Any?
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
