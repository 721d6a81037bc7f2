package prescription.takepicture

import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel
import app.api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the open config, the drug types and the hospitals for [hospitalReq],
 * showing the loading, error and content states along the way.
 */
internal suspend fun PrescriptionTakePictureViewModel.loadHospital(hospitalReq: HospitalReq) {
    showLoading(true)
    handleException(
        block = { fetchConfig(hospitalReq) },
        error = {
            showError()
            showToast(it.message)
        },
        complete = { hideLoading() }
    )
}

private suspend fun PrescriptionTakePictureViewModel.fetchConfig(hospitalReq: HospitalReq) {
    // Only the repository calls run on Dispatchers.IO. showContent is reached only when the search
    // returns without throwing.
    withContext(Dispatchers.IO) { searchDrugType(hospitalReq) }
    showContent()
}

private suspend fun PrescriptionTakePictureViewModel.searchDrugType(hospitalReq: HospitalReq) {
    val repository: PrescriptionRepository = PrescriptionRepository.getInstance()

    val openConfig = checkSuccess(ApiClient.service.getPrescriptionConfig())

    val drugTypeListOrigin = checkSuccess(repository.getDrugTypes(3))

    val chooseOrigin =
        drugTypeListOrigin.list.firstOrNull { hospitalReq.drug_type == it.drugType }

    // Fall back to the first drug type when the requested one is not offered.
    if (chooseOrigin == null) hospitalReq.drug_type = drugTypeListOrigin.list[0].drugType

    val firstResult = checkSuccess(repository.getHospital(hospitalReq))
    if (firstResult.list.isNotEmpty()) {
        hospitalBean.postValue(openConfig)
        // After the fallback the published pair carries the first drug type as the chosen one.
        drugTypeAndHospital.postValue(DrugTypeAndHospital(firstResult, chooseOrigin ?: drugTypeListOrigin.list[0]) to drugTypeListOrigin)

        return
    }

    // Remember the drug type just queried so the loop does not repeat it.
    val initDrugType: Int = hospitalReq.drug_type

    // No hospital for that drug type: try the other drug types until one has hospitals.
    for (item in drugTypeListOrigin.list) {
        if (initDrugType != item.drugType) {
            // This changes the caller's request, which keeps the last drug type tried.
            hospitalReq.drug_type = item.drugType
            val secondResult = checkSuccess(PrescriptionRepository.getInstance().getHospital(hospitalReq))
            if (secondResult.list.isNotEmpty()) {
                // postValue because this runs on Dispatchers.IO. The first drug type with
                // hospitals wins.
                hospitalBean.postValue(openConfig)
                drugTypeAndHospital.postValue(DrugTypeAndHospital(secondResult, item) to drugTypeListOrigin)
                return
            }
        }
    }
    // No drug type has hospitals: the empty list is published, so the popup stops loading and
    // the form says there is no pharmacy.
    drugTypeAndHospital.postValue(DrugTypeAndHospital(firstResult, chooseOrigin ?: drugTypeListOrigin.list[0]) to drugTypeListOrigin)
}
