/*
 * Suspend request that sends label_id and label_name as a JSON body to saveDoctorPatientLabel and
 * returns the service's IResource<Empty> unchanged.
 */
package app.patient.label

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import java.util.Objects

/**
 * 作用：标签编辑页面 - 保存标签请求
 */
class SaveLabelRequest(private val labelId: String, private val labelName: String) :
    suspend (CoroutineScope) -> IResource<Empty> {

    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        val repository = PatientRepository.getInstance()
        // Throws NullPointerException if PatientRepository.getInstance() returns null, so the save
        // is never sent in that case.
        Objects.requireNonNull(repository)
        val params = convertJsonRequestBody(
            "label_id" to labelId,
            "label_name" to labelName,
        )
        return ApiClient.service.saveDoctorPatientLabel(params)
    }

}
