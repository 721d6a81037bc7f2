/*
 * Renders one hospital row in a selection list. A row is marked selected when it matches both the
 * chosen type and the chosen hospital id. The name shows an inline "可代煎" badge image in price mode
 * 2 for hospitals with is_dm 1. When drugs are selected, the row also shows either the drug cost
 * or the names of drugs this hospital cannot supply for the given day count. Row taps go through a
 * throttled HospitalSelectClick, and image taps go through HospitalDetailClick. The owning popup
 * changes priceMode and selectedTypeId, and these changes only show once rows are bound again.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.context.ContextHelper
import app.prescription.binders.HospitalDetailClick
import app.prescription.binders.HospitalOrderVisibility
import app.prescription.binders.HospitalSelectClick
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Drug.DrugBean
import com.calriria.doctor.data.Hospital.HospitalBean
import com.calriria.doctor.databinding.BinderSelectHospitalBinding
import app.util4.CommonUtils
import hospital2.RepeatTypeResolver
import app.theme.ColorResolver
import app.theme.getDrawableById
import app.util.setThrottleClick

class HospitalSelectBinder(
    private val isOutpatient: Boolean,
    private val dayCount: Int,
    private val hospitalId: String,
    private val selectedDrugList: List<DrugBean>,
    var selectedTypeId: Int,
    private val typeId: Int,
    val listener: (data: HospitalBean) -> Unit
) : BaseBindingAdapter<HospitalBean, BinderSelectHospitalBinding>() {

    /**
     * Picks both the badge (only mode 2) and the price text. Modes 1, 2 and 5 show the per-dose
     * price and the total, modes 3 and 4 show only the price, and any other mode shows an empty
     * string.
     */
    var priceMode: Int = 1
    private val layoutHelper = RepeatTypeResolver()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HospitalBean) {
        holder as BaseBindingHolder
        item as HospitalBean
        val binding = holder.getBinding<BinderSelectHospitalBinding>()
        // selectedTypeId can change after construction but typeId cannot, so after switching to
        // another type no row shows as selected.
        if (selectedTypeId == typeId && hospitalId == item.hospital_id) {
            binding.tvSelected.setVisible(true)
            binding.containerLayout.setBackgroundResource(R.drawable.bg_brand_brandc_cr)
        } else {
            binding.tvSelected.setVisible(false)
            binding.containerLayout.setBackgroundResource(R.drawable.bg_patient_info)
        }

        // Builds the badge off-screen: a LinearLayout holding a styled TextView is measured, laid
        // out, snapshotted into a bitmap and placed over the suffix text as an ImageSpan.
        if (priceMode == 2 && item.is_dm == 1) {
            val name: String = item.city_name + "-" + item.hospital_name
            val text = name + "可代煎"
            val spannableString = SpannableStringBuilder(text)
            //合并drawable
            val layout = LinearLayout(binding.tvHospitalName.context)
            //添加一个textView
            val textView = TextView(binding.tvHospitalName.context)
            textView.text = "可代煎"
            textView.background = getDrawableById(ContextHelper.getCurrentApplication(), R.drawable.bg_price_1)
            textView.textSize = 11f
            textView.setTextColor(ColorResolver.getColor(ContextHelper.getCurrentApplication(),R.color.brand_brandc))
            textView.includeFontPadding = false
            textView.setPadding(0, 0, 0, 0)
            textView.gravity = Gravity.CENTER
            val layoutParams = LinearLayout.LayoutParams(
                ContextHelper.getCurrentApplication().resources.getDimensionPixelOffset(R.dimen.d_41),
                ContextHelper.getCurrentApplication().resources.getDimensionPixelOffset(R.dimen.d_20)
            )
            layoutParams.leftMargin = SizeUtils.dp2px(4f)
            //添加到layout中
            layout.addView(textView, layoutParams)
            // The drawing cache must be enabled so that layout.drawingCache yields a bitmap below.
            layout.isDrawingCacheEnabled = true
            //一定要调用measure
            layout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The bounds add 4dp of width for the TextView's left margin and 2dp of height beyond
            // the measured text size.
            layout.layout(
                0,
                0,
                textView.measuredWidth + SizeUtils.dp2px(4f),
                textView.measuredHeight + SizeUtils.dp2px(2f)
            )

            // The bitmap is made before destroyDrawingCache releases the cache.
            val bitmap: Bitmap = Bitmap.createBitmap(layout.drawingCache)

            layout.destroyDrawingCache()
            val imageSpan = ImageSpan(binding.tvHospitalName.context, bitmap)
            // The span runs from name.length to text.length, so it covers exactly the appended
            // "可代煎". For a 10-character name, it covers 10 to 13.
            spannableString.setSpan(imageSpan, name.length, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.tvHospitalName.text = spannableString
        } else {
            binding.tvHospitalName.text = "${item.city_name}-${item.hospital_name}"
        }
        binding.hospitalText1.text = item.logistics_desc
        binding.groupTips.setVisible(selectedDrugList.isNotEmpty())

        setThrottleClick(binding.containerLayout, HospitalSelectClick(this, item))

        binding.imageView.setOnClickListener(HospitalDetailClick(this, item))

        // Without selected drugs, hospitalText3 is not set in this pass.
        if (selectedDrugList.isNotEmpty()) {
            var drugPrice = 0.0
            var noDrugText = ""
            // 累计药费，不在该医院、无剂量单位或库存不足的药品计入缺药
            for (drug in selectedDrugList) {
                // Membership uses DrugBean equality, while the hospital's own entry is then looked
                // up by drug_id.
                if (item.drug_list.contains(drug)) {
                    val bean = item.drug_list.first { it.drug_id == drug.drug_id }
                    if (bean.dosage_unit != null) {
                        // Stock check over all days. For unit 2, item_use_level × dayCount is
                        // compared with stock. For unit 1, the level is first divided by
                        // conversion: level 10, conversion 5 and 7 days give 14, which exceeds a
                        // stock of 12, so the drug counts as missing.
                        if (
                            (bean.dosage_unit == 2 && drug.item_use_level.toDouble() * dayCount > bean.stock.toDouble())
                            || (bean.dosage_unit == 1 && drug.item_use_level.toDouble() / bean.conversion.toDouble() * dayCount > bean.stock.toDouble())
                        ) {
                            // Missing names are joined with a full-width comma, for example "A，B".
                            noDrugText = if (noDrugText.isEmpty()) drug.generic_name else noDrugText + "，" + drug.generic_name
                        } else {
                            // Per-dose cost is the sum of each drug's hospital price ×
                            // item_use_level.
                            drugPrice += bean.price.toDouble() * drug.item_use_level.toDouble()
                        }
                    } else {
                        noDrugText = if (noDrugText.isEmpty()) drug.generic_name else noDrugText + "，" + drug.generic_name
                    }
                } else {
                    noDrugText = if (noDrugText.isEmpty()) drug.generic_name else noDrugText + "，" + drug.generic_name
                }
            }

            // Brand colour flags missing drugs; the text otherwise uses black3.
            binding.hospitalText3.setTextColor(ContextCompat.getColor(context, if (noDrugText.isNotEmpty()) R.color.brand_brandc else R.color.black_black3))
            binding.hospitalText3.text = if (noDrugText.isNotEmpty()) {
                "缺药：$noDrugText"
            } else {
                // The per-dose price is formatted and parsed back to Double, so the total is that
                // formatted value × dayCount.
                val price = CommonUtils.formatMoney(drugPrice).toDouble()
                when (priceMode) {
                    1, 2 -> {
                        "药费：每剂${CommonUtils.formatMoney(price)}元； 合计${CommonUtils.formatMoney(price * dayCount)}元"
                    }
                    3, 4 -> {
                        "药费：" + CommonUtils.formatMoney(price) + "元"
                    }
                    5 -> {
                        "药费：每剂" + CommonUtils.formatMoney(price) + "元； 合计" + CommonUtils.formatMoney(price * dayCount) + "元"
                    }
                    else -> ""
                }
            }
        }

        // Runs last, handing the binding and item to HospitalOrderVisibility through
        // RepeatTypeResolver.
        layoutHelper.resolveRepeatType(isOutpatient, priceMode, item, HospitalOrderVisibility(binding, item))
    }

}
