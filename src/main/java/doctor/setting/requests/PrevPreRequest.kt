/*
 * Builds a suspend request that sends the is_prev_pre flag to the API and returns its
 * IResource<Empty> result for the caller to handle.
 */
package doctor.setting.requests

import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository

class PrevPreRequest(private val isPrevPre: Int) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        MyRepository.getInstance()
        // isPrevPre is sent without change as the is_prev_pre value in the JSON request body.
        return ApiClient.apiService
            .setIsPrevPre(convertJsonRequestBody("is_prev_pre" to isPrevPre))
    }
}
