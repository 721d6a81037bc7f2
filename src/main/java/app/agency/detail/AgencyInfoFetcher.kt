/*
 * Requests an organisation's details from the advisory service and returns the wrapped result. The
 * stored org id is sent as a one-field JSON body.
 */
package app.agency.detail

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.AgencyInfo
import com.calriria.doctor.ui.agency.agencyDetail.AgencyDetailViewModel

class AgencyInfoFetcher(
    private val viewModel: AgencyDetailViewModel,
    private val orgId: String
) {

    /**
     * Suspends on the service call, so it must run inside a coroutine.
     */
    suspend operator fun invoke(): IResource<AgencyInfo> {

        return viewModel.repository
            .let {
                ApiClient.AdvisoryService.getPlatformProductOrgInfo(
                    convertJsonRequestBody(
                        "org_id" to orgId
                    )
                )
            }
    }
}
