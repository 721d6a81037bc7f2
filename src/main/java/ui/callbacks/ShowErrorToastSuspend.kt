package ui.callbacks

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.auth.detail.AuthDetailViewModel
import kotlinx.coroutines.CoroutineScope as h0_2

class ShowErrorToastSuspend(private val viewModel: AuthDetailViewModel) : suspend (h0_2, ResourceException) -> Unit {
    override suspend fun invoke(p1: h0_2, e: ResourceException) {
        // p1 is not read; the toast text comes only from the exception message.
        viewModel.showToast(e.message)
    }
}
