/*
 * Stores each received Empty in the view model's emptyResult value, passing a request's empty
 * result on to it.
 */
package register

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.register.RegisterViewModel

internal class SetEmptyValueAction(private val viewModel: RegisterViewModel) :
    ((Empty) -> Unit) {

    override fun invoke(it: Empty) {
        viewModel.emptyResult.value = it
    }
}
