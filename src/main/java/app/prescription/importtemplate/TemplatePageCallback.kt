/*
 * Success callback that publishes a fetched template page to the view model's importLiveData,
 * first marking every item recommended when pageIndex is 1.
 */
package app.prescription.importtemplate

import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel

internal class TemplatePageCallback(
    private val pageIndex: Int,
    private val viewModel: ImportTemplateViewModel
) : (ImportTemplate) -> Unit {
    override fun invoke(data: ImportTemplate) {
        // 推荐处理
        if (pageIndex == 1) {
            // A null list skips the marking step.
            data.list?.forEach { it.isRecommend = true }
        }
        viewModel.importLiveData.value = data

    }
}
