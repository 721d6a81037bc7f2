/*
 * Handles a failed scheduling status update by passing the exception's message to the view model's
 * showToast.
 */
package talratro

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.scheduling.TalraTroViewModel

class SchedulingStatusErrorHandler(private val viewModel: TalraTroViewModel) {
    fun handle(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
