/*
 * Handles a ResourceException by showing its message as a toast through the DirectionViewModel;
 * the exception is not rethrown.
 */
package app.direction

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.auth.direct.DirectionViewModel

class ResourceErrorHandler(private val viewModel: DirectionViewModel) {

    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }

}
