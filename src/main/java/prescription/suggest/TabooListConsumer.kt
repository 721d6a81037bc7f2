/*
 * Consumer for the taboo picker's result. It stores the chosen taboos on the activity and writes
 * their names, joined with commas, to the tvTaboo view and to the prescription's taboo field.
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.vo.Taboo

/** 禁忌选择结果回调：记录所选禁忌并以逗号拼接显示。 */
internal class TabooListConsumer(
    private val activity: PrescriptionSuggestActivity,
) : (List<Taboo>) -> Unit {
    override fun invoke(list: List<Taboo>) {
        // The old selection is cleared, so the list holds only this pick.
        activity.diagnosisList.clear()
        val sb = StringBuffer()
        list.forEachIndexed { index, s ->
            activity.diagnosisList.add(s)
            sb.append(s.taboo_name)
            // No comma follows the last name: names A, B, C give "A,B,C", and an empty pick gives
            // an empty string.
            if (index < list.size - 1) sb.append(",")
        }
        val taboo = sb.toString()
        activity.findViewById<TextView>(R.id.tvTaboo).text = taboo
        activity.prescriptionReq.taboo = taboo
    }
}
