/*
 * Suspend callback that wraps the key in a JSON request body under the field "key" and returns the
 * service's getScheme response as an IResource of Scheme.
 */
package splash.callbacks

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Scheme
import com.calriria.doctor.repository.CommonRepository
import kotlinx.coroutines.CoroutineScope

class FetchSchemeCoroutine(private val key: String) : suspend (CoroutineScope) -> IResource<Scheme> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Scheme> {
        CommonRepository.instance
        val body = convertJsonRequestBody("key" to key)
        return ApiClient.service.getScheme(body)
    }
}
