package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrescriptionSuggestViewModel : AbsViewModel() {
    suspend fun loadHospitalSuggestion(isSharePrescription: Boolean, hospitalReq: HospitalReq, isNeedTips: Boolean, cacheHospitalId: String) {
        // The config is fetched first but posted only together with a non-empty hospital list.
        val configResource = ApiClient.advisoryService.getPrescriptionConfig().checkSuccess()
        var hasHospitalSelect = false
        PrescriptionRepository.getInstance().run {

            // Shared prescriptions ask for drug types with 2, all others with 1.
            val drugTypeListResource = getDrugTypes(if (isSharePrescription) 2 else 1).checkSuccess()
            val buildIn = drugTypeListResource.list.firstOrNull { it.drugType == hospitalReq.drug_type }
            val drugTypeAndHospital = if (buildIn != null) {
                DrugTypeAndHospital(getHospital(hospitalReq).checkSuccess(), buildIn)
            } else {
                // Throws when the drug type list is empty, because there is no first entry to fall
                // back to.
                val drugType = drugTypeListResource.list[0]
                // This writes to the caller's request, so the caller sees the substituted drug
                // type afterwards.
                hospitalReq.drug_type = drugTypeListResource.list[0].drugType
                DrugTypeAndHospital(getHospital(hospitalReq).checkSuccess(), drugType)
            }
            if (drugTypeAndHospital.hospital.list.isNotEmpty()) {
                // The selection is kept only when the requested drug type exists and still lists the cached hospital
                if (buildIn != null && drugTypeAndHospital.hospital.list.firstOrNull { it.hospital_id == cacheHospitalId } != null) {
                    hasHospitalSelect = true
                }
                openConfig.postValue(configResource)
                drugTypeHospital.postValue(drugTypeAndHospital to drugTypeListResource)
            } else {
                // Fall back to the first other drug type that has hospitals
                val originDrugType = hospitalReq.drug_type
                for (type in drugTypeListResource.list) {
                    if (originDrugType != type.drugType) {
                        // The request keeps the last type tried. If no type has hospitals, nothing
                        // is posted and the request ends on the final type in the list.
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
        // The tip is posted whenever the cached hospital was not matched, including after a
        // fallback drug type was used.
        if (!hasHospitalSelect && isNeedTips) {
            emptyEvent.postValue(Empty())
        }
    }

    suspend fun loadSuggestionFlow(isSharePrescription: Boolean, hospitalReq: HospitalReq, isNeedTips: Boolean, cacheHospitalId: String) {
        withContext(Dispatchers.IO) {
            loadHospitalSuggestion(isSharePrescription, hospitalReq, isNeedTips, cacheHospitalId)
        }
        // Runs only if loading returns normally; an exception from the load skips it.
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
}
