/*
 * Publishes a fetched report list by assigning it to the view model's reportListData for
 * observers.
 */
package app.home.report

import com.calriria.doctor.data.ReportList
import com.calriria.doctor.ui.home.report.ReportViewModel

class ReportListSetter(
    private val viewModel: ReportViewModel
) : (ReportList) -> Unit {

    override fun invoke(t: ReportList) {

        viewModel.reportListData.value = t
    }
}
