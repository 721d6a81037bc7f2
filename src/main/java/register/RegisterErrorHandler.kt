/*
 * Shows a failed request's ResourceException message as a toast, without changing the loading
 * state.
 */
package register

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.account.register.RegisterViewModel

internal class RegisterErrorHandler(private val viewModel: RegisterViewModel) {

    operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
