/*
 * For a ResourceException, only shows its message as a toast and does not call showError.
 */
package scan

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.setting.scan.ScanViewModel

class ScanErrorToast(private val viewModel: ScanViewModel) :
    (ResourceException) -> Unit {

    override fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }

}
