/*
 * Function object that stores each received Empty result in the view model's saveResultLiveData
 * through setValue.
 */
package app.patient.modify

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.modify.PatientInfoModifyViewModel

class PatientInfoResultObserver(
    private val viewModel: PatientInfoModifyViewModel,
) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.saveResultLiveData.setValue(it)
    }
}
