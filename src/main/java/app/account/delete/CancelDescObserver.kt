/*
 * Acts as a success callback: each CancelDesc it receives replaces the value held in the view
 * model's cancelDescData.
 */
package app.account.delete

import com.calriria.doctor.data.CancelDesc
import com.calriria.doctor.ui.my.setting.delete.DeleteAccountViewModel

/**
 * 将成功结果写入 LiveData
 */
class CancelDescObserver(private val viewModel: DeleteAccountViewModel) :
    (CancelDesc) -> Unit {
    override fun invoke(it: CancelDesc) {
        viewModel.cancelDescData.value = it
    }
}
