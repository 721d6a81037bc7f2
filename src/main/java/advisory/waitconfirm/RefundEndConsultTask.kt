/*
 * Suspend function run through model.handleException with three blocks. The first refunds the open
 * consult (argument 1), then fetches the consultation for the register id and posts it to
 * consultation. The second shows the error message as a toast, empty when the message is null. The
 * third hides the loading indicator.
 */
package advisory.waitconfirm

import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.repository.ReserveRepository
import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 退还未结束问诊的费用并结束它，再以预约进入问诊
 */
class RefundEndConsultTask(
    private val model: WaitConfirmViewModel,
    private val consultId: String,
    private val registerId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.handleException(
            {
                model.checkSuccess(AdvisoryRepository.getInstance().refundConsult(consultId, 1))
                model.consultation.postValue(model.checkSuccess(ReserveRepository.getInstance().fetchConsultation(registerId)))
            },
            { model.showToast(it.message ?: "") },
            { model.hideLoading() }
        )
    }
}
