package ui.callbacks

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.auth.detail.AuthDetailViewModel
import kotlinx.coroutines.CoroutineScope as h0_2

class ShowErrorToastAltSuspend(private val viewModel: AuthDetailViewModel) : suspend (h0_2, ResourceException) -> Unit {
    override suspend fun invoke(p1: h0_2, e: ResourceException) {
        // Same as ShowErrorToastSuspend: p1 is ignored and only e.message is shown.
        viewModel.showToast(e.message)
    }
}
