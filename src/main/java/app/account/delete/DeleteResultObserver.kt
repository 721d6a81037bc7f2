/*
 * Success callback for the delete request: stores the received Empty in the view model's
 * submitResultData, replacing any earlier value.
 */
package app.account.delete

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.setting.delete.DeleteAccountViewModel

/**
 * 将成功结果写入 LiveData
 */
class DeleteResultObserver(private val viewModel: DeleteAccountViewModel) :
    (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.submitResultData.value = it
    }
}
