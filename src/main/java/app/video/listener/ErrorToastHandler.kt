/*
 * Suspend error callback that shows a ResourceException's message as a toast through the view
 * model, ignoring the coroutine scope.
 */
package app.video.listener

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.video.VideoSettingViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorToastHandler(private val model: VideoSettingViewModel) :suspend (CoroutineScope, ResourceException) -> Unit{
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        model.showToast(e.message)
    }
}
