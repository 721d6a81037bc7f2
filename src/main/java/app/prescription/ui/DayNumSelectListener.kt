/*
 * Handles a pick from a day-count list: it stores the chosen value as the request's day_num, then
 * writes it into one of two text views and runs that view's refreshes, depending on prescription
 * mode.
 */
package app.prescription.ui

import android.view.View
import android.widget.TextView
import app.ui.selector.ItemClickListener
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class DayNumSelectListener(private val fragment: PrescriptionSuggestFragment) : ItemClickListener<String> {

    override fun onItemClick(view: View, position: Int, obj: String) {
        val data = obj as String
        fragment.mDayNumSelectPopup.d()
        // toInt throws NumberFormatException if the picked string is not a plain integer; for
        // example, "7" becomes 7.
        fragment.prescriptionReq.day_num = data.toInt()
        // Modes 3 and 4 fill the assist per-day field; modes 1, 2 and 5 fill the dose field and
        // also reprice and resubmit. Any other mode only changes day_num.
        when (fragment.prescriptionMode) {
            3,4->{
                (fragment.`_$_findCachedViewById`(R.id.etAssistPerDayTimes) as TextView).text = data
                fragment.refreshAssistTimes()
            }
            1,2,5->{
                (fragment.`_$_findCachedViewById`(R.id.tvDoseDayNum) as TextView).text = data
                fragment.updateDoseDayNum()
                fragment.updatePrice()
                fragment.submitPrescription(true, false)
            }
        }

    }
}
