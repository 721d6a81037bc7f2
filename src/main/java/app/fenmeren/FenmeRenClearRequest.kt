/*
 * Suspend request block for the prescription edit screen that calls the API service's clearDrug
 * and returns its IResource<Empty> result unchanged.
 */
package app.fenmeren

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PrescriptionRepository
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import java.util.Objects

/**
 * 作用：处方笺编辑页面 - 清空药品请求
 */
class FenmeRenClearRequest : suspend (CoroutineScope) -> IResource<Empty> {

    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        val repository = PrescriptionRepository.getInstance()
        // Throws NullPointerException when PrescriptionRepository.getInstance() yields null,
        // before any request is made.
        Objects.requireNonNull(repository)
        return ApiClient.service.clearDrug()
    }

}
