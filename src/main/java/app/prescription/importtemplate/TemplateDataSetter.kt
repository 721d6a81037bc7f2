/*
 * A callback that publishes a received ImportTemplate to the view model's importResultLiveData by
 * setting its value directly.
 */
package app.prescription.importtemplate

import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel

class TemplateDataSetter(
    private val viewModel: ImportTemplateViewModel
) : (ImportTemplate) -> Unit {
    override fun invoke(data: ImportTemplate) {
        viewModel.importResultLiveData.value = data
    }
}
