/*
 * Receives an Empty result and assigns it to the view model's joinSuccessLive value.
 */
package scan

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.setting.scan.ScanViewModel

class ScanEmptyConsumer(private val viewModel: ScanViewModel) : (Empty) -> Unit {

    override fun invoke(it: Empty) {
        viewModel.joinSuccessLive.value = it
    }

}
