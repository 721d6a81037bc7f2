/*
 * Suspend action that fetches GalmeTia info from the shared API service and returns its resource
 * wrapper unchanged.
 */
package newbie.task

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.GalmeTiaInfo
import com.calriria.doctor.ui.my.task.GalmeTiaViewModel
import kotlinx.coroutines.CoroutineScope

class FetchGalmeTiaInfoAction(private val viewModel: GalmeTiaViewModel) : suspend (CoroutineScope) -> IResource<GalmeTiaInfo> {
    override suspend operator fun invoke(scope: CoroutineScope): IResource<GalmeTiaInfo> {
        // 初始化仓库
        viewModel.repository
        // The result comes from ApiClient.service, not from the repository just read.
        return ApiClient.service.getGalmeTiaInfo()
    }
}
