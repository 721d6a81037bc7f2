/*
 * Publishes a prescription result list to drugTabooPrescriptionList as a pair whose first element
 * is null.
 */
package prescription.suggest

import com.calriria.doctor.data.PrescriptionResultList
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel

class ResultPairLambda(
    private val viewModel: PrescriptionSuggestViewModel,
) : (PrescriptionResultList) -> Unit {

    override fun invoke(result: PrescriptionResultList) {
        // Assigning LiveData.value directly must happen on the main thread.
        viewModel.drugTabooPrescriptionList.value = Pair(null, result)
    }
}
