/*
 * Shows the message of a failed resource call as a toast through the given view model.
 */
package assistants

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.assistants.AssistantsManagerViewModel

fun ResourceErrorToastHandler(viewModel: AssistantsManagerViewModel, e: ResourceException) {
    viewModel.showToast(e.message)
}
