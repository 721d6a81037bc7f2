/*
 * Starts the cancellation-description request: touches the view model's repository, then returns
 * the service's result as an IResource without unwrapping it.
 */
package app.account.delete

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.CancelDesc
import com.calriria.doctor.ui.my.setting.delete.DeleteAccountViewModel

class CancelDescFetcher(private val viewModel: DeleteAccountViewModel) {
     suspend fun fetch(): IResource<CancelDesc> {
        // 初始化懒加载的 repository
        viewModel.repository
        return ApiClient.service.getDoctorCancelDesc()
    }
}
