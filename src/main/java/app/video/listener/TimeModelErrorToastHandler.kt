/*
 * Error handler for the time-model view model. A failed request's ResourceException message is
 * shown as a toast through VideoReceptionPeriodTimeModelViewModel.
 */
package app.video.listener

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelViewModel
import kotlinx.coroutines.CoroutineScope

class TimeModelErrorToastHandler(
    private val viewModel: VideoReceptionPeriodTimeModelViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
