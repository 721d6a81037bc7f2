/*
 * Loads the drug type list from the prescription repository, asking for type 2 for a shared
 * prescription and type 1 otherwise.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.repository.PrescriptionRepository

/**
 * 获取处方类型
 */
class FetchDrugTypes(private val isSharePrescription: Boolean) {

    suspend operator fun invoke(): IResource<DrugTypeList> {
        return PrescriptionRepository.getInstance().getDrugTypes(if (isSharePrescription) 2 else 1)
    }

}
