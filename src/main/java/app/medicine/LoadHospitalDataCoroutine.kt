/*
 * Fetches a hospital record and a drug category list, then hands both to the edit view model as
 * one pair. load shows loading, runs both requests in turn on the IO dispatcher, posts the pair,
 * then shows content; the other two blocks passed to handleException toast the error message and
 * hide loading.
 */
package app.medicine

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.Category
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadHospitalDataCoroutine(private val model: MedicineAndHealthEditViewModel, private val hospitalReq: HospitalReq, private val type: Int) {

    suspend fun load() {

        model.showLoading(true)

        model.handleException({

            withContext(Dispatchers.IO) {

                val hospitalEntity: Hospital = model.checkSuccess(PrescriptionRepository.getInstance().getHospital(hospitalReq))

                // 获取仓库实例（确保已初始化）
                PrescriptionRepository.getInstance()
                // The constructor's type value is sent as the body field "type"; this call starts
                // only after the hospital request has returned.
                val hospitalCategoryEntity: Category = model.checkSuccess(ApiClient.service.getPlatformDrugCategoryList(
                        convertJsonRequestBody("type" to type)))

                // postValue is used because this runs on an IO thread, and both results arrive in
                // a single update.
                model.hospitalCategory.postValue(Pair(hospitalEntity, hospitalCategoryEntity))
            }

            model.showContent()
        }, {
            model.showToast(it.message)
        }, {
            model.hideLoading()
        })
    }
}
