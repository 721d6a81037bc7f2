/*
 * Backs the pending-consultation screen. Each public loader sends one request through a repository
 * or ApiClient and, on success, writes the result into a LiveData field the screen observes.
 * Failures go to errorToast, which only shows the error message. loadComplainAndQuestion chains
 * two requests, and finishConsult hands its work to consultConfirmCoroutine. The two suspend
 * functions return their resource to the caller instead of posting it.
 */
package com.calriria.doctor.ui.advisory.wait

import advisory.waitconfirm.FetchComplainInfoTask
import advisory.waitconfirm.SearchSpecialDoctorsTask
import advisory.waitconfirm.consultConfirmCoroutine
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.data.Consultation
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.EvnoVan
import com.calriria.doctor.data.Question
import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.repository.ReserveRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 待确认问诊：主诉与问答、接诊、协诊、拒绝、提醒患者补充资料，以及预约、极速问诊的接诊
 */
class WaitConfirmViewModel : AbsViewModel() {

    /**
     * 拒绝成功
     */
    val refuseSuccessLive = MutableLiveData<Empty>()

    /**
     * 接诊结果
     */
    val consultation = MutableLiveData<Consultation>()
    /**
     * An alias holding the same LiveData object as consultation, so observing either one sees
     * every accepted consultation.
     */
    val consultationLive: MutableLiveData<Consultation> = consultation

    /**
     * 患者主诉
     */
    val complainInfoLiveData = MutableLiveData<ComplainInfo>()
    /**
     * The same object as complainInfoLiveData, which both loadComplainInfo and
     * loadComplainAndQuestion fill.
     */
    val complainInfoLive: MutableLiveData<ComplainInfo> = complainInfoLiveData

    /**
     * 诊前问答
     */
    val questionLive = MutableLiveData<Question>()

    /**
     * 协诊医生搜索结果
     */
    val evnoVanLiveData = MutableLiveData<EvnoVan>()
    val evnoVan: MutableLiveData<EvnoVan> = evnoVanLiveData

    /**
     * 提醒患者、搜索失败等无内容的结果
     */
    val emptyLiveData = MutableLiveData<Empty>()
    val emptyResult: MutableLiveData<Empty> = emptyLiveData

    /**
     * Returns the shared ReserveRepository singleton on every call, so this view model holds no
     * repository of its own.
     */
    fun getRepository(): ReserveRepository = ReserveRepository.getInstance()

    /**
     * The shared error handler, which toasts the exception's message or an empty string when it
     * has none.
     */
    private val errorToast: suspend CoroutineScope.(ResourceException) -> Unit = { showToast(it.message ?: "") }

    /**
     * 以本 ViewModel 为参数执行请求，成功时交给 success
     */
    fun <T> launchOnlySuccess(
        block: suspend (WaitConfirmViewModel) -> IResource<T>,
        success: (T) -> Unit,
        error: suspend CoroutineScope.(ResourceException) -> Unit,
        isShowLoading: Boolean = true,
        isShowErrorToast: Boolean
    ) {
        // Hands off to the launchOnlySuccess overload that has no isShowErrorToast, so this call
        // cannot pick itself, and block receives this view model.
        launchOnlySuccess(
            { block(this@WaitConfirmViewModel) },
            success,
            {
                // When requested, the toast is shown before the caller's error handler runs.
                if (isShowErrorToast) showToast(it.message ?: "")
                error(it)
            },
            isShowLoading = isShowLoading
        )
    }

    /**
     * 按科室与关键字搜索协诊医生
     */
    suspend fun searchSpecialDoctors(departmentId: String, searchKey: String): IResource<EvnoVan> =
        coroutineScope { SearchSpecialDoctorsTask(departmentId, searchKey).invoke(this) }

    /**
     * 极速问诊的主诉
     */
    suspend fun fetchComplainInfo(fastId: Int): IResource<ComplainInfo> =
        coroutineScope { FetchComplainInfoTask(this@WaitConfirmViewModel, fastId).invoke(this) }

    /**
     * 预约的主诉
     */
    fun loadComplainInfo(registerId: String) {
        // Type 1 is fixed here, and the result goes to complainInfoLiveData, the same field
        // loadComplainAndQuestion fills.
        launchOnlySuccess(
            { ReserveRepository.getInstance().fetchComplainInfo(registerId, 1) },
            { complainInfoLiveData.value = it },
            errorToast
        )
    }

    /**
     * 问诊的主诉，然后是诊前问答
     */
    fun loadComplainAndQuestion(consultId: String) {
        launchOnlySuccess(
            { AdvisoryRepository.getInstance().getComplainInfo(consultId, 1) },
            {
                complainInfoLiveData.value = it
                // This request starts only after the complaint has arrived and been posted, and it
                // shows no second loading indicator. If it fails, the complaint stays shown and
                // only the toast reports the error.
                launchOnlySuccess(
                    { ApiClient.service.getConsultInquiryInfo(convertJsonRequestBody("consult_id" to consultId)) },
                    { question -> questionLive.value = question },
                    errorToast,
                    isShowLoading = false
                )
            },
            errorToast
        )
    }

    /**
     * 拒绝问诊
     */
    fun refuseConsultation(consultId: String, reason: String) {
        // The reason is sent as refuse_desc, and on success refuseSuccessLive receives the Empty
        // reply.
        launchOnlySuccess(
            { getRepository().refuseConsult(consultId, reason) },
            { refuseSuccessLive.value = it },
            errorToast,
            isShowLoading = true,
            isShowLoadingHideOther = false
        )
    }

    /**
     * 接诊：type 1 常规接诊，2 协诊（doctorId 为协诊医生）
     */
    fun selectConsultationDoctor(consultId: String, type: Int, doctorId: String?) {
        // For type 1 doctorId may be null and is sent as given, while type 2 names the assisting
        // doctor. All three ways of accepting, by consult, by fast id or by booking, post to the
        // same consultation field.
        launchOnlySuccess(
            {
                ApiClient.service.createDoctorUser(
                    convertJsonRequestBody("consult_id" to consultId, "type" to type, "doctor_id" to doctorId)
                )
            },
            { consultation.value = it },
            errorToast,
            isShowLoadingHideOther = false
        )
    }

    /**
     * 极速问诊接诊
     */
    fun loadConsultationByFastId(fastId: Int) {
        // fast_id goes into the body as a number, unlike the string ids used elsewhere.
        launchOnlySuccess(
            { ApiClient.service.fastCreateDoctorUser(convertJsonRequestBody("fast_id" to fastId)) },
            { consultation.value = it },
            errorToast,
            isShowLoadingHideOther = false
        )
    }

    /**
     * 预约进入问诊
     */
    fun loadConsultationByRegister(registerId: String) {
        launchOnlySuccess(
            { ReserveRepository.getInstance().fetchConsultation(registerId) },
            { consultation.value = it },
            errorToast,
            isShowLoadingHideOther = false
        )
    }

    /**
     * 结束未结束的问诊，再以预约进入问诊
     */
    fun finishConsult(consultId: String, registerId: String) {
        // Loading is shown before the coroutine starts, and nothing in this method hides it again.
        showLoading(false)
        launchUI { consultConfirmCoroutine(consultId, registerId) }
    }

    /**
     * 提醒患者填写主诉（type 1）
     */
    fun updateConsultStatus(consultId: String, type: Int) = notifyPatientUpload(consultId, type)

    /**
     * 提醒患者：1 填写主诉，2 上传舌照，3 上传面照，4 上传实体医疗机构病历
     */
    fun notifyPatientUpload(consultId: String, type: Int) {
        // notice_type carries type unchanged, so updateConsultStatus and direct callers share this
        // path. The reply body is ignored, and success only shows a toast.
        launchOnlySuccess(
            {
                ApiClient.service.sendConsultComNotice(
                    convertJsonRequestBody("consult_id" to consultId, "notice_type" to type)
                )
            },
            {
                showToast("已提醒患者")
            },
            errorToast,
            isShowLoadingHideOther = false
        )
    }
}
