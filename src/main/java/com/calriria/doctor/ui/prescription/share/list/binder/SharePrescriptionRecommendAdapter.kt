/*
 * Binds one recommended prescription into a list row: poster image, purchase permission label,
 * name, a highlighted purchase count, diagnosis and description. Each clickable view gets a
 * listener object built from the item, and for two of them also this adapter and the holder, so
 * those handlers can reach back into the list. The constructor's shareListener and addListener
 * lambdas are held as public properties. bindClick and setOnClick are both aliases of the same
 * setThrottleClick import.
 */
package com.calriria.doctor.ui.prescription.share.list.binder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.databinding.BinderBuyPrescriptionRecommendBinding
import app.util.setThrottleClick as setOnClick
import recommendclick.AddItemClickListener
import recommendclick.DetailClickListener
import recommendclick.ShareButtonClickListener
import recommendclick.ShareItemClickListener
import app.util.setThrottleClick as bindClick
import app.image.loadImage
import java.util.Locale

/**
 * 推荐处方
 */
class SharePrescriptionRecommendAdapter(
    val shareListener: (PrescriptionReq, Int) -> Unit,
    val addListener: (PrescriptionReq, Int) -> Unit,
) : BaseBindingAdapter<PrescriptionReq, BinderBuyPrescriptionRecommendBinding>() {
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: PrescriptionReq) {
        with(holder) {
            with(item) {
                // The cast assumes every holder this adapter creates carries this binding type and
                // throws otherwise.
                val binding = getViewBinding() as BinderBuyPrescriptionRecommendBinding
                //处方海报
                binding.iv.loadImage(url = pre_poster_src)
                binding.iv.bindClick(ShareItemClickListener(item))
                //购买状态
                binding.titleText.text =
                    if (item.buy_status == 1) {
                        "允许购买"
                    } else {
                        "不允许购买"
                    }
                binding.durationText.text = pre_name
                // The count is turned into text once so the same string fills the format and sets
                // the span length.
                val buyCount = item.buy_count.toString()
                val format = String.format(
                    Locale.CHINA,
                    "已购买%s次",
                    buyCount,
                )
                val spannable = SpannableString(format)
                // The prefix before %s is three characters, so the span starts at 3 and covers
                // only the digits, e.g. buy_count 12 gives "已购买12次" with characters 3 to 5
                // colored.
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#d5563c")),
                    3,
                    buyCount.length + 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                binding.dosageText.text = spannable
                binding.frequencyText.text = diagnosis
                binding.subtitleText.text = buy_desc
                //事件
                binding.stockText.bindClick(
                    AddItemClickListener(
                        adapter = this@SharePrescriptionRecommendAdapter,
                        item = item,
                        holder = holder,
                    ),
                )
                binding.priceText.setOnClick(
                    ShareButtonClickListener(
                        adapter = this@SharePrescriptionRecommendAdapter,
                        item = item,
                        holder = holder,
                    ),
                )
                binding.contentLayout.setOnClick(
                    DetailClickListener(
                        adapter = this@SharePrescriptionRecommendAdapter,
                        item = item,
                    ),
                )
            }
        }
    }
}
