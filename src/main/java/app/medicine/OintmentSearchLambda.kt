/*
 * Forwards an ointment search to the prescription repository and returns its IResource result
 * unchanged.
 */
package app.medicine

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.repository.PrescriptionRepository

suspend fun searchOintmentsByKeywords(
    keywords: String?,
    categoryId: String?,
    hospitalId: String,
    currentHospitalId: String?
): IResource<Ointment> {
    // The nullable filters pass through as given; only hospitalId must be present.
    return PrescriptionRepository.getInstance()
        .searchOintments(keywords, categoryId, hospitalId, currentHospitalId)
}
