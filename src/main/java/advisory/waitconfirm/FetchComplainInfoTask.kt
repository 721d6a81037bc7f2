/*
 * Suspend task that requests a user's fast complaint details from the API by posting fast_id in a
 * JSON request body. It returns the resulting IResource to whoever launches it, without changing
 * it.
 */
package advisory.waitconfirm

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel
import kotlinx.coroutines.CoroutineScope

class FetchComplainInfoTask(private val viewModel: WaitConfirmViewModel , private val fastId : Int) :
   suspend (CoroutineScope) -> IResource<ComplainInfo> {
   override suspend fun invoke(scope : CoroutineScope) : IResource<ComplainInfo> =
      ApiClient.apiService.getUserComplainFastInfo(
         convertJsonRequestBody(
            "fast_id" to fastId
         )
      )
}
