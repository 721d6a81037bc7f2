/*
 * Receives each CodeInfo result and publishes it by assigning the view model's codeInfoData value.
 */
package scan

import com.calriria.doctor.data.CodeInfo
import com.calriria.doctor.ui.my.setting.scan.ScanViewModel

class ScanCodeInfoConsumer(private val viewModel: ScanViewModel) : (CodeInfo) -> Unit {

    override fun invoke(it: CodeInfo) {
        viewModel.codeInfoData.value = it
    }

}
