/*
 * Sends a complaint to the advisory service's save endpoint and returns the wrapped empty
 * response. The JSON body holds the complaint's type id, title and description.
 */
package app.home.report

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.report.ReportViewModel

class ComplaintSubmitter(
    private val viewModel: ReportViewModel,
    private val complaintTypeId: String,
    private val complaintTitle: String,
    private val complaintDesc: String
) {

    /**
     * The three strings are sent exactly as passed, with no trimming or blank check in this class.
     */
    suspend operator fun invoke(): IResource<Empty> {

        return viewModel.repository
            .let {
                ApiClient.AdvisoryService.saveComplaint(
                    convertJsonRequestBody(
                        "complaint_type_id" to complaintTypeId,
                        "complaint_title" to complaintTitle,
                        "complaint_desc" to complaintDesc
                    )
                )
            }
    }
}
