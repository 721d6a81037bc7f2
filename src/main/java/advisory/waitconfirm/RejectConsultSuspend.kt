/*
 * Refuses a consultation inside a coroutine by handing a request, an error handler and a
 * completion handler to the view model's handleException. The request refuses the consultation by
 * consultId, then fetches the consultation again by registerId and posts it to the consultation
 * LiveData.
 */
package advisory.waitconfirm

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.repository.ReserveRepository
import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel
import kotlinx.coroutines.CoroutineScope

class RejectConsultSuspend(
    private val viewModel: WaitConfirmViewModel,
    private val consultId: String,
    private val registerId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * A ResourceException is routed to RejectConsultErrorHandler, which shows its message as a
     * toast; HideLoadingHandler is supplied as the complete callback that hides the loading state.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.handleException(
            block = RejectConsultRequest(viewModel, consultId, registerId),
            error = RejectConsultErrorHandler(viewModel),
            complete = HideLoadingHandler(viewModel)
        )
    }

    class RejectConsultRequest(
        private val viewModel: WaitConfirmViewModel,
        private val consultId: String,
        private val registerId: String
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            viewModel.apply {
                // The refusal is sent first so that the consultation fetched afterwards reflects
                // it. Both results pass through checkSuccess, and postValue lets the update be
                // posted from a background thread.
                checkSuccess(getRepository().refuseConsult(consultId, "医生拒绝"))
                consultation.postValue(checkSuccess(ReserveRepository.getInstance().fetchConsultation(registerId)))
            }
        }
    }

    class RejectConsultErrorHandler(private val viewModel: WaitConfirmViewModel) :
        suspend (CoroutineScope, ResourceException) -> Unit {
        override suspend fun invoke(p1: CoroutineScope, e: ResourceException) {
            viewModel.showToast(e.message)
        }
    }

    class HideLoadingHandler(private val viewModel: WaitConfirmViewModel) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            viewModel.hideLoading()
        }
    }
}
