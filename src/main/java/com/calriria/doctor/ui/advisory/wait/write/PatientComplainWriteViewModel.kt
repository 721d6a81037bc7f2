/*
 * Holds the data behind the complaint-writing page: two loaders fill the page from either a
 * reservation or a consultation, and an uploader sends attached files. The two loaders hand their
 * results to handler objects built around this view model. The uploader posts its own results to
 * LiveData. Each `...View` property is the same LiveData object as its backing field, so a value
 * set on one is seen by observers of the other.
 */
package com.calriria.doctor.ui.advisory.wait.write

import androidx.lifecycle.MutableLiveData
import app.complain.ComplainErrorHandler
import app.complain.ComplainInfoHandler
import app.complain.ComplainInfoUpdater
import app.complain.ComplainWriteErrorAction
import app.complain.FetchComplainInfo
import app.complain.ReserveComplainRequest
import app.upload.MediaType
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.data.ComplainRsp
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.repository.UploadRepository

class PatientComplainWriteViewModel : AbsViewModel() {
    /**
     * Resolved on first use, so the upload repository is only looked up once a file is actually
     * uploaded.
     */
    private val uploadRepository by lazy {
        UploadRepository.instance.value
    }

    val advisoryRepository by lazy {
        AdvisoryRepository.getInstance()
    }

    val uploadResult = MutableLiveData<Upload>()
    val complainResult = MutableLiveData<ComplainRsp>()
    val errorUpload = MutableLiveData<Upload>()
    val complainInfo = MutableLiveData<ComplainInfo>()

    val errorUploadView: MutableLiveData<Upload> = errorUpload
    val complainResultView: MutableLiveData<ComplainRsp> = complainResult
    val complainInfoView: MutableLiveData<ComplainInfo> = complainInfo

    /** The submit result, under the name the submit handler posts it by. */
    val complainRsp: MutableLiveData<ComplainRsp> = complainResult

    /** Loads the complaint of a reservation (by its register id) to fill the page. */
    fun reserveInfo(registerId: String) {
        // The success and error handlers get this view model, so they can post into its LiveData.
        launchOnlySuccess(ReserveComplainRequest(registerId, 1), ComplainInfoUpdater(this), ComplainWriteErrorAction(this))
    }

    /** Loads the complaint of a consultation (by its consult id) to fill the page. */
    fun complainInfo(consultId: String) {
        launchOnlySuccess(FetchComplainInfo(this, consultId, 1), ComplainInfoHandler(this), ComplainErrorHandler(this))
    }

    fun uploadFile(
        updateType: Int,
        filePath: String,
        fileType: MediaType
    ) {
        // The upload runs without the loading indicator and without the generic error toast; the
        // failure branch below shows its own toast instead.
        launchOnlySuccess({
            uploadRepository.uploadFile(filePath, fileType, null)
        }, { upload ->
            upload.localPath = filePath
            upload.currentUpdateType = updateType
            uploadResult.value = upload
        }, {
            // On failure, a placeholder Upload with two empty strings still carries the update
            // type and path, so observers learn which upload failed.
            errorUpload.value = Upload("", "", updateType, filePath)
            showToast(it.message)
        }, showLoading = false, showErrorToast = false)
    }
}
