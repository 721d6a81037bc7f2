package app.prescription.share

import android.widget.TextView
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity
import com.lxj.xpopup.core.PopupInfo
class SharePrescriptionSaveClickAction(private val activity: SharePrescriptionDetailActivity) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val detail = activity.viewModel.prescriptionDetailData.value
        // Missing detail gives an empty disease and item list instead of blocking the popup.
        val disease = detail?.info?.diagnosis ?: ""
        val allItems = detail?.info?.items ?: mutableListOf()
        // Built once and reused; later clicks only refresh the disease, so the callback keeps the
        // first click's items.
        if (activity.savePopup == null) {
            activity.savePopup = PrescriptionSavePopup(activity, disease, TemplateSaveCallback(activity, allItems) ).also {
                it.a_5 = PopupInfo()
            }
        } else {
            activity.savePopup?.setDisease(disease)
        }
        activity.savePopup?.s()
    }
}
