/*
 * Handles one click whose meaning depends on action. Action 0 opens the alreadyRecipelDetail route
 * with a PrescriptionBinder bean's preId and the binder's displayMode. Action 1 returns an
 * AreaSelectPopup to its province step. Every other value passes an ImportTemplate.Bean to an
 * ImportTemplateItemBinder's listener. host and data are untyped, so each branch casts them. A
 * pair that does not match the action throws ClassCastException only when the click happens.
 */
package app.prescription2

import android.view.View
import android.widget.TextView
import app.doctor.importtemplate.ImportTemplateItemBinder
import app.util4.DoctorRouter
import com.calriria.doctor.R
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.ui.popup.AreaSelectPopup
import com.calriria.doctor.view.spinnerwheel.WheelVerticalView

/**
 * The host and data types must match what the chosen action casts them to: the binder or popup,
 * then the bean or adapter.
 */
class ActionClickListener(
    private val host: Any,
    private val data: Any?,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapter = host as PrescriptionBinder
                val bean = data as PrescriptionList.Bean
                bean.apply {
                    // The receiving screen gets the prescription id and the list's display mode as
                    // extras under these two keys.
                    DoctorRouter.route(
                        adapter.context,
                        "alreadyRecipelDetail",
                        "EXTRA_PRESCRIPTION_ID" to preId,
                        "EXTRA_PRESCRIPTION_FROM" to adapter.displayMode
                    )
                }
            }
            1 -> {
                val parent = host as AreaSelectPopup
                val adapter = data as AreaSelectPopup.ProvinceAdapter

                // The popup goes back to level 0 before its list is refilled, so later selections
                // start again from the province step.
                parent.selectedLevel = 0
                val provinces = parent.provinces
                // The list is cleared first, so the adapter holds only the full province list and
                // no city or district entries remain.
                adapter.items.clear()
                adapter.items.addAll(provinces)
                // The adapter is notified only after the contents have been swapped, so it redraws
                // once with the province list.
                adapter.notifyDataChanged()

                // reset UI
                (parent.findViewById<TextView>(R.id.mProvinceView)).text =
                    parent.context.resources.getString(R.string.select_province)
                // The province tab is disabled while its placeholder text is shown.
                parent.findViewById<TextView>(R.id.mProvinceView).isEnabled = false
                parent.findViewById<TextView>(R.id.mCityView).text =
                    parent.context.resources.getString(R.string.select_city)
                parent.findViewById<TextView>(R.id.mCityView).isEnabled = false
                // INVISIBLE hides the city tab but keeps its layout space, so the tab row does not
                // shift.
                parent.findViewById<TextView>(R.id.mCityView).visibility = View.INVISIBLE
                parent.findViewById<TextView>(R.id.mDistrictView).text =
                    parent.context.resources.getString(R.string.select_district)
                parent.findViewById<TextView>(R.id.mDistrictView).isEnabled =
                    false
                parent.findViewById<TextView>(R.id.mDistrictView).visibility =
                    View.INVISIBLE
                // The province tab gets the selected text color and the only visible underline.
                parent.findViewById<TextView>(R.id.mProvinceView).setTextColor(
                    parent.context.resources
                        .getColor(R.color.text_select_color)
                )
                parent.findViewById<View>(R.id.mProvinceLine).visibility = View.VISIBLE
                parent.findViewById<View>(R.id.mCityLine).visibility = View.INVISIBLE
                parent.findViewById<View>(R.id.mDistrictLine).visibility = View.INVISIBLE
                // Only the province wheel stays visible; GONE takes the other two wheels out of
                // the layout.
                parent.findViewById<WheelVerticalView>(R.id.mCityWheel).visibility = View.GONE
                parent.findViewById<WheelVerticalView>(R.id.mProvinceWheel).visibility = View.VISIBLE
                parent.findViewById<WheelVerticalView>(R.id.mDistrictWheel).visibility = View.GONE
            }
            else -> {
                // This branch catches every action other than 0 and 1.
                val adapter = host as ImportTemplateItemBinder
                val bean = data as ImportTemplate.Bean

                adapter.listener.invoke(bean)
            }
        }
    }
}
