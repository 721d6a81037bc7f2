/*
 * When a usage result arrives, stores its list as the hospital list, hides the soft keyboard and
 * calls d() on any popup held in ageSelectPopupView. It then builds a DrugUsagePopup from the
 * hospital list and the current usage text, with handlers for adding, editing and picking a usage.
 * Picking a usage writes its name to the text view and to prescriptionReq.use_method. The new
 * popup replaces the old one in ageSelectPopupView.
 */
package prescription.suggest

import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.DrugUsagePopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import popup.PopupConfig

class UsageObserver(
    private val activity: PrescriptionSuggestActivity,
) : Observer<PrescriptionUse> {
    override fun onChanged(use: PrescriptionUse) {
        // The list is cleared before being refilled, so results from earlier calls never pile up.
        PrescriptionSuggestActivity.getHospitalList(activity).clear()
        PrescriptionSuggestActivity.getHospitalList(activity).addAll(use.list)
        KeyboardUtils.hideSoftInput(activity)
        val view: BasePopupView? = activity.ageSelectPopupView
        view?.let {
            it.d()
        }
        val config = PopupConfig()
        val view2: BasePopupView = DrugUsagePopup(
            activity,
            activity.hospitalList.value,
            activity.findViewById<TextView>(R.id.tvPrescriptionUse).getText().toString(),
            AddUsageLambda(activity),
            EditUsageLambda(activity),
            { useBean: PrescriptionUse.UseBean ->
                val view: BasePopupView? = activity.ageSelectPopupView
                view?.let {
                    // At selection time ageSelectPopupView holds this usage popup, since it is
                    // stored there below, unless something has replaced it since.
                    it.d()
                }
                activity.findViewById<TextView>(R.id.tvPrescriptionUse).setText(useBean.useName)
                activity.prescriptionReq.use_method = useBean.useName
            }
        )
        // a_5 gets a fresh default PopupConfig before the popup is stored and s() is called on it.
        view2.a_5 = config
        activity.ageSelectPopupView = view2
        activity.ageSelectPopupView?.let {
            it.s()
        }
    }
}
