/*
 * Success callback that publishes received template category data by assigning it to the view
 * model's categoryLiveData value.
 */
package app.prescription.importtemplate

import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel

internal class TemplateCategoryCallback(
    private val viewModel: ImportTemplateViewModel,
) : (TcmTemplateCategory) -> Unit {
    override fun invoke(data: TcmTemplateCategory) {
        viewModel.categoryLiveData.value = data
    }
}
