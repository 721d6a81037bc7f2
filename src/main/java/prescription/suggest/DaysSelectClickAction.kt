/*
 * Click handler for the days field that hides the soft keyboard and builds a bottom list popup
 * titled 选择天数, passing the current day count as a string and the activity's doseEditorLazy value;
 * picking a value updates the label, the request and the dependent totals.
 */
package prescription.suggest

import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

class DaysSelectClickAction(private val activity: PrescriptionSuggestActivity) :
    (TextView) -> Unit {
    override fun invoke(v: TextView) {
        KeyboardUtils.hideSoftInput(activity)
        CommonBottomListPopup.newInstance(
            activity,
            "选择天数",
            activity.prescriptionReq.days.toString(),
            activity.doseEditorLazy.value,
            false,
        ) { value: String ->
            activity.findViewById<TextView>(R.id.tvDoseDays).text = value
            // This runs while prescriptionReq.days still holds the previous count; the notice,
            // price and patient parameter calls below run after the request is updated.
            activity.updateTotalPackCount()

            // toInt() throws NumberFormatException if the picked string is not an integer.
            activity.prescriptionReq.days = value.toInt()

            activity.updateNoticeVisibility()
            activity.updateDrugPriceDetail()
            activity.getPatientBealthyParameter(true, false)
        }.s()
    }
}
