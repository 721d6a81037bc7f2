/*
 * Error handler for the video settings view model. When a request fails with a ResourceException,
 * its message is shown as a toast through the view model.
 */
package app.video.listener

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.video.VideoSettingViewModel
import kotlinx.coroutines.CoroutineScope

class SettingErrorToastHandler(
    private val viewModel: VideoSettingViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
