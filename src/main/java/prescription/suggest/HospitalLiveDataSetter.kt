/*
 * Publishes a chosen Hospital by assigning drugTypeHospital a pair: first a DrugTypeAndHospital
 * wrapping the hospital with null second field, then null.
 */
package prescription.suggest

import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel

class HospitalLiveDataSetter(private val viewModel: PrescriptionSuggestViewModel) :
    (Hospital) -> Unit {
    override fun invoke(hospital: Hospital) {
        // Assigning value on LiveData must happen on the main thread.
        viewModel.drugTypeHospital.value = Pair(DrugTypeAndHospital(hospital, null), null)
    }

}
