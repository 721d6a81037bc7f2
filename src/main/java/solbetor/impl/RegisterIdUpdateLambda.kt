/*
 * Callback that takes an Empty result, ignores it and sets the view model's tabPosition to the
 * registerId given at construction.
 */
package solbetor.impl

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorViewModel

class RegisterIdUpdateLambda(private val viewModel: SolbeTorViewModel, private val registerId: Int) :
    (Empty) -> Unit {

    override fun invoke(any: Empty) {
        viewModel.tabPosition.value = registerId
    }
}
