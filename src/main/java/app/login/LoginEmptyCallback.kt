/*
 * Forwards each received Empty result into the login view model's emptyResult value.
 */
package app.login

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.login.LoginViewModel

class LoginEmptyCallback(private val viewModel: LoginViewModel) : (Empty) -> Unit {

    override fun invoke(empty: Empty) {
        viewModel.emptyResult.value = empty
    }
}
