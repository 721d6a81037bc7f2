/*
 * Picks the toast to show after a status update, based on the status captured when the lambda was
 * built.
 */
package assistants

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.assistants.AssistantsManagerViewModel

class AssistantStatusToastLambda(
    private val status: Int,
    private val viewModel: AssistantsManagerViewModel
) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        // Any other status value shows no toast.
        when (status) {
            1 -> viewModel.showToast("账号已启用")
            0 -> viewModel.showToast("账号已停用")
        }
    }
}
