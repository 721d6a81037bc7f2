/*
 * Suspending extension that fetches the doctor's authentication status from ApiClient.service and
 * returns it as an IResource of AuthRsp.
 */
package app.auth.observers

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.repository.AuthRepository
import kotlinx.coroutines.CoroutineScope as h0_2
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.authRequestSuspendAction(): IResource<AuthRsp> {
    AuthRepository.getInstance()
    return ApiClient.service.getDoctorAuthentication()
}
