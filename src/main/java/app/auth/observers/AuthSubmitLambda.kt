package app.auth.observers

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.AuthReq
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AuthRepository
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.authSubmit(authReq: AuthReq): IResource<Empty> {
    // Obtain the repository instance; the request itself goes straight to the API service
    AuthRepository.instance
    // The request is serialized to a JSON body here, and the service's IResource is returned to
    // the caller unchanged.
    return ApiClient.service.editDoctorAuthentication(authReq.convertJsonRequestBody())
}
