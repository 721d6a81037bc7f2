/*
 * Handles a pick in the day-count selector: it calls d() on the popup, stores the day count on the
 * request, then refreshes the views that depend on drugTypePid.
 */
package prescription.suggest

import android.view.View
import android.widget.TextView
import app.ui.selector.ItemClickListener
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class DaySelectCallback(private val activity: PrescriptionSuggestActivity) : ItemClickListener<String> {

    override fun onItemClick(view: View, position: Int, data: String) {
        val day = data as String
        activity.dayNumSelectPopup.d()
        // toInt throws NumberFormatException if the picked string is not an integer, so the
        // selector list must hold only digit strings.
        activity.prescriptionReq.day_num = day.toInt()
        // Types 1, 2 and 5 run the same steps: show the days, recompute pack count and price, then
        // request a fresh suggestion. Types 3 and 4 only update the ointment text, and any other
        // value just stores the day count.
        when (activity.drugTypePid) {
            1, 2 -> {
                activity.findViewById<TextView>(R.id.tvDoseDayNum).text = day
                activity.updateTotalPackCount()
                activity.updateDrugPriceDetail()
                activity.requestSuggestion(true, false)
            }
            3, 4 -> {
                activity.findViewById<TextView>(R.id.etAssistPerDayTimes).text = day
                activity.updateOintmentDayDesc()
            }
            5 -> {
                activity.findViewById<TextView>(R.id.tvDoseDayNum).text = day
                activity.updateTotalPackCount()
                activity.updateDrugPriceDetail()
                activity.requestSuggestion(true, false)
            }
            else -> {}
        }
    }
}
