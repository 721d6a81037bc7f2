/*
 * Reports a ResourceException by passing its message text to the view model's showToast.
 */
package videochat

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.video.VideoChatViewModel

class VideoChatViewModelErrorToast(
    private val viewModel: VideoChatViewModel
) {
    operator fun invoke(exception: ResourceException) {
        viewModel.showToast(exception.message)
    }
}
