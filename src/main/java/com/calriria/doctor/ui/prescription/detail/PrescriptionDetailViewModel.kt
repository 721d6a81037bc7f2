/*
 * Backs the doctor workstation's prescription detail screen by exposing LiveData that the view
 * observes and running each screen action as a coroutine job. Taboo checking and signing are built
 * as explicit flow chains: each network step runs on IO and is followed by a catch that shows a
 * toast and ends the chain early. The other actions hand a request, a success handler and an error
 * handler to launchOnlySuccess, passing this view model in so those helpers can write its
 * LiveData. Each public LiveData property returns the same object as its private backing field.
 */
package com.calriria.doctor.ui.prescription.detail

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.SendPrescription
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import app.upload.MediaType
import app.prescription.detail.PayMethod
import app.config.AppSession
import app.prescription.detail.ClearLoadingOnError
import app.prescription.detail.DetailLoadedHandler
import app.prescription.detail.ErrorToastHandler
import app.prescription.detail.FetchPrescriptionRequest
import app.prescription.detail.FlagSetter
import app.prescription.detail.LoadPrescriptionDetailRequest
import app.prescription.detail.PrescriptionSendLambda
import app.prescription.detail.PublishEmptyResult
import app.prescription.detail.PublishSuccessFlag
import app.prescription.detail.RequestPrescriptionCoroutine
import app.prescription.detail.SavePrescriptionRequest
import app.prescription.detail.ShowEmptyOnError
import app.prescription.detail.SubmitDrugsCoroutine
import app.prescription.detail.TcmTemplateSaveCoroutine
import app.prescription.detail.PrescriptionActionCoroutine
import app.prescription.detail.ListValueSetter
import app.prescription.detail.RejectErrorToastHandler
import com.calriria.doctor.data.Diagnosis

/**
 * 类描述：医师工作站-处方详情
 */
class PrescriptionDetailViewModel : AbsViewModel() {

    /**
     * Lazily resolved singleton shared by the signing, rejection-free send loading and taboo steps
     * below.
     */
    val repository by lazy { PrescriptionRepository.getInstance() }

    /**
     * 处方详情
     */
    private val _detailData = MutableLiveData<PrescriptionDetail>()
    /**
     * The public name returns the same mutable object as the private field, so a write through
     * either name reaches every observer.
     */
    val detailData: MutableLiveData<PrescriptionDetail> = _detailData

    /**
     * loading状态
     */
    private val _loadingStateData = MutableLiveData<Boolean>()
    val loadingStateData: MutableLiveData<Boolean> = _loadingStateData

    /**
     * 已签名处方
     */
    private val _signedPrescriptionData = MutableLiveData<Pair<SendPrescription, PayMethod>>()
    val signedPrescriptionData: MutableLiveData<Pair<SendPrescription, PayMethod>> = _signedPrescriptionData

    /**
     * 上传后的医生签名
     */
    var uploadResult: Upload? = null

    /**
     * 已发处方
     */
    private val _sentPrescriptionData = MutableLiveData<Pair<SendPrescription, PayMethod>>()
    val sentPrescriptionData: MutableLiveData<Pair<SendPrescription, PayMethod>> = _sentPrescriptionData

    /**
     * 处方详情返回结果
     */
    private val _emptyResultData = MutableLiveData<Empty?>()
    val emptyResultData: MutableLiveData<Empty?> = _emptyResultData

    /**
     * 签名结果
     */
    private val _submitResultData = MutableLiveData<Empty?>()
    val submitResultData: MutableLiveData<Empty?> = _submitResultData

    /**
     * 处方成药相互作用&相反作用
     */
    private val _drugTabooData = MutableLiveData<DrugTaboo?>()
    val drugTabooData: MutableLiveData<DrugTaboo?> = _drugTabooData

    /**
     * Loading 框
     */
    private val _loadingFlagData = MutableLiveData<Boolean>()
    val loadingFlagData: MutableLiveData<Boolean> = _loadingFlagData

    /**
     * 加载处方成药相互作用&相反作用
     * @param isCheckFace 是否进行了人脸识别
     */
    fun loadDrugTaboo(
        pre_id: String,
        drugType: Int,
        items: List<Drug.DrugBean>,
        isCheckFace: Boolean
    ) {
        // Loading is shown before the job starts and hidden only in onCompletion, which runs on
        // normal completion, after a catch has ended the chain, or on cancellation.
        showLoading(false)
        launchUI {
            // 获取所有用药禁忌信息
            flow<DrugTaboo?> {
                // An empty drug list skips the request and emits null, which the map below treats
                // as having no taboos.
                if (items.isEmpty()) {
                    emit(null)
                } else {
                    // If this throws, the catch after it shows a toast and emits nothing, so
                    // neither the signing map nor collect runs and drugTabooData is left
                    // unchanged.
                    emit(PrescriptionRepository.getInstance().getDrugTaboo(drugType, items).checkSuccess())
                }
            }.flowOn(Dispatchers.IO)
                .catch { showToast(it.message) }
                .flowOn(Dispatchers.Main)

                // 无用药禁忌信息 && 未进行人脸识别则直接签名处方
                .map {
                    // The && terms bind before ||, so any single non-empty list keeps the result.
                    // For example, with an empty tabooList and a non-empty levelList, the taboo
                    // data is passed on and no signing happens.
                    if (it == null || it.tabooList.isEmpty() && it.levelList.isEmpty() && it.specialList.isEmpty() && it.poisonList.isEmpty()) {
                        if (!isCheckFace) {
                            // Signs with empty signature and description strings; a failure here
                            // is caught by the next catch, which shows a toast and skips collect.
                            repository.signPrescription(pre_id, 3, "", "", items).checkSuccess()
                        }
                        // Null is emitted whether or not signing ran, so observers of
                        // drugTabooData get null both when there is nothing to show and after an
                        // automatic signature.
                        null
                    } else {
                        it
                    }
                }.flowOn(Dispatchers.IO)
                .catch { showToast(it.message) }
                .flowOn(Dispatchers.Main)
                .onCompletion { hideLoading() }
                .flowOn(Dispatchers.Main)
                .collect { _drugTabooData.value = it }
        }
    }

    /**
     * 提交签名处方
     *
     * @param isNeedSaveSign 是否需要上传签名图片
     * @param items 处方成药集合信息[Drug.DrugBean]
     * @param isCheckFace 是否需要进行人脸识别
     */
    fun submitSignedPrescription(
        pre_id: String,
        isNeedSaveSign: Boolean,
        bitmap: Bitmap?,
        doctor_sign: String,
        drug_sign_desc: String,
        items: List<Drug.DrugBean>?,
        isCheckFace: Boolean
    ) {
        // 显示进度框 && 提交数据 && 隐藏进度框
        showLoading(false)
        // Three steps run in order: upload the signature image, then update the stored doctor
        // signature, then sign. A failure at any step shows a toast and skips everything after it.
        launchUI {
            // 保存签名照片
            flow<Upload?> {
                // When isNeedSaveSign is true, bitmap must be non-null; otherwise the !! throws
                // and the catch below turns it into a toast.
                if (isNeedSaveSign) {
                    emit(
                        CommonRepository.getInstance()
                            .uploadBitmap(bitmap!!, MediaType.IMAGE_PUBLIC).checkSuccess()
                    )
                } else {
                    emit(null)
                }
            }.flowOn(Dispatchers.IO)
                .catch { showToast(it.message) }
                .flowOn(Dispatchers.Main)

                .map { upload ->
                    // 更新医生电子签名
                    if (isNeedSaveSign) {
                        // Runs only when an upload took place, so upload comes from the previous
                        // step's emitted value.
                        PrescriptionRepository.getInstance().updateDoctorSign(upload!!.pic)
                    }
                    upload
                }.flowOn(Dispatchers.IO)
                .catch { showToast(it.message) }
                .flowOn(Dispatchers.Main)

                // 缓存上传结果并同步当前医生的签名
                .map {
                    // This map runs on Main, after the IO step above it. It caches the upload in
                    // uploadResult and copies its path into the session doctor's doctor_sign_str.
                    val doctorSignPath = if (null != it) {
                        uploadResult = it
                        AppSession.runWithDoctor { doctor ->
                            doctor?.doctor_sign_str = it.path
                        }
                        it.pic
                    } else {
                        ""
                    }
                    // Yields the uploaded pic, or "" when nothing was uploaded, and the signing
                    // step then falls back to doctor_sign. For example, with isNeedSaveSign false
                    // the value is "", so doctor_sign is sent.
                    doctorSignPath
                }.flowOn(Dispatchers.Main)

                // 是否签名处方
                .map {
                    // 需要人脸识别时此处不签名
                    val result = if (isCheckFace) {
                        // With face recognition pending, no signature is sent and submitResultData
                        // receives null.
                        null
                    } else {
                        repository.signPrescription(
                            pre_id,
                            3,
                            if (it.isEmpty()) doctor_sign else it,
                            drug_sign_desc, items
                        ).checkSuccess()
                    }
                    result
                }.flowOn(Dispatchers.IO)
                .catch { showToast(it.message) }
                .flowOn(Dispatchers.Main)

                // 执行完成
                .onCompletion { hideLoading() }
                .flowOn(Dispatchers.Main)
                .collect { _submitResultData.value = it }
        }
    }

    /** The live data under the names the helpers use. */
    val prescriptionDetail: MutableLiveData<PrescriptionDetail> get() = _detailData
    /**
     * Like prescriptionDetail, this and the following getters return the backing fields above, so
     * they alias the earlier public properties rather than creating new LiveData.
     */
    val signedPrescription: MutableLiveData<Pair<SendPrescription, PayMethod>> get() = _signedPrescriptionData
    val emptyResult: MutableLiveData<Empty?> get() = _emptyResultData
    val submitResult: MutableLiveData<Empty?> get() = _submitResultData
    val loadingState: MutableLiveData<Boolean> get() = _loadingStateData
    val loadingFlag: MutableLiveData<Boolean> get() = _loadingFlagData

    /**
     * 加载处方详情; a detail with no create time shows the empty page.
     */
    fun fetchPrescriptionDetail(pre_id: String, isShowLoading: Boolean, isShowLoadingHideOther: Boolean) {
        // The two loading flags are passed straight to launchOnlySuccess. The request, success and
        // error steps are helper objects built around this view model.
        launchOnlySuccess(
            { LoadPrescriptionDetailRequest(this@PrescriptionDetailViewModel, pre_id)() },
            { DetailLoadedHandler(this)(it) },
            { ShowEmptyOnError(this@PrescriptionDetailViewModel)(it) },
            isShowLoading = isShowLoading,
            isShowLoadingHideOther = isShowLoadingHideOther,
            isShowContent = false
        )
    }

    /**
     * 再次发送 / 微信 / 扫码 / 代付: the send info, paired with the way it goes to the patient.
     */
    fun sendPrescription(pre_id: String, type: PayMethod) {
        // The success handler is passed as an object rather than wrapped in a lambda, so
        // PrescriptionSendLambda must itself be the success callback type; it receives the chosen
        // PayMethod up front.
        launchOnlySuccess(
            { RequestPrescriptionCoroutine(this@PrescriptionDetailViewModel, pre_id)() },
            PrescriptionSendLambda(this, type),
            { ErrorToastHandler(this@PrescriptionDetailViewModel)(it) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }

    /**
     * 驳回处方 (is_doctor_sure 4): the pharmacy prices it again.
     */
    fun rejectPrescription(pre_id: String) {
        // Unlike the other actions, the request and the error handler also receive this lambda's
        // own this. That is the block's receiver if launchOnlySuccess gives it one, and otherwise
        // this view model.
        launchOnlySuccess(
            { PrescriptionActionCoroutine(this@PrescriptionDetailViewModel, pre_id)(this) },
            ListValueSetter(this),
            { RejectErrorToastHandler(this@PrescriptionDetailViewModel)(this, it) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }

    /**
     * 签名确认 after the taboo popup: signs with the uploaded (or the given) signature.
     */
    fun save(pre_id: String, doctor_sign: String, drug_sign_desc: String, items: List<Drug.DrugBean>) {
        // save and submit share the same success and error handlers, so the published result does
        // not show which of the two calls finished.
        launchOnlySuccess(
            { SavePrescriptionRequest(this@PrescriptionDetailViewModel, pre_id, doctor_sign, drug_sign_desc, items)() },
            { PublishEmptyResult(this)(it) },
            { ErrorToastHandler(this@PrescriptionDetailViewModel)(it) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }

    /**
     * 确认开方 with the prescription's herbs and no signature.
     */
    fun submit(pre_id: String, items: List<Drug.DrugBean>) {
        launchOnlySuccess(
            { SubmitDrugsCoroutine(this@PrescriptionDetailViewModel, pre_id, items)() },
            { PublishEmptyResult(this)(it) },
            { ErrorToastHandler(this@PrescriptionDetailViewModel)(it) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }

    /**
     * 加入常用模版: the loaded prescription's herbs, named after its diagnosis, whose words become
     * the template's diseases.
     */
    fun saveTemplate(pre_id: String) {
        // Returns without a request when no detail has been loaded yet or the loaded detail
        // belongs to a different pre_id.
        val info = _detailData.value?.info?.takeIf { it.pre_id == pre_id } ?: return
        // Splits on spaces, ASCII commas and full-width commas, then drops blanks. For example,
        // "cold, cough" splits into "cold", "", "cough" and keeps "cold" and "cough".
        val diseases = info.diagnosis.split(" ", ",", "，").filter { it.isNotBlank() }
        launchOnlySuccess(
            {
                // The template name is at most the first 10 characters of the diagnosis, since
                // take returns the whole string when it is shorter. Each disease becomes a
                // Diagnosis with an empty first field.
                TcmTemplateSaveCoroutine(
                    this@PrescriptionDetailViewModel, "", info.diagnosis.take(10),
                    diseases.map { Diagnosis("", it) }, info.items
                )(this)
            },
            FlagSetter(this),
            { ErrorToastHandler(this@PrescriptionDetailViewModel)(it) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }

    /**
     * 加急处理: success marks the prescription urgent.
     */
    fun fetchPrescription(pre_id: String) {
        // On failure this action uses ClearLoadingOnError instead of the toast handler the other
        // actions use.
        launchOnlySuccess(
            { FetchPrescriptionRequest(this@PrescriptionDetailViewModel, pre_id)() },
            { PublishSuccessFlag(this)(it) },
            { ClearLoadingOnError(this@PrescriptionDetailViewModel)(it) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }

    /**
     * 加载已发处方
     */
    fun loadSendPrescription(pre_id: String, type: PayMethod) {
        // The only launchOnlySuccess action that calls the repository directly. It pairs the
        // result with the given PayMethod in sentPrescriptionData and shows the error message as a
        // toast.
        launchOnlySuccess(
            { repository.getSendPrescription(pre_id) },
            { _sentPrescriptionData.value = it to type },
            { showToast(it.message) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }
}
