/*
 * Supplies the layout for an empty-list row. Binding writes no item data, so the row shows only
 * what the inflated layout contains.
 */
package doctor.invite

import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.BravaRioDetail
import com.calriria.doctor.ui.widget.adapter.Holder

class EmptyDoctorBinder : LayoutInflatingAdapter<BravaRioDetail.Doctor>() {

    override fun onBindViewHolder(holder: Holder, item: BravaRioDetail.Doctor) {
        holder as Holder
        item as BravaRioDetail.Doctor
    }

    override fun getLayoutResId(): Int = R.layout.binder_invite_doctor_empty
}
