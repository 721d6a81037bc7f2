package bravario

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.BravaRio
import com.calriria.doctor.ui.home.doctor.BravaRioViewModel
import on.h0_2

/**
 * Suspending fetch step with h0_2 as receiver. It returns the invite-doctor resource from the API.
 */
class BravaRioFetchAction(private val viewModel: BravaRioViewModel) :
        suspend h0_2.() -> IResource<BravaRio> {

    override suspend fun invoke(scope: h0_2): IResource<BravaRio> {
        // Resolves the lazily created repository before the request
        viewModel.homeRepository
        return ApiClient.api.getDoctorShare()
    }
}
