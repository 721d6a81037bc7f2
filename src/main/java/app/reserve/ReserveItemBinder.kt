/*
 * Binds one Reserve row of the appointment list: patient details, booking time, complaint and
 * inquiry status, status tags and action buttons. The binder holds no action logic; each tap is
 * forwarded to one of five constructor callbacks. noticeListener receives the register_id plus a
 * code: 1 for the complaint, 2 for the inquiry and 3 for the patient-entry tip. The same-day tip
 * compares the booking against the device clock shifted by CacheStamp.timestamp.
 */
package app.reserve

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.chat.ViewClickBinder
import app.config.CacheStamp
import app.util4.CommonUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.Reserve
import com.calriria.doctor.databinding.BinderReserveBinding
import java.util.Date
import java.util.TimeZone

class ReserveItemBinder(
    val complainGhostwriteListener: (reserve: Reserve) -> Unit,
    val inquiryGhostwriteListener: (reserve: Reserve) -> Unit,
    val addressListener: (reserve: Reserve) -> Unit,
    val noticeListener: (id: String, type: Int) -> Unit,
    val enterListener: (reserve: Reserve) -> Unit,
) : QuickViewBindingItemBinder<Any, ViewBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding = BinderReserveBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<ViewBinding>, data: Any) {
        // The binder is typed for Any, so data that is not a Reserve throws ClassCastException
        // here.
        val model = data as Reserve
        val binding = holder.viewBinding as BinderReserveBinding
        binding.apply {
            // Single-character numbers get a leading zero, so "7" shows as "07" while "12" stays
            // as it is.
            tvRegisterNum.text =
                if (model.register_num.length == 1) buildString { append('0').append(model.register_num) } else model.register_num
            tvPatientName.text = model.real_name
            tvPatientSex.text = CommonUtils.getGenderName(model.sex)
            tvPatientAge.text = model.age
            // register_time is in epoch seconds, and only the hour and minute are shown.
            tvReserveTime.text = StringBuilder()
                .append("预约时间：")
                .append(CommonUtils.formatDate("HH:mm", Date(model.register_time * 1000L)))
                .toString()
            // The tips link only appears, and is only bound, when no complaint text exists.
            if (model.desc.isEmpty()) {
                tvComplain.text = "未填写"
                tvComplainTips.isVisible = true
                ViewClickBinder.bindClick(tvComplainTips) {
                    noticeListener.invoke(model.register_id, 1)
                }
            } else {
                tvComplain.text = model.desc
                tvComplainTips.isVisible = false
            }
            // -1 hides the whole inquiry row. 0 shows it as not filled, with the tips link and
            // ghostwrite button. 1 shows it as filled and hides the tips link. Any other value
            // changes none of these views.
            when (model.is_inquiry) {
                -1 -> {
                    tvInquiryLabel.isVisible = false
                    tvInquiry.isVisible = false
                    tvInquiryTips.isVisible = false
                    tvInquiryGhostwrite.isVisible = false
                }

                0 -> {
                    tvInquiry.text = "未填写"
                    tvInquiryLabel.isVisible = true
                    tvInquiry.isVisible = true
                    tvInquiryTips.isVisible = true
                    tvInquiryGhostwrite.isVisible = true
                    ViewClickBinder.bindClick(tvInquiryTips) {
                        noticeListener.invoke(model.register_id, 2)
                    }
                }

                1 -> {
                    tvInquiry.text = "已填写"
                    tvInquiryLabel.isVisible = true
                    tvInquiry.isVisible = true
                    tvInquiryTips.isVisible = false
                    tvInquiryGhostwrite.isVisible = true
                }
            }
            if (model.remark.isEmpty()) {
                tvPatientRemark.text = "未填写"
            } else {
                tvPatientRemark.text = model.remark
            }
            // With a prescription, the first tag shows the prescribed state and the second shows
            // the call state. Without one, the second tag is hidden and the first shows the call
            // state. Backgrounds are picked from fixed resource ids according to is_video.
            if (model.is_prescription == 1) {
                tvFirstTag.text = "已开方"
                tvFirstTag.setBackgroundResource(2131231127)
                tvSecondTag.isVisible = true
                tvSecondTag.text = if (model.is_video == 1) "已通话" else "未通话"
                tvSecondTag.setBackgroundResource(
                    if (model.is_video == 1) 2131231128 else 2131231141
                )
            } else {
                tvSecondTag.isVisible = false
                tvFirstTag.text = if (model.is_video == 1) "已通话" else "未通话"
                tvFirstTag.setBackgroundResource(
                    if (model.is_video == 1) 2131231127 else 2131231137
                )
            }
            ViewClickBinder.bindClick(tvEnter) {
                enterListener.invoke(model)
            }
            tvAddressManage.setVisible(model.manage_address == 1)
            // 判断预约时间是否为当天，如果是则显示患者进入问诊提示
            val currentDate = (System.currentTimeMillis() / 1000 + CacheStamp.timestamp) * 1000
            val reserveDate = model.register_time * 1000L
            // The day comparison uses the device's default time zone.
            val isSameDay = CommonUtils.isSameDay(currentDate, reserveDate, TimeZone.getDefault())
            tvTipsPatientEnterConsult.isVisible = isSameDay
            // The tip is bound even when it is hidden; a hidden view receives no taps.
            ViewClickBinder.bindClick(tvTipsPatientEnterConsult) {
                noticeListener.invoke(model.register_id, 3)
            }
            ViewClickBinder.bindClick(tvComplainGhostwrite) {
                complainGhostwriteListener.invoke(model)
            }
            ViewClickBinder.bindClick(tvInquiryGhostwrite) {
                inquiryGhostwriteListener.invoke(model)
            }
            ViewClickBinder.bindClick(tvAddressManage) {
                addressListener.invoke(model)
            }
        }
    }
}
