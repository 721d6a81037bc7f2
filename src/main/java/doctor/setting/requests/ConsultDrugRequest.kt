/*
 * Builds a suspend request that sends the is_consult_drug flag to the API and returns its
 * IResource<Empty> result for the caller to handle.
 */
package doctor.setting.requests

import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository

class ConsultDrugRequest(private val isShow: Int) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        MyRepository.getInstance()
        // isShow goes out unchanged as the value of the is_consult_drug key in the JSON request
        // body.
        return ApiClient.apiService
            .setIsConsultDrug(convertJsonRequestBody("is_consult_drug" to isShow))
    }
}
