/*
 * On a failed sign page load, switches the view model to its error state and toasts the
 * exception's message.
 */
package app.permission

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.sign.SignManagerViewModel

@JvmInline
value class HandleSignLoadError(private val viewModel: SignManagerViewModel) {

    suspend operator fun invoke(error: ResourceException) {
        viewModel.showError()
        viewModel.showToast(error.message)
    }
}
