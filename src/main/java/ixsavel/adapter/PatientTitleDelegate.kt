/*
 * Binds a group header row in the invite patient list, choosing the title and count text from the
 * item's type.
 */
package ixsavel.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.IxsaVelDetail
import com.calriria.doctor.ui.widget.adapter.Holder

// 分组标题
class PatientTitleDelegate : LayoutInflatingAdapter<IxsaVelDetail.Patient>() {

    override fun onBindViewHolder(holder: Holder, item: IxsaVelDetail.Patient) {
        holder as Holder
        item as IxsaVelDetail.Patient
        holder.containerView.apply {
            // TITLE_AUTH_YES shows both noCount and yesCount, so noCount 3 and yesCount 5 give
            // (未报到3人，已完成5人); TITLE_AUTH_NO shows only count; any other type leaves both views as
            // they were, so a reused header keeps its last text.
            when (item.type) {
                IxsaVelDetail.Type.TITLE_AUTH_YES -> {
                    findViewById<TextView>(R.id.titleView).text = "有效邀请"
                    findViewById<TextView>(R.id.countView).text =
                        "(未报到${item.noCount}人，已完成${item.yesCount}人)"

                }
                IxsaVelDetail.Type.TITLE_AUTH_NO -> {
                    findViewById<TextView>(R.id.titleView).text = "无效邀请"
                    findViewById<TextView>(R.id.countView).text = "(${item.count}人)"
                }
                else -> {
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.binder_invite_patient_title

}
