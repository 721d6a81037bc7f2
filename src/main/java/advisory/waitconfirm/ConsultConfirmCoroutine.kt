/*
 * Ends the consultation by consultId, then fetches the consultation for registerId and posts it to
 * the consultation live data. Any error's message is shown as a toast, and loading is hidden.
 */
package advisory.waitconfirm

import com.calriria.doctor.repository.ChatRepository
import com.calriria.doctor.repository.ReserveRepository
import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel

suspend fun WaitConfirmViewModel.consultConfirmCoroutine(consultId: String, registerId: String) {
    handleException(
        {
            checkSuccess(ChatRepository.getInstance().endConsult(consultId))
            consultation.postValue(checkSuccess(ReserveRepository.getInstance().fetchConsultation(registerId)))
        },
        {
            showToast(it.message)
        },
        {
            hideLoading()
        }
    )
}
