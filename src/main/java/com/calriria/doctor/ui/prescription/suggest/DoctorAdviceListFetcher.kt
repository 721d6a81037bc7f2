/*
 * Requests the doctor advice list from the advisory API in one call and returns the service's
 * resource wrapper directly.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DoctorAdviceList
import com.calriria.doctor.repository.PrescriptionRepository

class DoctorAdviceListFetcher {
    suspend fun fetch(): IResource<DoctorAdviceList> {
        PrescriptionRepository.getInstance()
        // Sends page 1 with pageNumber set to Int.MAX_VALUE, the largest Int value.
        return ApiClient.advisoryService.getDoctorAdviceList(
            convertJsonRequestBody("page" to 1, "pageNumber" to 2147483647),
        )
    }
}
