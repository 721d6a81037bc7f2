/*
 * Submits the account cancellation: reads the view model's repository first, then returns the
 * service's IResource<Empty> unchanged for the caller to unwrap.
 */
package app.account.delete

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.setting.delete.DeleteAccountViewModel

class DeleteAccountFetcher(private val viewModel: DeleteAccountViewModel) {
     suspend fun fetch(): IResource<Empty> {
        // 初始化懒加载的 repository
        viewModel.repository
        return ApiClient.service.submitDoctorCancel()
    }
}
