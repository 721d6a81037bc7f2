/*
 * Suspend function taking a CoroutineScope that ignores the scope and passes both ids to
 * WaitConfirmViewModel.consultConfirmCoroutine.
 */
package advisory.waitconfirm

import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 重复问诊确认：结束未结束的问诊，再以预约进入问诊
 */
class ConfirmConsultRequestTask(
    private val model: WaitConfirmViewModel,
    private val consultId: String,
    private val registerId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.consultConfirmCoroutine(consultId, registerId)
    }
}
