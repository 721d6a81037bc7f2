/*
 * Loads the list of complaint types from the advisory service, with no request parameters, and
 * returns the wrapped result.
 */
package app.home.report

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ReportList
import com.calriria.doctor.ui.home.report.ReportViewModel

class ReportListFetcher(
    private val viewModel: ReportViewModel
) {

    suspend operator fun invoke(): IResource<ReportList> {

        return viewModel.repository
            .let { ApiClient.AdvisoryService.getComplaintTypeList() }
    }
}
