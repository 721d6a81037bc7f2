/*
 * Shows the failed change-phone request's message as a toast; a null view model or exception
 * throws.
 */
package account2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.account.changePhone.ChangePhoneViewModel

internal fun changePhoneErrorHandler(viewModel: ChangePhoneViewModel?, exception: ResourceException?) {
    viewModel!!.showToast(exception!!.message)
}
