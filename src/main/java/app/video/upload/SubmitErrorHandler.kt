/*
 * Handles a failed video submission by showing the error message as a toast and setting the view
 * model's success flag to false.
 */
package app.video.upload

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.video.VideoViewModel

class SubmitErrorHandler(
    private val viewModel: VideoViewModel
) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
        viewModel.successFlagData.value = false
    }
}
