/*
 * Binds one recommendation row. Patient name, formatted recommend time and the package name with
 * its price are always set, and then status decides the layout. Status 1 shows a smaller, lighter
 * package line and hides both the detail group and the badge. Every other status enlarges the
 * package line, fills in the group's details and shows a badge only for statuses 5 and 6.
 */
package app.doctor.recommend

import android.annotation.SuppressLint
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import app.util4.CommonUtils
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.RecommendList
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_recommend.view.*

class RecommendItemBinder : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_recommend
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, data: Any) {
        val realHolder = holder as Holder
        val bean = data as RecommendList.Recommend
        val parent = realHolder.containerView
        parent.nameView.text = bean.patient_name
        parent.recommendTimeView.text =
            StringBuilder("推荐时间 ").append(CommonUtils.formatMinute(bean.recommend_time)).toString()
        parent.tjSetMealView.text =bean.pro_name + "  " + bean.price
        when (bean.status) {
            1 -> {
                parent.tjSetMealView.setTextColor(realHolder.resolveColor(R.color.colorBlack25))
                // COMPLEX_UNIT_PX makes setTextSize take the resolved value as pixels, with no
                // further scaling.
                parent.tjSetMealView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, realHolder.resolvePixelSize(R.dimen.sp14).toFloat()
                )
                parent.group.setVisible(false)
                parent.invalidImageView.setVisible(false)
            }
            else -> {
                parent.tjSetMealView.setTextColor(realHolder.resolveColor(R.color.colorBlack15))
                parent.tjSetMealView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, realHolder.resolvePixelSize(R.dimen.sp16).toFloat()
                )
                parent.group.setVisible(true)
                // An empty user name and a register time of zero or less fall back to the same
                // placeholder text. For example, a register_time of 0 never reaches the formatter.
                parent.tjNameView.text = if (bean.user_name.isEmpty()) "未知" else bean.user_name
                parent.yyTimeView.text = if (bean.register_time > 0) CommonUtils.formatMinute(bean.register_time) else "未知"
                parent.hospitalView.text = bean.phy_name
                parent.addressView.text = bean.address
                // Status 5 shows the revoke icon and status 6 the invalid icon. Status 3, for
                // example, reaches the inner else and hides the badge, so a recycled view never
                // keeps a stale icon.
                when (bean.status) {
                    5 -> {
                        parent.invalidImageView.setVisible(true)
                        parent.invalidImageView.setImageResource(R.drawable.doctor_ic_revoke)
                    }
                    6 -> {
                        parent.invalidImageView.setVisible(true)
                        parent.invalidImageView.setImageResource(R.drawable.doctor_ic_invalid)
                    }
                    else -> {
                        parent.invalidImageView.setVisible(false)
                    }
                }
            }
        }
    }
}
