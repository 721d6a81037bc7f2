/*
 * Opens a prescription's shared detail. It fetches the detail through PrescriptionRepository and
 * publishes the result to the view model's detailLiveData. A loading indicator is shown, and a
 * failure shows a toast with the error message.
 */
package app.prescription.share2

import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

internal class PrescriptionDetailOpenHandler(
    private val activity: SharePrescriptionListActivity
) : (PrescriptionReq, Int) -> Unit {
    override fun invoke(req: PrescriptionReq, position: Int) {
        activity.totalCount = position
        val model = activity.viewModel
        // The id is copied into a local value so the fetch lambda captures only the string.
        val preAgrId = req.pre_agr_id
        model.launchOnlySuccess(
            { PrescriptionRepository.instance.getSharePrescriptionDetail(preAgrId) },
            { model.detailLiveData.value = it },
            { model.showToast(it.message) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }
}
