/*
 * Builds a suspend request that posts the is_open flag to the API and returns its IResource<Empty>
 * result for the caller to handle.
 */
package doctor.setting.requests

import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository

class OpenStateRequest(private val isOpen: Int) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        MyRepository.getInstance()
        // isOpen is passed through as-is under the is_open key of the JSON body.
        return ApiClient.apiService
            .setIsOpen(convertJsonRequestBody("is_open" to isOpen))
    }
}
