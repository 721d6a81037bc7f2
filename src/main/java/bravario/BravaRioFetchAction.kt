package bravario

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.BravaRio
import com.calriria.doctor.ui.home.doctor.BravaRioViewModel
import kotlinx.coroutines.CoroutineScope
/**
 * Suspending fetch step with CoroutineScope as receiver. It returns the invite-doctor resource from the API.
 */
class BravaRioFetchAction(private val viewModel: BravaRioViewModel) :
        suspend (CoroutineScope) -> IResource<BravaRio> {

    override suspend fun invoke(scope: CoroutineScope): IResource<BravaRio> {
        // Resolves the lazily created repository before the request
        viewModel.homeRepository
        return ApiClient.api.getDoctorShare()
    }
}
