/*
 * For a ResourceException, shows its message as a toast on the view model, then calls showError.
 */
package scan

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.setting.scan.ScanViewModel

class ScanErrorHandler(private val viewModel: ScanViewModel) :
    (ResourceException) -> Unit {

    override fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
        viewModel.showError()
    }

}
