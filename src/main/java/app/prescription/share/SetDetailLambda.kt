/*
 * Function object that stores each received SharePrescriptionDetail into the view model's
 * prescriptionDetailData, replacing the previous value.
 */
package app.prescription.share

import com.calriria.doctor.data.SharePrescriptionDetail
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailViewModel

class SetDetailLambda(private val viewModel: SharePrescriptionDetailViewModel)
    : (SharePrescriptionDetail) -> Unit {
    override fun invoke(it: SharePrescriptionDetail) {
        viewModel.prescriptionDetailData.value = it
    }
}
