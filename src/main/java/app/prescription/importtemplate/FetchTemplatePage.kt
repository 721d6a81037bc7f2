package app.prescription.importtemplate

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import on.h0_2

internal class FetchTemplatePage(
    private val viewModel: ImportTemplateViewModel,
    private val keywords: String,
    private val diseaseStr: String,
    private val pageIndex: Int
) : suspend h0_2.() -> IResource<ImportTemplate> {
    override suspend fun invoke(scope: h0_2): IResource<ImportTemplate> {
        // Uses search type 1 and category 0; FetchTemplatesByCategory differs by passing 2 and its
        // categoryId.
        return viewModel.repository.searchImportTemplates(
            1,
            keywords,
            diseaseStr,
            0,
            pageIndex
        )
    }
}
