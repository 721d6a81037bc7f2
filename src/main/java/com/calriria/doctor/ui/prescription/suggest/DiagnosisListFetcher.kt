/*
 * Looks up diagnoses for one disease name by delegating to the prescription repository's shared
 * instance and returning its resource wrapper unchanged.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.repository.PrescriptionRepository

class DiagnosisListFetcher(private val diseaseName: String) {
    suspend fun fetch(): IResource<DiagnosisList> =
        PrescriptionRepository.getInstance().searchDiagnosis(diseaseName)
}
