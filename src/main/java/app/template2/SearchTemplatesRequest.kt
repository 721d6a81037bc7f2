package app.template2

import com.calriria.doctor.ui.home.template.custom.CustomTemplateViewModel

class SearchTemplatesRequest(
    private val viewModel: CustomTemplateViewModel,
    private val keywords: String,
    private val pageIndex: Int,
){
    /**
     * The first and third arguments are fixed; only keywords and page vary.
     */
    suspend operator fun invoke() = viewModel.repository.value.getTemplates(1, keywords, null, pageIndex)
}
