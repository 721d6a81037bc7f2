/*
 * Submits a report text that includes the patient name, then posts one result to emptyResultData.
 * If the chat has ended, that is the submit result; otherwise it is the result of refunding the
 * consult. Errors show a toast, and hideLoading runs as the final handler.
 */
package advisory.chat.async

import com.calriria.doctor.repository.IncomeRepository
import com.calriria.doctor.ui.advisory.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ChatViewModel 的协程函数
 */
suspend fun ChatViewModel.sendInquiry(
    patientName: String,
    isChatEnd: Boolean,
    consultId: String
) {
    handleException({
        // Both requests run off the main thread, so results go out through postValue.
        withContext(Dispatchers.IO) {
            val result = checkSuccess(
                IncomeRepository.getInstance().submitContent("举报咨询患者：$patientName")
            )
            if (isChatEnd) {
                emptyResultData.postValue(result)
            } else {
                // A refund request is sent only when the chat has not ended.
                emptyResultData.postValue(
                    checkSuccess(
                        getAdvisoryRepository().refundConsult(consultId, 0)
                    )
                )
            }
        }
    }, { showToast(it.message) }, { hideLoading() })
}
