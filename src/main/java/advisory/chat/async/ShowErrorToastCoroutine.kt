/*
 * Error handler that shows the failure message as a toast and then calls showError;
 * ShowToastCoroutine only does the toast.
 */
package advisory.chat.async

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

fun ShowErrorToastCoroutine(
    viewModel: ChatViewModel,
    it: ResourceException
) {
    viewModel.showToast(it.message)
    viewModel.showError()
}
