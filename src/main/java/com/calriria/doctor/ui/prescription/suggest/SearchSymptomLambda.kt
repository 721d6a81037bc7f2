/*
 * Looks up clinical symptoms by name through the repository singleton and returns its resource
 * unchanged.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.repository.PrescriptionRepository

suspend fun searchSymptomLambda(symptomName: String): IResource<ClinicalSymptomList> =
    PrescriptionRepository.getInstance().searchClinicalSymptoms(symptomName)
