/*
 * On a click, opens a hospital picker popup anchored at the activity's top hospital layout and
 * seeded with the current hospital id and the recent list. Picking a hospital stores it as the
 * activity's current hospital and refreshes the search-first hospital display. A popup config
 * carries the anchor view and a callback built from the change-hospital text and its label.
 */
package app.medicine

import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.FirstSearchHospitalPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.ViewTogglePopupListener
import popup.PopupConfig

class FirstSearchHospitalClickListener(private val activity: MedicineAndHealthEditActivity) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val topHospitalLayout = activity.binding.topHospitalLayout
        val tvChangeHospital = activity.binding.tvChangeHospital
        val tvChangeHospitalLabel = activity.binding.tvChangeHospitalLabel
        val config = PopupConfig()
        // The callback gets both change-hospital views so it can act on the text and its label
        // together.
        config.popupCallback = ViewTogglePopupListener(tvChangeHospital, tvChangeHospitalLabel)
        config.atView = topHospitalLayout
        val popup: BasePopupView = FirstSearchHospitalPopup(
            activity,
            activity.currentHospital?.hospital_id ?: "",
            activity.recentList
        ) {
            // The new hospital is stored before the refresh so the update can read the new
            // selection.
            activity.currentHospital = it
            activity.updateSearchFirstHospital()
        }
        popup.a_5 = config
        popup.s()
    }
}
