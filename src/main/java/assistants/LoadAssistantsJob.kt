/*
 * Fetches the power-show data and the assistant list on the IO dispatcher, then posts both to live
 * data and shows content. An error is shown as a toast, and the last block hides loading.
 */
package assistants

import app.api.ApiClient
import com.calriria.doctor.repository.AssistantsRepository
import com.calriria.doctor.ui.my.assistants.AssistantsManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssistantsManagerViewModel.LoadAssistantsJob(isHideOther: Boolean) {
    showLoading(isHideOther)
    handleException(
        {
            withContext(Dispatchers.IO) {
                // Both requests must succeed before either result is posted
                AssistantsRepository.instance
                // checkSuccess runs on this response before the list request starts, so a failure
                // here skips the second call.
                val powerShow = ApiClient.AdvisoryService.getDocAssistantsPowerShow().checkSuccess()
                AssistantsRepository.instance
                val assistantsList = ApiClient.AdvisoryService.getDocAssistantsList().checkSuccess()
                // postValue is used because this code runs off the main thread.
                powerShowLiveData.postValue(powerShow)
                assistantsListLiveData.postValue(assistantsList)
            }
            // Runs after withContext returns, back on the caller's context.
            showContent()
        },
        { e ->
            showToast(e.message)
        },
        {
            hideLoading()
        }
    )
}
