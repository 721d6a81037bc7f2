/*
 * Ignores the Empty it receives and sets the view model's booleanResultData to true;
 * TemplateSaveCallback passes it as the success handler.
 */
package app.prescription.share

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailViewModel

class SetSavedFlagLambda(private val viewModel: SharePrescriptionDetailViewModel)
    : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.booleanResultData.value = true
    }
}
