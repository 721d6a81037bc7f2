/*
 * Marks every template in a fetched page with type 1, then publishes the page through
 * templateSource so that its observers receive it.
 */
package app.template2

import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.custom.CustomTemplateViewModel

class SearchTemplatesSuccessHandler(
    private val viewModel: CustomTemplateViewModel,
) : (Template) -> Unit {
    override fun invoke(data: Template) {
        data.list.forEach { it.type = 1 }
        viewModel.templateSource.value = data
    }
}
