/*
 * Success callback that ignores the empty response and writes the position it was built with into
 * count.
 */
package patient.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

class SetPositionAction(private val viewModel: PatientDetailViewModel, private val position: Int) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.count.value = position
    }

}
