/*
 * Click listener that shows a hospital search description popup. The popup gets the activity's
 * hospital name and the default hospital's name, or an empty name when there is no default
 * hospital.
 */
package app.medicine

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.SearchHospitalDescPopup
import popup.PopupConfig

class SearchHospitalDescClickListener(private val activity: MedicineAndHealthEditActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val popup: BasePopupView = SearchHospitalDescPopup(
            activity,
            activity.hospitalName,
            activity.defaultHospital?.hospital_name ?: ""
        )
        popup.a_5 = PopupConfig()
        popup.s()
    }

}
