/*
 * Forwards text from the rapid input popup to a drug recognition request, but only while
 * isOpenPrescription is true; otherwise the text is dropped.
 */
package app.fenmeren

import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

internal class SearchContentLambda(private val activity: FenmeRenActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        if (activity.isOpenPrescription) {
            val viewModel = activity.viewModel
            // A loading indicator is shown while FetchDrugByContent runs. A success goes to
            // DrugRecognizeHandler and a failure to DrugErrorToastAction.
            viewModel.launchOnlySuccess(
                FetchDrugByContent(it),
                DrugRecognizeHandler(viewModel),
                DrugErrorToastAction(viewModel),
                isShowLoading = true
            )
        }
    }
}
