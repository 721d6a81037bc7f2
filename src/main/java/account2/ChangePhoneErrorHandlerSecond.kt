/*
 * Shows the exception's message as a toast on the view model; either argument being null throws.
 */
package account2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.account.changePhone.ChangePhoneViewModel

internal fun changePhoneErrorHandlerSecond(viewModel: ChangePhoneViewModel?, exception: ResourceException?) {
    viewModel!!.showToast(exception!!.message)
}
