package app.home

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.home.HomeViewModel

class ResourceErrorToastBlock(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(e: ResourceException) {
        // Toasts the exception message as is, and that message may be null.
        viewModel.showToast(e.message)
    }
}
