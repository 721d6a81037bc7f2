/*
 * Binds one row of a shared-prescription list. It fills in the name, purchase count, diagnosis,
 * price, description and created time, then sets two status badges with matching button labels:
 * one for purchase permission and one for homepage display. It attaches throttled click handlers
 * to six controls. Five of them get helper objects built from the adapter and the item, four of
 * which also take the holder. The delete control calls the constructor's deleteListener directly,
 * with the item and the holder's position.
 */
package com.calriria.doctor.ui.prescription.share.list.binder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.databinding.BinderBuyPrescriptionBinding
import app.util4.CommonUtils
import app.prescription.share3.ShareItemActionFour
import app.prescription.share3.ShareItemActionOne
import app.prescription.share3.ShareItemActionThree
import app.prescription.share3.ShareItemActionTwo
import app.prescription.share3.SharePreDetailClick
import app.ui.imageupload.TextColorHelper
import app.util.TextViewUtils
import app.util.setThrottleClick
import java.util.Locale

class SharePrescriptionAdapter(
    val shareListener: (PrescriptionReq, Int) -> Unit,
    val showListener: (PrescriptionReq, Int) -> Unit,
    val buyListener: (PrescriptionReq, Int) -> Unit,
    val againListener: (PrescriptionReq, Int) -> Unit,
    val deleteListener: (PrescriptionReq, Int) -> Unit

) :BaseBindingAdapter<PrescriptionReq, BinderBuyPrescriptionBinding>(){
    override fun convert(holder: BaseViewHolder, item: PrescriptionReq) {
        // The cast assumes the holder was created by BaseBindingAdapter and wraps this row's
        // binding type; any other holder throws ClassCastException.
        val binding : BinderBuyPrescriptionBinding= (holder as BaseBindingAdapter.BaseBindingHolder).binding as BinderBuyPrescriptionBinding
        val prescription: PrescriptionReq = item as PrescriptionReq

        // 设置处方名称
        binding.noteText.text = prescription.pre_name

        // 设置购买次数
        val countNum = prescription.buy_count.toString()
        val format = String.format(Locale.CHINA, "已购买%s次", countNum)
        val span = SpannableString(format)
        val textColor = Color.parseColor("#d5563c")
        val colorSpan = ForegroundColorSpan(textColor)
        // The span covers only the digits. The prefix "已购买" is three characters, so for buy_count
        // 12 the span runs from index 3 to 5, colouring "12" and leaving "次" plain.
        span.setSpan(colorSpan, 3, countNum.length + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.quantityText.text = span

        // 设置诊断
        binding.detailText.text = prescription.diagnosis

        // The price is handed over as a Double, and TextViewUtils formats it into the price view.
        TextViewUtils.setPriceText(binding.tvPrescriptionPrice, prescription.drug_price.toDouble())
        binding.originalPriceText.text = prescription.buy_desc

        binding.discountText.text = CommonUtils.formatMinute(prescription.create_time)

        // A buy_status of 1 shows the green "allowed" badge, and the toggle button offers to
        // forbid purchase. Any other value, including 0, takes the red branch.
        if(prescription.buy_status == 1) {
            binding.titleText.text = "允许购买中"
            binding.titleText.setBackgroundResource(R.drawable.lib_background_3dp_green_fill_color)
            TextColorHelper.setTextColorRes(R.color.colorPrimary, binding.titleText)
            binding.priceText.text = "禁止购买"
        }else {
            binding.titleText.text = "禁止购买中"
            binding.titleText.setBackgroundResource(R.drawable.lib_background_3dp_red_fill_color)
            TextColorHelper.setTextColorRes(R.color.default_price_color, binding.titleText)
            binding.priceText.text = "允许购买"
        }

        //根据状态显示不同的文本
        when (prescription.state) {
            1 -> {
                binding.countText.text = "主页展示中"
                binding.countText.setBackgroundResource(R.drawable.lib_background_3dp_green_fill_color)
                TextColorHelper.setTextColorRes(R.color.colorPrimary, binding.countText)
                binding.timeText.text = "从主页移除"
            }
            2 -> {
                binding.countText.text = "主页未展示"
                binding.countText.setBackgroundResource(R.drawable.lib_background_3dp_red_fill_color)
                TextColorHelper.setTextColorRes(R.color.default_price_color, binding.countText)
                binding.timeText.text = "发布到主页"
            }
        }

        // Handlers are reattached on every bind so each one captures the current item and holder,
        // not those of a previous row shown in this view.
        binding.actionText.setThrottleClick(ShareItemActionOne(this, prescription, holder))

        binding.timeText.setThrottleClick(ShareItemActionTwo(this, prescription, holder))

        binding.priceText.setThrottleClick(ShareItemActionThree(this, prescription, holder))

        binding.totalText.setThrottleClick(ShareItemActionFour(this, prescription, holder))

        binding.contentLayout.setThrottleClick(SharePreDetailClick(this, prescription))

        // holder.layoutPosition is read when the click happens, so the position passed reflects
        // the row's place at that moment.
        binding.tvDelete.setThrottleClick { deleteListener(prescription, holder.layoutPosition) }

    }


}
