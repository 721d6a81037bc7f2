/*
 * Function object that pairs each received SendPrescription with the PayMethod fixed at
 * construction and stores the pair in signedPrescription.
 */
package app.prescription.detail

import com.calriria.doctor.data.SendPrescription
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class PrescriptionSendLambda(private val viewModel: PrescriptionDetailViewModel, private val type: PayMethod) : (SendPrescription) -> Unit {
    override operator fun invoke(it: SendPrescription) {
        viewModel.signedPrescription.value = Pair(it, type)
    }
}
