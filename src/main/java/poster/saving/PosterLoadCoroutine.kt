/*
 * Fetches the category list, then the share info for preAgrId, and hands both as a Pair to the
 * view model's posterLiveData. A loading indicator is shown before the flow and hidden when it
 * ends.
 */
package poster.saving

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.PosterCategoryList
import com.calriria.doctor.data.SharePrescriptionInfo
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**页面内容加载*/
class PosterLoadCoroutine(val model: PrescriptionPosterViewModel, val preAgrId: String) {

    suspend fun load() {
        model.showLoading(true)
        flow<PosterCategoryList> {
            PrescriptionRepository.getInstance()
            emit(model.checkSuccess(ApiClient.service.getPlatformTcmCategoryList()))
        }.flowOn(Dispatchers.IO).catch {
            // After this toast the failure is swallowed, so the flow ends empty and neither the
            // share-info request nor collect runs.
            model.showToast(it.message)
        }.flowOn(Dispatchers.Main).map {
            PrescriptionRepository.getInstance()
            val datail = ApiClient.service.getDocAgreePrescriptionShareInfo(convertJsonRequestBody("pre_agr_id" to preAgrId))
            val info: SharePrescriptionInfo = model.checkSuccess(datail)
            Pair(it, info)
        }.flowOn(Dispatchers.IO).catch {
            model.showToast(it.message)
        }.flowOn(Dispatchers.Main).onCompletion {
            // Runs after success, a caught failure or cancellation.
            model.hideLoading()
        }.collect {
            model.showContent()
            // Setting value directly needs load to be called from the main thread.
            model.posterLiveData.value = it
        }
    }
}
