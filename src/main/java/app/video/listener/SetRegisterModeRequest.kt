/*
 * Suspend request that switches the register mode on the server. It sends nowRegisterMode as the
 * JSON field register_mode and returns the service's IResource<Empty> as is.
 */
package app.video.listener

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository
import kotlinx.coroutines.CoroutineScope

class SetRegisterModeRequest(private val nowRegisterMode: Int) :
    suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        MyRepository.getInstance()
        return ApiClient.service.switchRegisterMode(
            convertJsonRequestBody("register_mode" to nowRegisterMode)
        )
    }
}
