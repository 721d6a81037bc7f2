/*
 * Suspending error callback for the reception-day view model: the coroutine scope is unused, and
 * the ResourceException's message is shown through showToast.
 */
package app.video.listener

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelViewModel
import kotlinx.coroutines.CoroutineScope

class ReceptionDayToastErrorLambda(private val viewModel: VideoReceptionPeriodDayModelViewModel) :
    suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, exception: ResourceException) {
        viewModel.showToast(exception.message)
    }
}
