/*
 * Supplies tag views for a flow layout of cities, inflating a separate item view for each city and
 * showing its name.
 */
package app.prescription.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.DrugMachiningArea
import com.calriria.doctor.view.flowlayout.BaseTagAdapter
import com.calriria.doctor.view.flowlayout.FlowLayout

class CityFlowAdapter(list: List<DrugMachiningArea.City>) : BaseTagAdapter<DrugMachiningArea.City>(list) {

    override fun getView(parent: FlowLayout, position: Int, item: DrugMachiningArea.City?): View {
        // Passing false returns the item view unattached to the parent, leaving its placement to
        // the caller.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_boil_city_layout, parent, false)
        // A null item gives an empty label instead of a crash.
        view.findViewById<TextView>(R.id.list_item_text_view).text = item?.cityName ?: ""
        return view
    }
}
