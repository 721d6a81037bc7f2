/*
 * Handles a failed library search by showing the exception's message as a toast through the view
 * model.
 */
package app.library

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.library.list.DoctorLibrarySearchViewModel

class LibrarySearchErrorHandler(
    private val viewModel: DoctorLibrarySearchViewModel
) {
    operator fun invoke(e: ResourceException){
        viewModel.showToast(e.message)
    }
}
