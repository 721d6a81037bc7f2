/*
 * A function object that publishes a loaded shared-prescription list to the view model's LiveData.
 */
package app.prescription.share2

import com.calriria.doctor.data.SharePrescriptionList
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionViewModel

class SharePrescriptionListSetter(private val viewModel: SharePrescriptionViewModel) : (SharePrescriptionList) -> Unit {
    override fun invoke(list: SharePrescriptionList) {
        // Assigning value must happen on the main thread, because LiveData.setValue asserts that
        // it does.
        viewModel.prescriptionListLiveData.value = list
    }
}
