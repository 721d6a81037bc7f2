/*
 * A function from Empty to Unit that stores each response it receives in the view model's
 * emptyLiveData value.
 */
package patientlabel

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.main.patient.tag.edit.add.AddPatientToLabelViewModel

class AddLabelResultObserver(
    val viewModel: AddPatientToLabelViewModel,
) : Function1<Empty, Unit> {
    override fun invoke(it: Empty) {
        viewModel.emptyLiveData.value = it
    }
}
