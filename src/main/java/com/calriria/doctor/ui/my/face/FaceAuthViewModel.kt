/*
 * Uploads a local image, then sends the returned pic address with the given type to the real-name
 * auth endpoint and publishes the response through result. The upload and auth calls run on the IO
 * dispatcher, and each response goes through checkSuccess before the next step. On failure, the
 * exception message is shown as a toast and loading is hidden. On normal completion, loading is
 * hidden only when isHideLoad is true.
 */
package com.calriria.doctor.ui.my.face

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.upload.MediaType
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.MyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class FaceAuthViewModel : AbsViewModel() {

    private val repository by lazy { MyRepository.getInstance() }

    private val mutableResult: MutableLiveData<Empty> = MutableLiveData()

    /**
     * This is the same instance as mutableResult, so anything holding result can also set its
     * value.
     */
    val result: MutableLiveData<Empty> = mutableResult

    fun submitImage(url: String, type: Int, isHideLoad: Boolean) {
        showLoading(false)
        launchUI {
            // Upload the image first, then register the uploaded picture as the face image
            flow<Upload> {
                val common = CommonRepository.getInstance()
                emit(checkSuccess(common.uploadFile(url, MediaType.IMAGE_HEAD)))
            }.map {
                // it is the Upload emitted above, and its pic becomes self_url in the JSON body.
                checkSuccess(ApiClient.AdvisoryService.realNameAuth(
                    convertJsonRequestBody(
                        "self_url" to it.pic,
                        "type" to type
                    )
                ))
            }.flowOn(Dispatchers.IO)
                .catch {
                    // This runs on Main because of the flowOn(Dispatchers.Main) below it.
                    showToast(it.message)
                    hideLoading()
                }.flowOn(Dispatchers.Main)
                .onCompletion {
                    // This runs after success and also after catch has handled an error.
                    if (isHideLoad)
                        hideLoading()
                }.collect {
                    mutableResult.value = it
                }
        }
    }
}
