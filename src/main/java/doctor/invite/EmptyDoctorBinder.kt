package doctor.invite

import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.data.BravaRioDetail
import com.calriria.doctor.ui.widget.adapter.Holder

class EmptyDoctorBinder : LayoutInflatingAdapter() {

    /**
     * Binds nothing; the casts only make a mismatched holder or item throw ClassCastException.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder,item: Any) {
        holder as Holder
        item as BravaRioDetail.Doctor
    }

    override val layoutResId2: Int = 2131493215
}
