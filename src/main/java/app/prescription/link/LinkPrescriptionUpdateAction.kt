/*
 * Stores a fetched linked prescription in the view model's LiveData; assigning value requires the
 * main thread.
 */
package app.prescription.link

import com.calriria.doctor.data.LinkPrescription
import com.calriria.doctor.ui.prescription.link.LinkPrescriptionDetailViewModel

class LinkPrescriptionUpdateAction(private val viewModel: LinkPrescriptionDetailViewModel)
    : Function1<LinkPrescription, Unit> {
    override fun invoke(it: LinkPrescription) {
        viewModel.prescriptionLiveData.value = it
    }
}
