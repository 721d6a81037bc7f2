/*
 * Binds patient rows that can be checked. selectedIds holds the checked patient ids, and each bind
 * sets the row's check mark from it, along with the type icon, name, age and sex icon.
 */
package app.patient.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util4.CommonUtils
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.widget.adapter.Holder
import patientmenu.MenuClickListener

class PatientAdapter(val listener: SelectionCallback) : LayoutInflatingAdapter<Any>() {

    val selectedIds = mutableListOf<String>()

    /**
     * Replaces the whole selection but does not redraw any rows, so visible check marks change
     * only when rows bind again.
     */
    fun setSelectedIds(ids: List<String>) {
        selectedIds.clear()
        selectedIds.addAll(ids)
    }

    override fun getLayoutResId(): Int = R.layout.item_patient

    /**
     * Data is typed Any, so every item must be a WelveTra.Patient or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: Holder, data: Any) {
        val itemHolder = holder as Holder
        val item = data as WelveTra.Patient

        itemHolder.containerView.apply {

            findViewById<ImageView>(R.id.patientHeadView).setImageResource(CommonUtils.getLevelBackground(item.people_type))
            findViewById<TextView>(R.id.patientNameView).text = item.real_name
            findViewById<TextView>(R.id.patientAgeView).text = item.age
            findViewById<ImageView>(R.id.patientSexView).setImageResource(CommonUtils.getCategoryIcon(item.sex))

            val ivChecked = findViewById<ImageView>(R.id.ivChecked)
            // Visibility is set on every bind, so a recycled row never keeps another patient's
            // check mark.
            ivChecked.setVisible(selectedIds.contains(item.patient_id))

            // MenuClickListener toggles the id in selectedIds and the row's check mark, then tells
            // the listener.
            findViewById<ConstraintLayout>(R.id.patientContainer).setOnClickListener(
                MenuClickListener(this@PatientAdapter, item, this, 1)
            )
        }

    }
}
