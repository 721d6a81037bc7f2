/*
 * Reports a failed video info fetch by showing the error message as a toast; no view model data is
 * changed.
 */
package app.video.upload

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.video.VideoViewModel

class VideoInfoErrorHandler(
    private val viewModel: VideoViewModel
) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
