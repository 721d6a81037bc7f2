/*
 * Reports a failed save by toasting the exception's message and setting saveSuccessSource to
 * false.
 */
package app.my.info

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.info.PersonalInfoViewModel

class OnGoodAtSaveError(private val viewModel: PersonalInfoViewModel) {
    suspend operator fun invoke(it: ResourceException) {
        viewModel.showToast(it.message)
        viewModel.saveSuccessSource.value = false
    }
}
