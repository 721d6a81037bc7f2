/*
 * Binds one patient row of the invite list from an IxsaVelDetail.Patient item: the name, a sex
 * icon and label, the age, a status text and a registration or check-in time. Views are looked up
 * by id in the holder's containerView on every bind. Each check writes the same views in both of
 * its branches, so a recycled row does not keep values from the patient it showed before.
 */
package ixsavel.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.util4.CommonUtils
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.IxsaVelDetail
import com.calriria.doctor.ui.widget.adapter.Holder

// 患者信息
class PatientInfoDelegate : LayoutInflatingAdapter<IxsaVelDetail.Patient>() {

    override fun onBindViewHolder(holder: Holder, item: IxsaVelDetail.Patient) {
        holder as Holder
        item as IxsaVelDetail.Patient
        holder.containerView.apply {
            // The name uses realName, falling back to nickName when realName is null or empty.
            findViewById<TextView>(R.id.nameView).text =
                if (item.realName.isNullOrEmpty()) item.nickName else item.realName
            // A sex of 0 hides both sex views, and any other value shows them again, because a
            // reused row may have hidden them.
            if (item.sex == 0) {
                findViewById<ImageView>(R.id.sexImageView).setVisible(false)
                findViewById<TextView>(R.id.sexTextView).setVisible(false)
            } else {
                findViewById<ImageView>(R.id.sexImageView).setVisible(true)
                findViewById<TextView>(R.id.sexTextView).setVisible(true)

                findViewById<ImageView>(R.id.sexImageView).setImageResource(CommonUtils.getCategoryIcon(item.sex))

                findViewById<TextView>(R.id.sexTextView).text = CommonUtils.getSexLabel(item.sex)
            }
            findViewById<TextView>(R.id.ageView).text = item.age
            // Only CONTENT_AUTH_YES rows get a status, picked by isReg; every other type blanks
            // the status text.
            when (item.type) {
                IxsaVelDetail.Type.CONTENT_AUTH_YES -> {
                    findViewById<TextView>(R.id.stateView).text = if (item.isReg == 1) "已完成" else "已注册未报到"
                }
                else -> {
                    findViewById<TextView>(R.id.stateView).text = ""
                }
            }
            // An isReg of 1 pairs the check-in label with createTime; any other value, 0 included,
            // pairs the register label with regTime, and both times are formatted by
            // CommonUtils.formatMinute.
            if (item.isReg == 1) {
                findViewById<TextView>(R.id.timeLabelView).text = "报到时间:"
                findViewById<TextView>(R.id.timeView).text = CommonUtils.formatMinute(item.createTime)
            } else {
                findViewById<TextView>(R.id.timeLabelView).text = "注册时间:"
                findViewById<TextView>(R.id.timeView).text = CommonUtils.formatMinute(item.regTime)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.binder_invite_patient

}
