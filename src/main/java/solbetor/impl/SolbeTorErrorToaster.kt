package solbetor.impl

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorViewModel

class SolbeTorErrorToaster(private val viewModel: SolbeTorViewModel) :
    (ResourceException) -> Unit {

    override fun invoke(ex: ResourceException) {
        // Behaves the same as SolbeTorErrorHandler and shows the exception message as a
        // toast.
        this.viewModel.showToast(ex.message)
    }
}
