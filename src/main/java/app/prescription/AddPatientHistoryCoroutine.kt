/*
 * Saves a medical history entry for a prescription and returns the raw result to the caller.
 */
package app.prescription

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository

class AddPatientHistoryCoroutine(private val preId: String,
                                 private val desc: String,
                                 private val historyImg: String,
                                 private val historyName: String) {

    suspend operator fun invoke(): IResource<Empty> {
        // 获取仓库实例（确保已初始化）
        PatientRepository.getInstance()
        // The four constructor values go into a JSON body under the keys pre_id, desc, history_img
        // and history_name, with no checks made here.
        return ApiClient.service.savePrescriptionMedical(convertJsonRequestBody("pre_id" to preId,
                "desc" to desc, "history_img" to historyImg, "history_name" to historyName))
    }
}
