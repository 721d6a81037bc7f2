/*
 * Fetches taboo warnings for a drug list of a given type from the shared prescription repository
 * instance.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.repository.PrescriptionRepository

class DrugTabooLoader(private val drugType: Int , private val drugList: MutableList<Drug.DrugBean>) {
    suspend operator fun invoke(): IResource<DrugTaboo> {
        return PrescriptionRepository.getInstance().getDrugTaboo(this.drugType,this.drugList)
    }
}
