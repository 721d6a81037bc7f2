/*
 * Works the same way as AssistantsAddErrorToast: on a ResourceException it asks the view model to
 * show the exception's message as a toast.
 */
package app.assistants.add

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.assistants.add.AssistantsAddViewModel
import kotlinx.coroutines.CoroutineScope

class AssistantsAddSuspendErrorToast(
    private val viewModel: AssistantsAddViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        e: ResourceException
    ) = viewModel.showToast(e.message)
}
