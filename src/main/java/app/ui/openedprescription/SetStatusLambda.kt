/*
 * Success callback that ignores its Empty result and writes the fixed status into the view model's
 * count value.
 */
package app.ui.openedprescription

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel

class SetStatusLambda(private val viewModel: OpenedPrescriptionViewModel, private val status: Int) : (Empty) -> Unit {
    override operator fun invoke(it: Empty) {
        viewModel.count.value = status
    }
}
