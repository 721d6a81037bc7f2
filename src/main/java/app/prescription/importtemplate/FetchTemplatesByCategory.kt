/*
 * Suspend function object that fetches one page of import templates within a given category, also
 * filtered by keywords and a disease string, through the view model's repository.
 */
package app.prescription.importtemplate

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import kotlinx.coroutines.CoroutineScope
internal class FetchTemplatesByCategory(
    private val viewModel: ImportTemplateViewModel,
    private val keywords: String,
    private val diseaseStr: String,
    private val categoryId: Int,
    private val pageIndex: Int
) : suspend (CoroutineScope) -> IResource<ImportTemplate> {
    override suspend fun invoke(scope: CoroutineScope): IResource<ImportTemplate> {
        // Same call as the plain page fetch, except the first argument is 2 and categoryId fills
        // the fourth slot.
        return viewModel.repository.searchImportTemplates(
            2,
            keywords,
            diseaseStr,
            categoryId,
            pageIndex
        )
    }
}
