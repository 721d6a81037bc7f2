/*
 * Suspend request that posts a JSON body with label_id to the service's getDoctorPatientList and
 * returns the resulting IResource<WelveTra> unchanged.
 */
package app.patient.label

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.PatientRepository
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import java.util.Objects

/**
 * 作用：标签编辑页面 - 获取标签下的线上患者
 */
class FetchLabelOnlineRequest(private val labelId: String) :
    suspend (CoroutineScope) -> IResource<WelveTra> {

    override suspend fun invoke(scope: CoroutineScope): IResource<WelveTra> {
        val repository = PatientRepository.getInstance()
        // Throws NullPointerException if PatientRepository.getInstance() yields null, so the
        // request is never sent in that case.
        Objects.requireNonNull(repository)
        val params = convertJsonRequestBody(
            "label_id" to labelId
        )
        return ApiClient.service.getDoctorPatientList(params)
    }

}
