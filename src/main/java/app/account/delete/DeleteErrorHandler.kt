/*
 * Reports a failed delete request by passing the exception's message to the view model's toast.
 */
package app.account.delete

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.setting.delete.DeleteAccountViewModel

/**
 * 异常结果处理器
 */
class DeleteErrorHandler(private val viewModel: DeleteAccountViewModel) {
    suspend fun handle(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
