/*
 * Suspend function object that returns the template category resource fetched through the shared
 * ApiClient service.
 */
package app.prescription.importtemplate

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
internal class FetchTemplateCategory(
    private val viewModel: ImportTemplateViewModel,
) : suspend (CoroutineScope) -> IResource<TcmTemplateCategory> {
    override suspend fun invoke(scope: CoroutineScope): IResource<TcmTemplateCategory> {
        // 直接通过接口获取分类
        Objects.requireNonNull(viewModel.repository)
        return ApiClient.service.getTcmTemplateCategory()
    }
}
