/*
 * Backs the prescription suggestion screens: each public method starts a coroutine through the
 * base view model's launch helpers, calls a repository or ApiClient endpoint, and writes the
 * answer into one of the MutableLiveData fields the screen observes. Most loaders pass
 * launchOnlySuccess three blocks: a request, a success block that sets a field, and a failure
 * block that toasts the message. isShowLoading chooses whether a loading indicator is shown.
 * Hospital loading goes from loadHospitalPrescription or loadHospitalData into
 * loadHospitalSuggestion, which may rewrite the caller's HospitalReq.drug_type and posts
 * openConfig, drugTypeHospital and emptyEvent from a background thread. Saving goes through
 * submitPrescriptionFlow or the face upload chain in submitPrescriptionWithFace, and their results
 * arrive on the taboo pair fields.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.graphics.Bitmap
import app.upload.MediaType
import com.elrivia.code.net.Resource
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.data.Upload
import app.config.AppSession
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.data.AssistDrugTypeList
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.data.DoctorAdviceList
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugMachiningArea
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.data.HistoryCount
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.MedicineReq
import com.calriria.doctor.data.NetPrescriptionReq
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.data.OintmentReq
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.PrescriptionResultList
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.TabooList
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.vo.Taboo
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import prescription.suggest.PrescriptionResultFetcher
import app.util4.ToastUtils2 as ToastUtils

/**
 * 方剂建议WM
 */
class PrescriptionSuggestViewModel : AbsViewModel() {
    val openConfig = MutableLiveData<OpenConfig>()
    /**
     * Each ...View field is assigned the same object as the field above it, not a copy, so a value
     * set through either name reaches the observers of both.
     */
    val openConfigView: MutableLiveData<OpenConfig> = openConfig
    val drugResult = MutableLiveData<Drug>()

    /** 用法建议 */
    val prescriptionUse = MutableLiveData<PrescriptionUse>()
    val useName = MutableLiveData<String>()
    val useBean = MutableLiveData<PrescriptionUse.UseBean>()
    val secondUseBean = MutableLiveData<PrescriptionUse.UseBean>()
    val drugTabooResult = MutableLiveData<Pair<DrugTaboo?, PrescriptionResult?>>()
    val welveTra = MutableLiveData<WelveTra>()
    val welveTraView: MutableLiveData<WelveTra> = welveTra
    val historyCount = MutableLiveData<HistoryCount>()

    /** 膏方 */
    val ointment = MutableLiveData<Ointment>()

    /** 中成药 */
    val medicine = MutableLiveData<Medicine>()

    /** 辅助用药器材 */
    val assistDrugTypes = MutableLiveData<AssistDrugTypeList>()
    val assistDrugTypesView: MutableLiveData<AssistDrugTypeList> = assistDrugTypes

    /** 医生开方详情 */
    val prescriptionDetail = MutableLiveData<PrescriptionDetail>()
    val prescriptionDetailView: MutableLiveData<PrescriptionDetail> = prescriptionDetail

    val emptyEvent = MutableLiveData<Empty>()
    val emptyEventView: MutableLiveData<Empty> = emptyEvent

    /** 开方加工作坊 */
    val drugMachiningArea = MutableLiveData<DrugMachiningArea>()
    val drugMachiningAreaView: MutableLiveData<DrugMachiningArea> = drugMachiningArea

    /** 剂量检查结果 */
    val dosAgeCheck = MutableLiveData<DosAgeCheck>()
    val dosAgeCheckView: MutableLiveData<DosAgeCheck> = dosAgeCheck
    val getDosAgeCheck = MutableLiveData<GetDosAgeCheck>()
    val getDosAgeCheckView: MutableLiveData<GetDosAgeCheck> = getDosAgeCheck
    /**
     * Posted with a null taboo by checkTaboo and by submitPrescriptionWithFace; in the face chain
     * the result half is also null while the face check is pending.
     */
    val drugTabooPrescription = MutableLiveData<Pair<DrugTaboo?, PrescriptionResult?>>()
    /**
     * Only requestSavePrescriptions writes this field here, and it passes null for the taboo.
     */
    val drugTabooPrescriptionList = MutableLiveData<Pair<DrugTaboo?, PrescriptionResultList?>>()
    /**
     * Set with postValue, and only on success, so a failed fetch leaves the previous request in
     * place.
     */
    val netPrescriptionReq = MutableLiveData<NetPrescriptionReq>()
    /**
     * Set to true once setEmpower succeeds in confirmSubmitted; nothing in this class sets it back
     * to false.
     */
    val confirmed = MutableLiveData<Boolean>()

    /** 临床症状 */
    val clinicalSymptoms = MutableLiveData<ClinicalSymptomList>()
    val clinicalSymptomsView: MutableLiveData<ClinicalSymptomList> = clinicalSymptoms

    /** 诊断 */
    val diagnosisList = MutableLiveData<DiagnosisList>()
    val diagnosisListView: MutableLiveData<DiagnosisList> = diagnosisList

    /** 配伍禁忌 */
    val tabooList = MutableLiveData<List<Taboo>>()
    val tabooListView: MutableLiveData<List<Taboo>> = tabooList

    val tabooItems = MutableLiveData<List<Taboo>>()
    val tabooItemsView: MutableLiveData<List<Taboo>> = tabooItems
    val selectedCount = MutableLiveData<Int>()
    val selectedCountView: MutableLiveData<Int> = selectedCount
    val repository by lazy { PrescriptionRepository.instance }
    /**
     * Owned by loadTabooList: it is cleared at the start of every load, and this same list object,
     * not a copy, is what gets posted to tabooList.
     */
    val tabooCache = ArrayList<Taboo>()

    val drugTypes = MutableLiveData<DrugTypeList>()
    val drugTypesView: MutableLiveData<DrugTypeList> = drugTypes
    val afterConsult = MutableLiveData<AfterConsult>()
    val afterConsultView: MutableLiveData<AfterConsult> = afterConsult
    val doctorAdvice = MutableLiveData<DoctorAdviceList>()
    val doctorAdviceView: MutableLiveData<DoctorAdviceList> = doctorAdvice
    /**
     * Pairs the chosen drug type and its hospitals with the full drug type list it was picked
     * from; only loadHospitalSuggestion posts it.
     */
    val drugTypeHospital = MutableLiveData<Pair<DrugTypeAndHospital, DrugTypeList?>>()

    /**
     * The name is stored through addPrescriptionUse first; useName changes only after the server
     * accepts it, so a failed save keeps the old value.
     */
    fun selectUseName(useId: Int, useName: String) {
        launchOnlySuccess({
            saveUseRecord(useId, useName)
        }, {
            this.useName.value = useName
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    /**
     * The request behind fetchByUseId deletes the prescription use with this id; useBean is set to
     * the name and id only after that succeeds.
     */
    fun selectFirstUse(useId: Int, useName: String) {
        launchOnlySuccess({
            fetchByUseId(useId)
        }, {
            this.useBean.value = PrescriptionUse.UseBean(useName, useId)
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    /**
     * The stored use is updated through updatePrescriptionUse before secondUseBean takes the new
     * name and id.
     */
    fun selectSecondUse(useId: Int, useName: String) {
        launchOnlySuccess({
            fetchUseSuggest(useId, useName)
        }, {
            this.secondUseBean.value = PrescriptionUse.UseBean(useName, useId)
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun loadAssistDrugTypes(hospital_id: String) {
        launchOnlySuccess({
            fetchAssistDrugTypes(hospital_id)
        }, {
            assistDrugTypes.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    /**
     * The symptom search and the diagnosis search below both run without the loading indicator and
     * replace the whole list on success.
     */
    fun loadClinicalSymptoms(symptom_name: String) {
        launchOnlySuccess({
            searchSymptomLambda(symptom_name)
        }, {
            clinicalSymptoms.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = false)
    }

    fun loadDiagnoses(disease_name: String) {
        launchOnlySuccess({
            DiagnosisListFetcher(disease_name).fetch()
        }, {
            diagnosisList.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = false)
    }

    fun loadDoctorAdvice() {
        launchOnlySuccess({
            DoctorAdviceListFetcher().fetch()
        }, {
            doctorAdvice.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun loadNetPrescriptionReq(patient_id: String, type: Int) {
        launchOnlySuccess({
            FetchPrescriptionReq(patient_id, type)()
        }, {
            // Failures are dropped without a toast. loadHistoryCount and loadDosAgeCheck do the
            // same.
            netPrescriptionReq.postValue(it)
        }, {
        }, isShowLoading = false)
    }

    fun loadDrugTypes(isDisable: Boolean) {
        launchOnlySuccess({
            FetchDrugTypes(isDisable)()
        }, {
            drugTypes.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    /**
     * isHideOther is handed straight to showLoading, and the third block passed to handleException
     * hides the indicator again.
     */
    fun loadHospitalPrescription(
        hospitalReq: HospitalReq,
        cacheHospitalId: String,
        isSharePrescription: Boolean,
        isHideOther: Boolean,
        isNeedTips: Boolean
    ) {
        launchUI {
            showLoading(isHideOther)
            handleException(
                {
                    // loadSuggestionFlow posts the drug type and hospital pair as a whole.
                    loadSuggestionFlow(
                        isSharePrescription,
                        hospitalReq,
                        isNeedTips,
                        cacheHospitalId
                    )
                },
                {
                    showToast(it.message)
                },
                {
                    hideLoading()
                }
            )

        }

    }

    /**
     * The patient id goes to issetPatientPrescription as a one-field JSON body.
     */
    fun loadHistoryCount(patientId: String) {
        launchOnlySuccess({
            fetchHistoryCount(patientId)
        }, {
            historyCount.value = it
        }, {
        }, isShowLoading = false)
    }

    /**
     * The type argument is sent to the server as day_num, beside the request's hospital_id and
     * total_num.
     */
    fun loadDosAgeCheck(req: PrescriptionReq, type: Int) {
        launchOnlySuccess({
            fetchDosAgeCheck(req, type)
        }, {
            getDosAgeCheck.postValue(it)
        }, {
        }, isShowLoading = true)
    }

    fun loadDrugMachiningArea(hospital_id: String) {
        launchOnlySuccess({
            fetchDrugMachiningArea(hospital_id)
        }, {
            drugMachiningArea.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    /**
     * This runs loadHospitalSuggestion with isNeedTips false, so this path never posts emptyEvent.
     * openConfig also receives the config that fetchHospitalPrescription returns.
     */
    fun loadHospitalData(hospitalReq: HospitalReq, isSharePrescription: Boolean = false) {
        launchOnlySuccess({
            fetchHospitalPrescription(hospitalReq, isSharePrescription)
        }, {
            openConfig.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = false)
    }

    fun loadMedicine(medicineReq: MedicineReq) {
        launchOnlySuccess({
            fetchMedicineSuggest(medicineReq)
        }, {
            medicine.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun loadOintment(ointmentReq: OintmentReq) {
        launchOnlySuccess({
            fetchOintment(ointmentReq)
        }, {
            ointment.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun loadPrescriptionDetail(patientId: String) {
        launchOnlySuccess({
            PrescriptionDetailFetcher(patientId).fetch()
        }, {
            prescriptionDetail.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    /**
     * The arguments reach fetchMaxConsultDrugPrice by position, not by name. costFlag becomes
     * totalNum, recipeFlag becomes drugMachining, editFlag becomes goldJoin, oldDrugType becomes
     * isConsultDrug, oldRecipeFlag becomes preFrom, oldMaterialType becomes dayNum, and isZhongyi
     * becomes days. Reordering either parameter list changes what is sent.
     */
    fun savePrescription(costFlag: Int, hospital_id: String, drugType: Int, items: List<Drug.DrugBean>, oil_items: List<Ointment.OintmentBean>, pm_items: List<Medicine.MedicineBean>, recipeFlag: Int, consulting_gold: String, editFlag: Int, consult_drug_price: String, consult_drug_price_in: String, oldDrugType: Int, oldRecipeFlag: Int
                         , material_items: List<AssistDrug>, oldMaterialType: Int, isZhongyi: Int, isChange: Boolean) {
        launchOnlySuccess({
            // isChange is not sent to the repository. It only comes back in AfterConsult after a
            // successful request.
            fetchMaxConsultDrugPrice(costFlag, hospital_id, drugType, items, oil_items, pm_items, recipeFlag, consulting_gold, editFlag, consult_drug_price, consult_drug_price_in, oldDrugType, oldRecipeFlag, material_items, oldMaterialType, isZhongyi)
        }, {
            PostConsultResult(isChange, this)(it)
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun loadWelveTra(phone: String) {
        launchOnlySuccess({
            FetchPatientByPhone(phone)()
        }, {
            welveTra.value = it
        }, {
            showToast(it.message)
        }, {
            // This loader passes a fourth block that calls hideLoading; every other
            // launchOnlySuccess call here passes three.
            hideLoading()
        }, isShowLoading = true)
    }

    fun loadPrescriptionUse(type: Int) {
        launchOnlySuccess({
            fetchPrescriptionUse(type)
        }, {
            prescriptionUse.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun loadTabooList() {
        launch({
            // Clearing first means each call starts from an empty cache, so repeated loads don't
            // stack duplicate taboos.
            tabooCache.clear()
            val prescriptionResource = PrescriptionRepository.instance.getTabooList()
            if (prescriptionResource.isSuccess()) {
                (prescriptionResource.data as TabooList).list.forEach {
                    // Every taboo is reset to flag 0 as it is cached, whatever flag the server
                    // sent.
                    it.flag = 0
                    tabooCache.add(it)
                }
            } else {
                // A failed resource does not throw here. The loading is hidden on the main thread,
                // and the cleared cache is still posted below, so observers receive an empty list.
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }

            // postValue works from any thread; the withContext above shows this block is not
            // assumed to be on the main one. The posted list is tabooCache itself.
            tabooList.postValue(tabooCache)
        }, error = {
            showToast(it.message)
        }, isShowLoading = true)
    }

    /**
     * Saves the split prescriptions in one request; the result list goes out with no taboo.
     */
    fun requestSavePrescriptions(list: List<PrescriptionReq>) {
        launchOnlySuccess({
            PrescriptionResultFetcher(list).fetch()
        }, {
            drugTabooPrescriptionList.value = Pair(null, it)
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun confirmSubmitted() {
        launchOnlySuccess({
            fetchDefaultSuggest()
        }, {
            confirmed.value = true
        }, {
            showToast(it.message)
        }, isShowLoading = false)
    }

    fun checkTaboo(req: PrescriptionReq, isChange: Boolean) {
        launchOnlySuccess({
            // The arguments are swapped to reach the private suspend checkTaboo(isChange, req);
            // written as checkTaboo(req, isChange), this would resolve to the public method
            // itself.
            checkTaboo(isChange, req)
        }, {
            drugTabooPrescription.value = Pair(null, it)
        }, {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun loadDrugs(drugReq: DrugReq, totalNum: Int) {
        // A null or empty item list makes no request and posts an empty Drug at once.
        if (!drugReq.items.isNullOrEmpty()) {
            val hospitalId = drugReq.hospital_id
            // The elvis fallback only satisfies the nullable type of items; the check above has
            // already ruled out null.
            val items = drugReq.items ?: ArrayList()
            // drug_type and totalNum travel as strings; for example, totalNum 7 is sent as "7".
            val drugType = drugReq.drug_type.toString()
            val total = totalNum.toString()
            launchUI {
                // drugList catches any Exception and then returns the original items, so
                // drugResult gets a value whether the request worked or not.
                drugResult.postValue(
                    drugList(
                        drugReq,
                        items,
                        hospitalId,
                        drugType,
                        total
                    )
                )
            }
        } else {
            drugResult.postValue(Drug(ArrayList(), ArrayList()))
        }
    }

    fun submitPrescription(req: PrescriptionReq, type: Int, isSharePrescription: Boolean, isCheckFace: Boolean, hasManyPrescription: Boolean) {
        // The loading is shown before launching so it appears at once; the flow hides it when it
        // completes.
        showLoading(false)
        launchUI {
            // A taboo found on the way comes first in the pair on drugTabooResult; otherwise it is
            // null. A dose count that doesn't fill the pharmacy's boxes ends it with no result (its
            // popup takes over). The save after the doctor's confirmation (checkTaboo) answers on
            // drugTabooPrescription.
            submitPrescriptionFlow(req, type, this@PrescriptionSuggestViewModel, isCheckFace, isSharePrescription, hasManyPrescription)
        }
    }

    fun submitPrescriptionWithFace(bitmap: Bitmap, req: PrescriptionReq, isSharePrescription: Boolean, isCheckFace: Boolean, hasManyPrescription: Boolean) {
        // onCompletion at the end of the chain hides this again, also after a caught error.
        showLoading(false)
        launchUI {
            // Each flowOn moves only the operators above it, back to the previous flowOn. The
            // upload, checkSuccess and the two save maps run on IO, while the catch blocks and
            // onCompletion run on Main.
            flow {
                emit(uploadImage(bitmap))
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    showToast(it.message)
                }
                .flowOn(Dispatchers.Main)
                .map { checkSuccess(it) }
                .flowOn(Dispatchers.IO)
                .catch {
                    showToast(it.message)
                }
                .flowOn(Dispatchers.Main)
                .map { faceImg ->
                    uploadDoctorSign(faceImg, req)
                }
                .map {
                    savePrescription(req, isCheckFace, isSharePrescription, hasManyPrescription)
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    showToast(it.message)
                }
                .flowOn(Dispatchers.Main)
                .onCompletion { hideLoading() }
                .flowOn(Dispatchers.Main)
                .collect {
                    // With isCheckFace true, savePrescription returns null, so the pair posted
                    // here is (null, null).
                    drugTabooPrescription.value = Pair(null, it)
                }
        }
    }

    suspend fun loadHospitalSuggestion(isSharePrescription: Boolean, hospitalReq: HospitalReq, isNeedTips: Boolean, cacheHospitalId: String) {
        // The config is fetched first but posted only together with a drug type that has
        // hospitals.
        val configResource = ApiClient.advisoryService.getPrescriptionConfig().checkSuccess()
        var hasHospitalSelect = false
        PrescriptionRepository.getInstance().run {

            // Shared prescriptions ask for drug type list 2, others for list 1.
            val drugTypeListResource = getDrugTypes(if (isSharePrescription) 2 else 1).checkSuccess()
            val buildIn = drugTypeListResource.list.firstOrNull { it.drugType == hospitalReq.drug_type }
            val drugTypeAndHospital = if (buildIn != null) {
                DrugTypeAndHospital(getHospital(hospitalReq).checkSuccess(), buildIn)
            } else {
                // When the requested type is not in the list, the first type replaces it on
                // hospitalReq itself, so the caller's request object changes. An empty list makes
                // list[0] throw.
                val drugType = drugTypeListResource.list[0]
                hospitalReq.drug_type = drugTypeListResource.list[0].drugType
                DrugTypeAndHospital(getHospital(hospitalReq).checkSuccess(), drugType)
            }
            if (drugTypeAndHospital.hospital.list.isNotEmpty()) {
                // The selection is kept only when the requested drug type exists and still lists the cached hospital
                if (buildIn != null && drugTypeAndHospital.hospital.list.firstOrNull { it.hospital_id == cacheHospitalId } != null) {
                    hasHospitalSelect = true
                }
                // Both posts use postValue because loadSuggestionFlow runs this method on
                // Dispatchers.IO.
                openConfig.postValue(configResource)
                drugTypeHospital.postValue(drugTypeAndHospital to drugTypeListResource)
            } else {
                // Fall back to the first other drug type that has hospitals
                val originDrugType = hospitalReq.drug_type
                for (type in drugTypeListResource.list) {
                    if (originDrugType != type.drugType) {
                        // drug_type is rewritten for every type tried and is not restored. If no
                        // type has hospitals, nothing is posted and the request keeps the last
                        // type tried.
                        hospitalReq.drug_type = type.drugType
                        val hospitalListResource = getHospital(hospitalReq).checkSuccess()
                        if (hospitalListResource.list.isNotEmpty()) {
                            openConfig.postValue(configResource)
                            drugTypeHospital.postValue(DrugTypeAndHospital(hospitalListResource, type) to drugTypeListResource)
                            break
                        }
                    }
                }
            }
        }
        // hasHospitalSelect stays false on every fallback path, so with isNeedTips set those paths
        // always post emptyEvent.
        if (!hasHospitalSelect && isNeedTips) {
            emptyEvent.postValue(Empty())
        }
    }

    suspend fun loadSuggestionFlow(isSharePrescription: Boolean, hospitalReq: HospitalReq, isNeedTips: Boolean, cacheHospitalId: String) {
        // The network calls and the postValue writes run on IO; showContent runs back on the
        // caller's context after they finish.
        withContext(Dispatchers.IO) {
            loadHospitalSuggestion(isSharePrescription, hospitalReq, isNeedTips, cacheHospitalId)
        }
        showContent()
    }

    suspend fun saveUseRecord(useType: Int, useName: String) = PrescriptionRepository.getInstance().addPrescriptionUse(useType, useName)

    suspend fun fetchHistoryCount(patientId: String) = ApiClient.advisoryService.issetPatientPrescription(convertJsonRequestBody("patient_id" to patientId))

    suspend fun fetchPrescriptionUse(useType: Int) = PrescriptionRepository.getInstance().getPrescriptionUses(useType)

    suspend fun showErrorHandler(error: ResourceException) {
        showError()
        showToast(error.message)
    }

    suspend fun hideLoadingAction() {
        hideLoading()
    }


    /**
     * day_num comes from the caller, such as loadDosAgeCheck's type, while hospital_id and
     * total_num are read from req.
     */
    suspend fun fetchDosAgeCheck(req: PrescriptionReq, day_num: Int) =
        ApiClient.service.getHospiatlTotalNumList(
            convertJsonRequestBody(
                "hospital_id" to req.hospital_id,
                "day_num" to day_num,
                "total_num" to req.total_num
            )
        )

    /**
     * fetchUseSuggest updates a prescription use and fetchByUseId deletes one; neither one fetches
     * a suggestion.
     */
    suspend fun fetchUseSuggest(useId: Int, useName: String) =
        PrescriptionRepository.instance.updatePrescriptionUse(useId, useName)

    suspend fun fetchByUseId(useId: Int) =
        PrescriptionRepository.instance.deletePrescriptionUse(useId)

    /**
     * setEmpower is called with no body; confirmSubmitted treats its success as the confirmation.
     */
    suspend fun fetchDefaultSuggest() = ApiClient.service.setEmpower()

    suspend fun fetchDrugMachiningArea(hospital_id: String) =
        ApiClient.service.getHospitalDrugMachiningArea(convertJsonRequestBody("hospital_id" to hospital_id))

    suspend fun fetchAssistDrugTypes(hospital_id: String) =
        ApiClient.service.getHospitalGoodsMaterialList(convertJsonRequestBody("hospital_id" to hospital_id))

    fun showForbidFailureToast() {
        showToast("获取系统禁忌失败")
    }

    /**
     * Shows a toast through ToastUtils directly rather than through the view model's showToast;
     * nothing is written to a log here.
     */
    suspend fun logErrorMessage(e: ResourceException) {
        ToastUtils.show(e.message)
    }

    /**
     * Accepts the error and does nothing with it.
     */
    suspend fun onErrorIgnored(e: ResourceException) {
    }

    suspend fun submitPrescription(
        isSharePrescription: Boolean,
        req: PrescriptionReq
    ): IResource<PrescriptionResult> {
        // Shared ("buy by prescription") prescriptions are saved as the doctor's agreement
        // prescriptions; others are issued to a patient. Both send the whole request as a JSON body.
        return if (isSharePrescription) ApiClient.service.saveDocAgreePrescription(convertJsonRequestBody(req))
        else ApiClient.service.savePrescription(convertJsonRequestBody(req))
    }

    private suspend fun fetchHospitalPrescription(hospitalReq: HospitalReq, isSharePrescription: Boolean): IResource<OpenConfig> {
        // Posts the hospitals of the chosen drug type, then hands the config back to the caller.
        loadHospitalSuggestion(isSharePrescription, hospitalReq, false, "")
        // This second config comes from ApiClient.service, while loadHospitalSuggestion posts the
        // one from ApiClient.advisoryService.
        return ApiClient.service.getPrescriptionConfig()
    }

    /**
     * Each list is copied with toMutableList, so the request holds its own mutable lists rather
     * than the caller's.
     */
    private suspend fun fetchMaxConsultDrugPrice(
        totalNum: Int, hospitalId: String, drugType: Int, items: List<Drug.DrugBean>,
        oilItems: List<Ointment.OintmentBean>, pmItems: List<Medicine.MedicineBean>, drugMachining: Int,
        consultingGold: String, goldJoin: Int, consultDrugPrice: String, consultDrugPriceIn: String,
        isConsultDrug: Int, preFrom: Int, materialItems: List<AssistDrug>, dayNum: Int, days: Int
    ): IResource<AfterConsult> = MaxConsultDrugPriceRequest(
        totalNum, hospitalId, drugType, items.toMutableList(), oilItems.toMutableList(), pmItems.toMutableList(),
        drugMachining, consultingGold, goldJoin, consultDrugPrice, consultDrugPriceIn, isConsultDrug, preFrom,
        materialItems.toMutableList(), dayNum, days
    )()

    /**
     * Saves the checked prescription (isChange: a shared one, as submitPrescriptionWithFace
     * saves it); the server answers with the saved result.
     */
    private suspend fun checkTaboo(isChange: Boolean, req: PrescriptionReq): IResource<PrescriptionResult> =
        submitPrescription(isChange, req)

    /**
     * Re-prices the herbs at the hospital. A failed request keeps the herbs as they were.
     */
    private suspend fun drugList(drugReq: DrugReq, items: List<Drug.DrugBean>, hospitalId: String, drugType: String, totalNum: String): Drug =
        try {
            checkSuccess(PrescriptionRepository.instance.uploadDrugs(hospitalId, items, drugType, totalNum))
        } catch (e: Exception) {
            e.message?.let { showToast(it) }
            // The fallback copies items into a new list and leaves the second list empty.
            Drug(ArrayList(items), ArrayList())
        }

    private suspend fun uploadImage(bitmap: Bitmap): Resource<Upload> =
        CommonRepository.getInstance().uploadBitmap(bitmap, MediaType.IMAGE_PUBLIC)

    /**
     * Stores the uploaded image as the doctor's sign, on the request and on the server.
     */
    private suspend fun uploadDoctorSign(faceImg: Upload?, req: PrescriptionReq): IResource<Empty>? {
        if (faceImg == null) return null
        // The sign is set on req before the server update. The later save sends it even if
        // updateDoctorSign fails, because that result is not checked downstream.
        req.doctor_sign = faceImg.pic
        AppSession.runWithDoctor(DoctorSignSetter(faceImg))
        return PrescriptionRepository.instance.updateDoctorSign(faceImg.pic)
    }

    /**
     * With the face check pending nothing is saved; without a share the result only carries the
     * split flag, and the preview sends it.
     */
    private suspend fun savePrescription(
        req: PrescriptionReq, isCheckFace: Boolean, isSharePrescription: Boolean, hasManyPrescription: Boolean
    ): PrescriptionResult? = when {
        isCheckFace -> null
        !isSharePrescription -> PrescriptionResult(hasManyPrescription)
        else -> checkSuccess(submitPrescription(true, req))
    }
}
