/*
 * Error handler that, for any resource exception, switches the GalmeTia view model to its empty
 * state without inspecting the error.
 */
package newbie.task

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.task.GalmeTiaViewModel
import kotlinx.coroutines.CoroutineScope

class GalmeTiaEmptyAction(private val viewModel: GalmeTiaViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showEmpty()
    }
}
