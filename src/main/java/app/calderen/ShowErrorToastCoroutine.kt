/*
 * Reports a failed request by showing the ResourceException message as a toast through the view
 * model.
 */
package app.calderen

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingViewModel

fun showErrorToastCoroutine(viewModel: CaldeRenSettingViewModel, e: ResourceException) {
    viewModel.showToast(e.message)
}
