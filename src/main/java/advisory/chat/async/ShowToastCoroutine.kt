/*
 * Error handler that toasts the failure message and does nothing else.
 */
package advisory.chat.async

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

fun ShowToastCoroutine(
    viewModel: ChatViewModel,
    it: ResourceException
) {
    viewModel.showToast(it.message)
}
