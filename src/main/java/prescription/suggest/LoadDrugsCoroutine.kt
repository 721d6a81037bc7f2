/*
 * Refreshes a list of prescribed drugs against the hospital's goods list and uploads the merged
 * result. The main lambda passed to handleException fetches the remote list on Dispatchers.IO. It
 * matches each local item by generic_name, uploads the merged list with hospital, drug type and
 * total count, and posts the upload response to drugResult. The second callback shows a failure's
 * message as a toast, and the third hides loading.
 */
package prescription.suggest

import app.api.ApiClient
import app.startup.AppExecutors
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun PrescriptionSuggestViewModel.loadDrugsCoroutine(
    drugReq: DrugReq,
    items: List<Drug.DrugBean>,
    hospital_id: String,
    drug_type: String,
    total_num: String
) {
    showLoading(false)
    handleException(
        {
            withContext(Dispatchers.IO) {
                val beans = ArrayList<Drug.DrugBean>()
                // The block runs on Dispatchers.IO, so the UI call is posted to the main thread.
                AppExecutors.runOnMain {
                    showLoading(false)
                }
                val repository = PrescriptionRepository.getInstance()
                val drugResp = ApiClient.apiService.getHospitalGoodsList(drugReq.convertJsonRequestBody())
                val remoteDrugs = checkSuccess(drugResp)
                for (material in items) {
                    // Only the first remote drug with a matching generic_name is used; later
                    // duplicates are ignored.
                    val remoteDrug = remoteDrugs.list.firstOrNull {
                        it.generic_name == material.generic_name
                    }
                    // A drug the hospital doesn't list is kept as the local item, with stock and
                    // dosage_num forced to "0".
                    if (remoteDrug == null) {
                        material.stock = "0"
                        material.dosage_num = "0"
                        beans.add(material)
                    } else {
                        // A listed drug is replaced by the remote entry, which carries over only
                        // the local item_use_level.
                        remoteDrug.let {
                            it.item_use_level = material.item_use_level
                            beans.add(it)
                        }
                    }
                }
                val uploadResp = repository.uploadDrugs(hospital_id, beans, drug_type, total_num)
                val uploaded = checkSuccess(uploadResp)
                // Fetched materials are appended only when both the remote drug list and its
                // material list are non-empty.
                if (!(remoteDrugs.list.isEmpty() || remoteDrugs.materialList.isEmpty())) {
                    uploaded.materialList.addAll(remoteDrugs.materialList)
                }
                // postValue is used because this code runs on the IO dispatcher, not the main
                // thread.
                drugResult.postValue(uploaded)
            }
            showContent()
        },
        { showToast(it.message) },
        { hideLoading() }
    )
}
