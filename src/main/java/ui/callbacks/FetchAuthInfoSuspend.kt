package ui.callbacks

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.repository.AuthRepository
import kotlinx.coroutines.CoroutineScope
class FetchAuthInfoSuspend : suspend (CoroutineScope) -> IResource<AuthRsp> {
    /**
     * p1 is not read; the IResource from getAuthInfo is returned unchanged.
     */
    override suspend fun invoke(p1: CoroutineScope): IResource<AuthRsp> {
        // The repository hands this request straight to the API service.
        AuthRepository.getInstance()
        return ApiClient.Instance.getDoctorAuthentication()
    }
}
