/*
 * Click handler for the dose-days text. It hides the keyboard and opens a bottom list popup
 * preselected with the request's current days.
 */
package app.prescription.ui

import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.view.popup.CommonBottomListPopup

class DaysPickClick(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        CommonBottomListPopup.newInstance(fragment.requireContext(), "选择天数", fragment.prescriptionReq.days.toString(), fragment.lazyDelegate.value, false
        ) {
            (fragment.findCachedViewById(R.id.tvDoseDays) as TextView).text = it
            // The pack count is updated before prescriptionReq.days is set. The notice, price and
            // submit steps run after the new days value is stored.
            fragment.updateTotalPackCount()
            // toInt throws NumberFormatException if the chosen item is not an integer string.
            fragment.prescriptionReq.days = it.toInt()
            fragment.updateNoticeVisibility()
            fragment.refreshPriceDisplay()
            fragment.submitPrescription(true, false)
        }.s()
    }
}
