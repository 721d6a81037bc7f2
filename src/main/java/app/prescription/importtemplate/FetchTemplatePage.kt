/*
 * Suspend function object that fetches one page of import templates filtered by keywords and a
 * disease string, returning the view model repository's resource unchanged.
 */
package app.prescription.importtemplate

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import kotlinx.coroutines.CoroutineScope
internal class FetchTemplatePage(
    private val viewModel: ImportTemplateViewModel,
    private val keywords: String,
    private val diseaseStr: String,
    private val pageIndex: Int
) : suspend (CoroutineScope) -> IResource<ImportTemplate> {
    override suspend fun invoke(scope: CoroutineScope): IResource<ImportTemplate> {
        // Passes 1 first, and 0 where the by-category fetch passes its category id.
        return viewModel.repository.searchImportTemplates(
            1,
            keywords,
            diseaseStr,
            0,
            pageIndex
        )
    }
}
