/*
 * Reconciles a prescription's drug lines with a hospital's catalogue, uploads the merged list and
 * posts the answer to the view model's drugsResult. Both the catalogue fetch and the upload pass
 * through viewModel.checkSuccess and are then cast to Drug. The upload starts only after the
 * catalogue has been read.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.repository.PrescriptionRepository
import app.api.ApiClient

class MatchDrugItemsTask(
        private val viewModel: FenmeRenViewModel,
        private val drugReq : DrugReq,
        private val drugBeanList: MutableList<Drug.DrugBean>,
        private val hospital_id: String,
        private val drugType: String,
        private val totalNum: String) {
    suspend operator fun invoke() {
        val drugBeans = mutableListOf<Drug.DrugBean>()
        val repo = PrescriptionRepository.getInstance()
        val data = viewModel.checkSuccess(ApiClient.advisoryService.getHospitalGoodsList(drugReq.convertJsonRequestBody()))
        val drugOriginal = data as Drug

        drugBeanList.forEach { item ->
            val matchDrug =
                    drugOriginal.list.firstOrNull { it.generic_name == item.generic_name }
            if (matchDrug != null) {
                // The catalogue entry replaces the line but keeps the line's item_use_level.
                matchDrug.item_use_level = item.item_use_level
                drugBeans.add(matchDrug)
            } else {
                // Unmatched lines are still uploaded, with stock and dosage_num set to "0".
                item.stock = "0"
                item.dosage_num = "0"
                drugBeans.add(item)
            }
        }
        val driginalData = repo.uploadDrugs(hospital_id, drugBeans, drugType, totalNum)
        val data2 = viewModel.checkSuccess(driginalData)
        val drugNow = data2 as Drug
        // The catalogue's material list is appended only when both its drug list and its material
        // list are non-empty.
        if (drugOriginal.list.isNotEmpty() && drugOriginal.materialList.isNotEmpty()) {
            drugNow.materialList.addAll(drugOriginal.materialList)
        }
        viewModel.drugsResult.postValue(drugNow)
    }
}
