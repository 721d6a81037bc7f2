/*
 * Stores an Empty result in the report view model's submitResultData, so observers react to its
 * arrival rather than to any content.
 */
package app.home.report

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.report.ReportViewModel

class ComplaintResultSetter(
    private val viewModel: ReportViewModel
) : (Empty) -> Unit {

    override fun invoke(t: Empty) {

        viewModel.submitResultData.value = t
    }
}
