/*
 * Opens the save-as-template popup for the shown prescription and caches it on the activity. The
 * diagnosis and item list come from the view model's current detail, defaulting to empty text and
 * an empty list when any level is null.
 */
package app.prescription.share

import android.widget.TextView
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity
import com.lxj.xpopup.core.PopupInfo
class SharePrescriptionSaveClickAction(private val activity: SharePrescriptionDetailActivity) :
    (TextView) -> Unit {
    private var popupItems: Any? = null

    override fun invoke(view: TextView) {
        val detail = activity.viewModel.prescriptionDetailData.value
        val disease = detail?.info?.diagnosis ?: ""
        val allItems = detail?.info?.items ?: mutableListOf()
        // Rebuilt when the item list changes; otherwise reused and later clicks only refresh the disease.
        if (activity.savePopup == null || popupItems !== allItems) {
            popupItems = allItems
            activity.savePopup = PrescriptionSavePopup(activity, disease, TemplateSaveCallback(activity, allItems) ).also {
                it.a_5 = PopupInfo()
            }
        } else {
            activity.savePopup?.setDisease(disease)
        }
        activity.savePopup?.s()
    }
}
