/*
 * Suspend request that fetches one page of templates matching the keywords from the view model's
 * repository. It passes 1 as the first argument, null as the third, and the page index as the
 * fourth.
 */
package app.template2

import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.custom.CustomTemplateViewModel
import com.elrivia.code.net.IResource
import kotlinx.coroutines.CoroutineScope

class SearchTemplatesRequest(
    private val viewModel: CustomTemplateViewModel,
    private val keywords: String,
    private val pageIndex: Int,
) : suspend (CoroutineScope) -> IResource<Template> {
    override suspend operator fun invoke(scope: CoroutineScope): IResource<Template> = viewModel.repository.value.getTemplates(1, keywords, null, pageIndex)
}
