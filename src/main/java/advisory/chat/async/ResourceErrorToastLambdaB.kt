/*
 * Surfaces a failed request by handing the exception's message to the view model's showToast.
 */
package advisory.chat.async

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

class ResourceErrorToastLambdaB(
  private val viewModel: ChatViewModel,
) {
  fun invoke(exception: ResourceException) {
    viewModel.showToast(exception.message)
  }
}
