/*
 * Success callback that ignores the Empty payload and sets the view model's successFlag to true.
 */
package app.fenmeren

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel

/**
 * 作用：处方笺编辑页面 - 请求成功闭包
 */
class FenmeRenSaveHandler(private val viewModel: FenmeRenViewModel) : (Empty) -> Unit {

    override fun invoke(it: Empty) {
        viewModel.successFlag.value = true
    }

}
