/*
 * Hands a resource exception's message to the report view model's showToast for the user to see.
 */
package app.home.report

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.report.ReportViewModel

class ReportErrorToast(
    private val viewModel: ReportViewModel
) {

    operator fun invoke(e: ResourceException) {

        viewModel.showToast(e.message)
    }
}
