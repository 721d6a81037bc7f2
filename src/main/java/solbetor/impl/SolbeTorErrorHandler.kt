/*
 * Error callback that shows the ResourceException's message to the user through the view model's
 * showToast.
 */
package solbetor.impl

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorViewModel

class SolbeTorErrorHandler(private val viewModel: SolbeTorViewModel) :
    (ResourceException) -> Unit {

    override fun invoke(ex: ResourceException) {
        viewModel.showToast(ex.message)
    }
}
