/*
 * Reports a failed upload by showing the error message as a toast; unlike the submit handler, it
 * leaves the success flag unchanged.
 */
package app.video.upload

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.video.VideoViewModel

class UploadErrorHandler(
    private val viewModel: VideoViewModel
) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
