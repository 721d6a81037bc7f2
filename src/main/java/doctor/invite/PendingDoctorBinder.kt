/*
 * Binds a doctor row with four fields: name, sex icon, sex label and creation time. It uses its
 * own layout and has no type-specific views. The four fields are filled exactly as in the shared
 * part of AuthorizedDoctorBinder.
 */
package doctor.invite

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.BravaRioDetail
import com.calriria.doctor.ui.widget.adapter.Holder
import app.util4.CommonUtils

class PendingDoctorBinder : LayoutInflatingAdapter<BravaRioDetail.Doctor>() {

    /**
     * Throws ClassCastException unless the holder is a Holder and the item an
     * BravaRioDetail.Doctor.
     */
    override fun onBindViewHolder(holder: Holder, item: BravaRioDetail.Doctor) {
        holder as Holder
        item as BravaRioDetail.Doctor
        val view = holder.containerView
        view.findViewById<TextView>(R.id.nameView).text = item.doctor_name
        // The item's sex value drives both the icon and the label, so the two always agree.
        view.findViewById<ImageView>(R.id.sexImageView).setImageResource(CommonUtils.getCategoryIcon(item.sex))
        view.findViewById<TextView>(R.id.sexTextView).text = CommonUtils.getSexLabel(item.sex)
        // create_time goes through CommonUtils.formatMinute before display.
        view.findViewById<TextView>(R.id.timeView).text = CommonUtils.formatMinute(item.create_time)
    }

    override fun getLayoutResId(): Int = R.layout.binder_invite_doctor_doctor
}
