/*
 * Suspend request that sends registerTime as a JSON body with the single field register_time and
 * returns the service's IResource<Empty>. The body depends only on the value fixed at
 * construction.
 */
package app.video.listener

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository
import kotlinx.coroutines.CoroutineScope

class RegisterTimeSubmitLambda(private val registerTime: Int) :
    suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        MyRepository.getInstance()
        return ApiClient.service.setRegisterTime(
            convertJsonRequestBody("register_time" to registerTime)
        )
    }
}
