/*
 * Binds one doctor row in the invite list. It always writes the name, the sex icon and label, and
 * the creation time. It writes the job, the hospital, the time-label wording and the completion
 * state only for CONTENT_AUTH_YES items.
 */
package doctor.invite

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.BravaRioDetail
import com.calriria.doctor.ui.widget.adapter.Holder
import app.util4.CommonUtils

class AuthorizedDoctorBinder : LayoutInflatingAdapter<BravaRioDetail.Doctor>() {

    /**
     * Throws ClassCastException unless the holder is a Holder and the item an
     * BravaRioDetail.Doctor.
     */
    override fun onBindViewHolder(holder: Holder, item: BravaRioDetail.Doctor) {
        holder as Holder
        item as BravaRioDetail.Doctor
        val view = holder.containerView
        view.findViewById<TextView>(R.id.nameView).text = item.doctor_name
        view.findViewById<ImageView>(R.id.sexImageView).setImageResource(CommonUtils.getCategoryIcon(item.sex))
        view.findViewById<TextView>(R.id.sexTextView).text = CommonUtils.getSexLabel(item.sex)
        view.findViewById<TextView>(R.id.timeView).text = CommonUtils.formatMinute(item.create_time)
        // Only CONTENT_AUTH_YES touches jobView, hospitalView, timeLabelView and stateView. Items
        // of every other type leave those views exactly as they are.
        when (item.type) {
            BravaRioDetail.Type.CONTENT_AUTH_YES -> {
                val view1 = view.findViewById<TextView>(R.id.jobView)
                // The job and hospital views are made visible here on each bind, before their text
                // is set.
                view1.setVisible(true)
                val view2 = view.findViewById<TextView>(R.id.hospitalView)
                view2.setVisible(true)
                val view3 = view.findViewById<TextView>(R.id.timeLabelView)
                view3.text = "认证时间:"
                view1.text = item.title
                view2.text = item.hospital
                // over_type 1 shows the completed text. Any other value, including 0, shows the
                // not-completed text.
                view.findViewById<TextView>(R.id.stateView).text = if (item.over_type == 1) "已完成" else "未完成"
            }
            else -> {

            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.binder_invite_doctor_auth
}
