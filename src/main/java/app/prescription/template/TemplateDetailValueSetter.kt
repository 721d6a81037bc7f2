/*
 * Publishes loaded template details to the view model's templateDetailLive, the value that
 * TemplateDetailObserver renders into the editor.
 */
package app.prescription.template

import com.calriria.doctor.data.TemplateDetail
import com.calriria.doctor.ui.prescription.template.EditTemplateViewModel

class TemplateDetailValueSetter(private val viewModel: EditTemplateViewModel) :
    (TemplateDetail) -> Unit {
    override fun invoke(it: TemplateDetail) {
        viewModel.templateDetailLive.value = it
        //编辑回显
    }

}
