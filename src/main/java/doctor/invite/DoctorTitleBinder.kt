/*
 * Binds a section header row by writing a headcount title into titleView. The wording depends on
 * the item type: registered-but-uncertified for TITLE_AUTH_NO, certified for TITLE_AUTH_YES. Other
 * types write nothing.
 */
package doctor.invite

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.text.TextBuilder
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.BravaRioDetail
import com.calriria.doctor.ui.widget.adapter.Holder

class DoctorTitleBinder : LayoutInflatingAdapter<BravaRioDetail.Doctor>() {

    override fun onBindViewHolder(holder: Holder, item: BravaRioDetail.Doctor) {
        holder as Holder
        item as BravaRioDetail.Doctor
        val view = holder.containerView
        when (item.type) {
            BravaRioDetail.Type.TITLE_AUTH_NO -> {
                // For example, a count of 5 builds "已注册未认证（5人）". The certified branch below builds
                // the same pattern with the other prefix.
                view.findViewById<TextView>(R.id.titleView).text = TextBuilder.create("已注册未认证（")
                    .append(item.count).append("人）")
                    .toString()
            }
            BravaRioDetail.Type.TITLE_AUTH_YES -> {
                view.findViewById<TextView>(R.id.titleView).text = TextBuilder.create("已认证（").append(item.count).append("人）").toString()
            }
            else -> {

            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.binder_invite_doctor_title
}
