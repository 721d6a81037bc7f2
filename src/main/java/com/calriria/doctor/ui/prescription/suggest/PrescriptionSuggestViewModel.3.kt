package com.calriria.doctor.ui.prescription.suggest

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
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
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.PrescriptionResultList
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.TabooList
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.vo.Taboo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

/**
 * 方剂建议WM
 */
class PrescriptionSuggestViewModel : AbsViewModel() {
    val openConfig = MutableLiveData<OpenConfig>()
    /**
     * This is the same object as openConfig, not a read-only copy. Values set through either reach
     * the same observers, and the other *View fields follow the same rule.
     */
    val openConfigView: MutableLiveData<OpenConfig> = openConfig
    val drugResult = MutableLiveData<Drug>()

    /** 用法建议 */
    val prescriptionUse = MutableLiveData<PrescriptionUse>()
    val useName = MutableLiveData<String>()
    val useBean = MutableLiveData<PrescriptionUse.UseBean>()
    val secondUseBean = MutableLiveData<PrescriptionUse.UseBean>()
    val drugTabooResult = MutableLiveData<Pair<DrugTaboo, PrescriptionResult>>()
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
    val drugTabooPrescription = MutableLiveData<Pair<DrugTaboo?, PrescriptionResult?>>()
    val drugTabooPrescriptionList = MutableLiveData<Pair<DrugTaboo, PrescriptionResultList?>>()
    val netPrescriptionReq = MutableLiveData<NetPrescriptionReq>()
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
    val repository by lazy { PrescriptionRepository.get() }
    val tabooCache = ArrayList<Taboo>()

    val drugTypes = MutableLiveData<DrugTypeList>()
    val drugTypesView: MutableLiveData<DrugTypeList> = drugTypes
    val afterConsult = MutableLiveData<AfterConsult>()
    val afterConsultView: MutableLiveData<AfterConsult> = afterConsult
    val doctorAdvice = MutableLiveData<DoctorAdviceList>()
    val doctorAdviceView: MutableLiveData<DoctorAdviceList> = doctorAdvice
    val drugTypeHospital = MutableLiveData<Pair<DrugTypeAndHospital, DrugTypeList>>()

    fun selectUseName(useId: Int, useName: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().saveUseRecord(useId, useName)
        }, {
            // The name shown is the argument passed in, and it is set only after saveUseRecord
            // succeeds.
            this.useName.value = useName
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun selectFirstUse(useId: Int, useName: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchByUseId(useId)
        }, {
            // The fetch result is not used. The bean is built from the arguments and published
            // only after the fetch succeeds.
            this.useBean.value = PrescriptionUse.UseBean(useName, useId)
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun selectSecondUse(useId: Int, useName: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchUseSuggest(useId, useName)
        }, {
            // Like selectFirstUse, this publishes the arguments once fetchUseSuggest succeeds and
            // ignores its result.
            this.secondUseBean.value = PrescriptionUse.UseBean(useName, useId)
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadAssistDrugTypes(hospital_id: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchAssistDrugTypes(hospital_id)
        }, {
            assistDrugTypes.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadClinicalSymptoms(symptom_name: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().searchSymptom(symptom_name)
        }, {
            clinicalSymptoms.value = it
        }, {
            // This runs with no loading dialog and is not cancelable. loadDiagnoses uses the same
            // settings.
            showToast(it.message)
        }, isShowDialog = false, isSuppressError = false, isCancelable = false)
    }

    fun loadDiagnoses(disease_name: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().diagnosisList(disease_name)
        }, {
            diagnosisList.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = false, isSuppressError = false, isCancelable = false)
    }

    fun loadDoctorAdvice() {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchDoctorAdvice()
        }, {
            doctorAdvice.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadNetPrescriptionReq(patient_id: String, type: Int) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchPrescriptionReq(patient_id, type)
        }, {
            // Failures are dropped without a toast. loadHistoryCount, loadDosAgeCheck and
            // checkTaboo do the same.
            netPrescriptionReq.postValue(it)
        }, {
        }, isShowDialog = false, isSuppressError = false)
    }

    fun loadDrugTypes(isDisable: Boolean) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchDrugTypes(isDisable)
        }, {
            drugTypes.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadHospitalPrescription(
        hospitalReq: HospitalReq,
        cacheHospitalId: String,
        isSharePrescription: Boolean,
        isHideOther: Boolean,
        isNeedTips: Boolean
    ) {
        launchUI {
            showLoading(isHideOther)
            // handleException takes the work, an error handler that toasts, and a last block that
            // hides the loading opened with showLoading(isHideOther).
            handleException(
                {
                    // The pair from the repository is published as a whole.
                    drugTypeHospital.value = PrescriptionRepository.get().fetchDrugTypeAndHospital(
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

    fun loadHistoryCount(patientId: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchHistoryCount(patientId)
        }, {
            historyCount.value = it
        }, {
        }, isShowDialog = false, isSuppressError = false)
    }

    fun loadDosAgeCheck(req: PrescriptionReq, type: Int) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchDosAgeCheck(req, type)
        }, {
            getDosAgeCheck.postValue(it)
        }, {
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadDrugMachiningArea(hospital_id: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchDrugMachiningArea(hospital_id)
        }, {
            drugMachiningArea.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadHospitalData(hospitalReq: HospitalReq) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchHospitalPrescription(hospitalReq)
        }, {
            // Only the openConfig part of the hospital response is kept.
            openConfig.value = it.openConfig
        }, {
            showToast(it.message)
        }, isShowDialog = false, isSuppressError = false)
    }

    fun loadMedicine(medicineReq: MedicineReq) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchMedicineSuggest(medicineReq)
        }, {
            medicine.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadOintment(ointmentReq: OintmentReq) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchOintment(ointmentReq)
        }, {
            ointment.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadPrescriptionDetail(patientId: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().prescriptionDetail(patientId)
        }, {
            prescriptionDetail.value = it
        }, {
            // This is the only call here with isSuppressError = true.
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = true, isCancelable = false)
    }

    fun savePrescription(costFlag: Int, hospital_id: String, drugType: Int, items: List<Drug.DrugBean>, oil_items: List<Ointment.OintmentBean>, pm_items: List<Medicine.MedicineBean>, recipeFlag: Int, consulting_gold: String, editFlag: Int, consult_drug_price: String, consult_drug_price_in: String, oldDrugType: Int, oldRecipeFlag: Int
                         , material_items: List<AssistDrug>, oldMaterialType: Int, isZhongyi: Int, isChange: Boolean) {
        launchOnlySuccess({
            // isChange is not sent to the repository. It only comes back in AfterConsult after a
            // successful save.
            PrescriptionRepository.get()
                .savePrescription2(costFlag, hospital_id, drugType, items, oil_items, pm_items, recipeFlag, consulting_gold, editFlag, consult_drug_price, consult_drug_price_in, oldDrugType, oldRecipeFlag, material_items, oldMaterialType, isZhongyi)
        }, {
            afterConsult.postValue(
                AfterConsult(isChange)
            )
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadWelveTra(phone: String) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchPatientByPhone(phone)
        }, {
            welveTra.value = it
        }, {
            showToast(it.message)
        }, {
            // This is an extra callback that hides the loading, next to the usual success and
            // error callbacks.
            hideLoading()
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadPrescriptionUse(type: Int) {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchPrescriptionUse(type)
        }, {
            prescriptionUse.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadTabooList() {
        launch({
            // The cache is cleared first so repeated loads do not duplicate entries. On failure
            // the empty cache is still posted, so observers drop the old list.
            tabooCache.clear()
            val prescriptionResource = PrescriptionRepository.get().tabooList()
            if (prescriptionResource.isSuccess) {
                (prescriptionResource.data as TabooList).list.forEach {
                    // Every item loaded here starts with flag 0.
                    it.flag = 0
                    tabooCache.add(it)
                }
            } else {
                // Switches to Main so hideLoading runs on the main thread wherever this block
                // executes. A failed result gets no toast, only the loading hidden.
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }

            // Posts tabooCache itself, not a copy, so a later clear or add also changes the list
            // observers already hold.
            tabooList.postValue(tabooCache)
        }, {
            showToast(it.message)
        }, isShowDialog = true, isSuppressError = false)
    }

    fun confirmSubmitted() {
        launchOnlySuccess({
            PrescriptionRepository.get().fetchDefaultSuggest()
        }, {
            // The response is not read. confirmed is only ever set to true, and only on success.
            confirmed.value = true
        }, {
            showToast(it.message)
        }, isShowDialog = false, isSuppressError = false)
    }

    fun checkTaboo(req: PrescriptionReq, isChange: Boolean) {
        launchOnlySuccess({
            PrescriptionRepository.get().checkTaboo(isChange, req)
        }, {
            // The taboo check result goes to the same live data as submitPrescription, with a null
            // first element.
            drugTabooPrescription.value = Pair(null, it)
        }, {
        }, isShowDialog = true, isSuppressError = false)
    }

    fun loadDrugs(drugReq: DrugReq, totalNum: Int) {
        // With null or no items, an empty Drug is posted at once with no request, so observers
        // still get a value to clear their view.
        if (!drugReq.items.isNullOrEmpty()) {
            val hospitalId = drugReq.hospitalId
            val items = drugReq.items ?: ArrayList()
            // drugType and totalNum are sent as strings, e.g. 3 becomes "3".
            val drugType = drugReq.drugType.toString()
            val total = totalNum.toString()
            launchUI {
                drugResult.postValue(
                    PrescriptionRepository.get().drugList(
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
        // The loading is shown before launching so it appears at once. It is hidden before the
        // result is published.
        showLoading(false)
        launchUI {
            val result = PrescriptionRepository.get()
                .submitPrescription(req, type, isCheckFace, isSharePrescription, hasManyPrescription)
            hideLoading()
            // Every setter of drugTabooPrescription in this class leaves the first element null.
            drugTabooPrescription.value = Pair(null, result)
        }
    }

    fun submitPrescriptionWithFace(bitmap: Bitmap, req: PrescriptionReq, isSharePrescription: Boolean, isCheckFace: Boolean, hasManyPrescription: Boolean) {
        showLoading(false)
        launchUI {
            // The steps run strictly in order: the image upload, then the sign upload, then the
            // save. Each catch swallows an upstream error and ends the flow, so a failed upload
            // shows a toast and skips the later steps without emitting anything.
            flow {
                // Each flowOn(IO) moves the work above it, up to the previous flowOn, onto IO.
                // Each following flowOn(Main) puts the catch toast back on the main thread.
                emit(PrescriptionRepository.get().uploadImage(bitmap))
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    showToast(it.message)
                }
                .flowOn(Dispatchers.Main)
                .map { it.data }
                .flowOn(Dispatchers.IO)
                .catch {
                    showToast(it.message)
                }
                .flowOn(Dispatchers.Main)
                .map { faceImg ->
                    PrescriptionRepository.get().uploadDoctorSign(faceImg, req)
                }
                .map {
                    // This map ignores the sign upload's value. It only makes savePrescription
                    // wait until uploadDoctorSign has returned.
                    PrescriptionRepository.get()
                        .savePrescription(req, isCheckFace, isSharePrescription, hasManyPrescription)
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    showToast(it.message)
                }
                .flowOn(Dispatchers.Main)
                .onCompletion { hideLoading() }
                .flowOn(Dispatchers.Main)
                .collect {
                    drugTabooPrescription.value = Pair(null, it)
                }
        }
    }
}
