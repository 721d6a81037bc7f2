/*
 * Success callback that publishes the received Empty to the view model's blockResult for its
 * observers.
 */
package patient.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

class EmptyValueSetter(
    private val viewModel: PatientDetailViewModel,
) : Function1<Empty, Unit> {
    override fun invoke(it: Empty) {
        viewModel.blockResult.value = it
    }
}
