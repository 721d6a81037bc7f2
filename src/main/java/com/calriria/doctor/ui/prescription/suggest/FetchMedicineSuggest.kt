/*
 * Sends a medicine request as a JSON body to the hospital patent medicine endpoint and returns
 * that resource unchecked.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.MedicineReq
import com.calriria.doctor.repository.PrescriptionRepository

suspend fun fetchMedicineSuggest(medicineReq: MedicineReq): IResource<Medicine> {
    // initializes the repository before the request goes out
    PrescriptionRepository.getInstance()
    return ApiClient.service.getHospitalPatentMedicinePm(
        convertJsonRequestBody(medicineReq)
    )
}
