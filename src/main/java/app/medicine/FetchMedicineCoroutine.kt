/*
 * Suspending helper that passes medicine search filters unchanged to the shared prescription
 * repository and returns its result, a resource wrapping Medicine.
 */
package app.medicine

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.repository.PrescriptionRepository

/**
 * Only keywords may be null, and the three ids are passed through as given.
 */
suspend fun fetchMedicineCoroutine(
    keywords: String?,
    categoryId: String,
    hospitalId: String,
    currentHospitalId: String
): IResource<Medicine> = PrescriptionRepository.getInstance()
    .searchMedicine(
        keywords,
        categoryId,
        hospitalId,
        currentHospitalId
    )
