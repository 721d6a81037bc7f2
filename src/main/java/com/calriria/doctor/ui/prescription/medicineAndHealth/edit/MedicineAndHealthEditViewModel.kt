package com.calriria.doctor.ui.prescription.medicineAndHealth.edit

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.medicine.LoadHospitalDataCoroutine
import app.medicine.MedicineValueSetter
import app.medicine.fetchMedicineCoroutine
import app.medicine.searchOintmentsByKeywords
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.calriria.doctor.data.Category
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.data.RequirementList
import com.calriria.doctor.repository.PrescriptionRepository

class MedicineAndHealthEditViewModel : AbsViewModel() {

    /**医院和科室选择*/
    val hospitalCategory = MutableLiveData<Pair<Hospital?, Category?>>()
    /**
     * These getters return the same mutable instance, not a read-only view.
     */
    val hospitalCategoryLive get() = hospitalCategory
    /**西药选择*/
    val medicineValue = MutableLiveData<Medicine?>()
    val medicineValueLive get() = medicineValue
    /**膏方定制选择*/
    val ointmentValue = MutableLiveData<Ointment?>()
    val ointmentValueLive get() = ointmentValue

    /**西药详情*/
    val medicineDetail = MutableLiveData<Medicine?>()
    val medicineDetailLive get() = medicineDetail
    /**膏方详情*/
    val ointmentDetail = MutableLiveData<Ointment?>()
    val ointmentDetailLive get() = ointmentDetail

    /**药房的膏方（养生方）*/
    val hospitalOintmentData = MutableLiveData<Ointment>()
    /**膏方搜索结果*/
    val ointmentSearchData = MutableLiveData<Ointment>()

    /**
     * Loads the pharmacies of the prescription and then the platform's categories of [type]
     * (1 health recipes, 2 medicines); both arrive together in hospitalCategory.
     */
    fun requestHospital(hospitalReq: HospitalReq, type: Int) {
        launchUI { LoadHospitalDataCoroutine(this@MedicineAndHealthEditViewModel, hospitalReq, type).load() }
    }

    /** Medicines of a category in the current pharmacy, into medicineDetail (shown as the category's list). */
    fun requestMedicine(categoryId: String?, currentHospitalId: String) {
        launchOnlySuccess({
            fetchMedicineCoroutine(null, categoryId ?: "", currentHospitalId, currentHospitalId)
        }, MedicineValueSetter(this), {
            showToast(it.message)
        })
    }

    /** Health recipes of a category in the current pharmacy, into ointmentDetail (shown as the category's list). */
    fun requestOintment(categoryId: String?, currentHospitalId: String) {
        launchOnlySuccess({
            searchOintmentsByKeywords(null, categoryId, currentHospitalId, currentHospitalId)
        }, {
            ointmentDetail.value = it
        }, {
            showToast(it.message)
        })
    }

    /**医嘱列表*/
    val requirementList = UnPeekLiveData<RequirementList>()
    val requirementListLive get() = requirementList

    fun saveRequirement(type: Int, drugId: String, requirement: String) {
        // Success is ignored and no list is reloaded, so callers must call
        // loadRequirementList to see the change.
        launchOnlySuccess({
            // fetch the shared repository before sending the request
            PrescriptionRepository.instance
            ApiClient.service.addDoctorOilPmRequirement(
                convertJsonRequestBody("type" to type, "oil_pm_id" to drugId, "requirement" to requirement)
            )
        }, {}, {
            showToast(it.message)
        }, show = false, isNeedTip = false)
    }

    /**
     * 删除医嘱
     */
    fun deleteRequirement(requirement_id: String) {
        launchOnlySuccess({
            // fetch the shared repository before sending the request
            PrescriptionRepository.instance
            ApiClient.service.delDoctorOilPmRequirement(
                convertJsonRequestBody("requirement_id" to requirement_id)
            )
        }, {}, {
            showToast(it.message)
        }, show = false, isNeedTip = false)
    }

    /**
     * The drug id is sent under "oil_pm_id" whatever the type, so type alone tells the server
     * which kind of drug it is.
     */
    fun loadRequirementList(type: Int, drugId: String) {
        launchOnlySuccess({
            // fetch the shared repository before sending the request
            PrescriptionRepository.instance
            ApiClient.service.getDoctorOilPmRequirementList(
                convertJsonRequestBody("type" to type, "oil_pm_id" to drugId)
            )
        }, {
            // UnPeekLiveData does not replay this value to observers that subscribe later, so a
            // re-created screen waits for a fresh load.
            requirementList.value = it
        }, {
            showToast(it.message)
        }, show = true, isNeedTip = false)
    }
}
