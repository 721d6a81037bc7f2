/*
 * A suspend function object that, when invoked, fetches one page of templates from the view
 * model's repository using the stored keywords, category id and page index.
 */
package template.system.callbacks

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.system.SystemTemplateViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取系统模板列表
 */
class FetchTemplatesCoroutine(
    private val viewModel: SystemTemplateViewModel,
    private val keywords: String,
    private val categoryId: Int?,
    private val pageIndex: Int
) :
    suspend (CoroutineScope) -> IResource<Template> {
    override suspend fun invoke(p1: CoroutineScope): IResource<Template> {
        // The coroutine scope argument is ignored, and the constant 2 is passed through unchanged
        // as the first argument.
        return viewModel.repository.value.getTemplates(2, keywords, categoryId, pageIndex)
    }
}
