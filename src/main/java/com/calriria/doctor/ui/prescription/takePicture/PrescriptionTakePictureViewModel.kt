/*
 * Backs a take-picture prescription screen with a set of loaders and editors. Most methods start
 * one request through an AbsViewModel launch helper and, on success, write the result into a
 * MutableLiveData that the screen observes; failures mostly end in a toast. Several holders are
 * exposed under a second name, either as a read-only LiveData or as an alias getter over the same
 * object, so a write through either name reaches the same observers. Taboo loading shares the
 * tabooItems list across calls and clears it at the start of each load.
 */
package com.calriria.doctor.ui.prescription.takePicture

import prescription.takepicture.loadHospital as loadHospitalAndTypes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.TabooList
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.HomeRepository
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.vo.Taboo
import app.api.ApiClient
import database.DatabaseHolder
import database.TabooDao
import app.upload.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrescriptionTakePictureViewModel : AbsViewModel() {
    /**
     * The DAO is resolved from DatabaseHolder only when value is first read, and that instance is
     * reused afterwards.
     */
    val lazyTabooDao: Lazy<TabooDao> = lazy { DatabaseHolder.doctorDB.tabooDao }

    val drugTypeData = MutableLiveData<Pair<DrugTypeAndHospital, DrugTypeList?>>()
    /** The names the pharmacy loader publishes under. */
    val drugTypeAndHospital: MutableLiveData<Pair<DrugTypeAndHospital, DrugTypeList?>> get() = drugTypeData
    /**
     * This is a getter rather than an initialized property, so it does not read openConfig before
     * that field's initializer further down has run.
     */
    val hospitalBean: MutableLiveData<OpenConfig> get() = openConfig

    val prescriptionUses = MutableLiveData<PrescriptionUse>()
    val addedUseName = MutableLiveData<String>()
    /**
     * Set only by deletePrescriptionUse, holding the name and id of the use just deleted.
     */
    val addedUse = MutableLiveData<PrescriptionUse.UseBean>()
    val updatedUse = MutableLiveData<PrescriptionUse.UseBean>()
    val prescriptionResult = MutableLiveData<PrescriptionResult>()
    val welveTra = MutableLiveData<WelveTra>()
    val welveTraData: LiveData<WelveTra>
        get() = welveTra

    val openConfig = MutableLiveData<OpenConfig>()
    val openConfigData: LiveData<OpenConfig>
        get() = openConfig

    val drugTypeList = MutableLiveData<DrugTypeList>()
    val uploadResult = MutableLiveData<Upload>()

    val tabooList = MutableLiveData<List<Taboo>>()

    val tabooListData: LiveData<List<Taboo>>
        get() = tabooList

    val drugTaboos = MutableLiveData<List<Taboo>>()

    val drugTaboosData: LiveData<List<Taboo>>
        get() = drugTaboos

    val count = MutableLiveData<Int>()

    val countData: LiveData<Int>
        get() = count

    /**
     * loadTabooList clears and refills this list, then posts this same instance each time, so
     * observers always receive one mutable object.
     */
    val tabooItems = ArrayList<Taboo>()

    fun addPrescriptionUse(useType: Int, useName: String) {
        launchOnlySuccess(block = {
            PrescriptionRepository.getInstance().addPrescriptionUse(useType, useName)
        }, success = { addedUseName.value = useName }, error = { showToast(it.message) }, isShowLoading = true)
    }

    fun deletePrescriptionUse(useId: Int, useName: String) {
        launchOnlySuccess(block = {
            PrescriptionRepository.getInstance().deletePrescriptionUse(useId)
        }, success = { addedUse.value = PrescriptionUse.UseBean(useName, useId) }, error = { showToast(it.message) },
            isShowLoading = true)
    }

    fun updatePrescriptionUse(useId: Int, useName: String) {
        launchOnlySuccess(block = {
            PrescriptionRepository.getInstance().updatePrescriptionUse(useId, useName)
        }, success = { updatedUse.value = PrescriptionUse.UseBean(useName, useId) }, error = { showToast(it.message) },
            isShowLoading = true)
    }

    fun loadDrugTypes() {
        launchOnlySuccess(block = {
            PrescriptionRepository.getInstance().getDrugTypes(3)
        }, success = { drugTypeList.value = it }, error = { showToast(it.message) }, isShowLoading = true)
    }

    /**
     * The config, the photo forms' drug types and the pharmacies of the requested (or the first
     * available) form, published as drugTypeAndHospital (prescription.takepicture.loadHospital).
     */
    fun loadHospital(hospitalReq: HospitalReq) {
        // This method installs no success or error handlers; per its doc comment, the imported
        // loader publishes the results.
        launchUI { loadHospitalAndTypes(hospitalReq) }
    }

    fun loadPatientByPhone(phone: String) {
        launchOnlySuccess(block = {
            HomeRepository.getInstance().queryPatients(
                realName = "", phone = phone, page = 1, pageNumber = Int.MAX_VALUE
            )
        }, success = { welveTra.value = it }, error = { showToast(it.message) }, complete = {
            hideLoading()
        }, isShowLoading = true)
    }

    fun loadPrescriptionUses() {
        launchOnlySuccess(block = {
            PrescriptionRepository.getInstance().getPrescriptionUses(1)
        }, success = { prescriptionUses.value = it }, error = { showToast(it.message) }, isShowLoading = true)
    }

    fun loadTabooList() {
        // Uses launch rather than launchOnlySuccess, and posts with postValue, because the block
        // handles the result itself instead of passing it to a success callback.
        launch(block = {
            tabooItems.clear()
            val resource = PrescriptionRepository.getInstance().getTabooList()
            if (!resource.isSuccess()) {
                // The toast has to be shown on the main thread
                withContext(Dispatchers.Main) {
                    showToast("获取系统禁忌失败")
                }
            } else {
                // This cast runs only after isSuccess() and assumes that data is a TabooList.
                val actualResult = resource.data as TabooList
                actualResult.list.forEach {
                    // Every loaded item has its flag reset to 0 before it is stored.
                    it.flag = 0
                    tabooItems.add(it)
                }
            }
            tabooList.postValue(tabooItems)
        }, error = {
            showToast(it.message)
        }, isShowLoading = true)
    }

    fun submitPrescription(req: PrescriptionReq) {
        launchOnlySuccess(block = {
            PrescriptionRepository.getInstance()
            ApiClient.service.savePicturePrescription(req.convertJsonRequestBody())
        }, success = {
            stateResult.value = true
            prescriptionResult.value = it
        }, error = {
            errorResult.value = it.message ?: ""
            showToast(it.message)
        }, isShowLoading = true)
    }

    /** A submit that went through (true); the fragment's StateObserver refreshes the lists. */
    val stateResult = MutableLiveData<Boolean>()

    /** The message of a failed submit. */
    val errorResult = MutableLiveData<String>()

    /** The prescribing config (fee limit, secrecy default, after-consult settings). */
    fun loadOpenConfig() {
        // The arguments are positional in the order block, success, error, and this load shows no
        // loading indicator.
        launchOnlySuccess({ ApiClient.service.getPrescriptionConfig() }, { openConfig.value = it }, { showToast(it.message) }, isShowLoading = false)
    }

    fun uploadFile(filePath: String, fileType: MediaType) {
        // On success, the upload response is published to uploadResult. The complete handler does
        // nothing beyond what the launch helper does.
        launchOnlySuccess(block = {
            CommonRepository.getInstance().uploadFile(filePath, fileType)
        }, success = { uploadResult.value = it }, error = { showToast(it.message) }, complete = {
        }, isShowLoading = true)
    }

}
