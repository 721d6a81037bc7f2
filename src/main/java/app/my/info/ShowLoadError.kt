/*
 * Handles a failed load by putting the view model into its error state, logging the exception with
 * its message at debug level, and showing that message as a toast.
 */
package app.my.info

import log.Logger2
import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.info.PersonalInfoViewModel

class ShowLoadError(private val viewModel: PersonalInfoViewModel) {
    suspend operator fun invoke(it: ResourceException) {
        viewModel.showError()
        Logger2.d(it.message, it)
        viewModel.showToast(it.message)
    }
}
