/*
 * Stores each received Empty result as the new value of the view model's emptyResult.
 */
package app.auth.observers

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.auth.auth.AuthViewModel

class AuthEmptyResultLambda(
    private val viewModel: AuthViewModel
) : (Empty) -> Unit {

    override fun invoke(empty: Empty) {
        viewModel.emptyResult.value = empty
    }
}
