/*
 * Shows each selected ointment as a row with its name, spec, hospital name, an optional
 * requirement line and a price-by-quantity line. A row whose requested quantity exceeds its stock
 * shows noDrugTag and turns its text to the error color. Otherwise the hospital name takes the
 * highlight color when its hospital_id equals selectedHospitalId. Three tap targets pass the bound
 * item to the matching constructor callback.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder

import android.view.View
import androidx.core.content.ContextCompat
import app.util.TextViewUtils
import app.util.setThrottleClick as throttleClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.BinderHealthSelectedBinding

class HealthSelectedAdapter(
    val itemClickListener: (data: Ointment.OintmentBean) -> Unit,
    val deleteListener: (data: Ointment.OintmentBean) -> Unit,
    val selectSimilarListener: (data: Ointment.OintmentBean) -> Unit
) :
    BaseBindingAdapter<Ointment.OintmentBean, BinderHealthSelectedBinding>() {
    /**
     * Read only in the in-stock branch of convert, so changing it affects a row only when that row
     * is next bound.
     */
    var selectedHospitalId: String = ""

    /**
     * These colors are resolved on first bind and cached for the adapter's lifetime.
     */
    private val highlightColor by lazy {
        ContextCompat.getColor(context, R.color.blue)
    }
    private val errorColor by lazy {
        ContextCompat.getColor(context, R.color.red)
    }

    private val secondaryTextColor by lazy {
        ContextCompat.getColor(context, R.color.color_757575)
    }
    private val primaryTextColor by lazy {
        ContextCompat.getColor(context, R.color.color_212121)
    }

    override fun convert(holder: BaseViewHolder, item: Ointment.OintmentBean) {
        val baseBindingHolder = holder as BaseBindingHolder
        item as Ointment.OintmentBean
        val binding = baseBindingHolder.binding as BinderHealthSelectedBinding
        binding.labelText.text = item.oil_name
        binding.countText.text = item.oil_spec
        binding.subtitleText.text = item.hospital_name
        // The divider is hidden only on the last row. With three items, rows 0 and 1 show it and
        // row 2 hides it.
        binding.lineLayout.visibility =
            if (baseBindingHolder.adapterPosition != data.size - 1) View.VISIBLE else View.GONE
        TextViewUtils.setTextOrHide(binding.tvRequirement, item.requirement)

        // 检查库存
        if (item.item_use_level > item.stock) {
            binding.noDrugTag.visibility = View.VISIBLE
            binding.labelText.setTextColor(errorColor)
            binding.countText.setTextColor(errorColor)
            binding.dateText.setTextColor(errorColor)
            binding.subtitleText.setTextColor(errorColor)
            binding.dateText.text = "×${item.item_use_level}"
        } else {
            // Every branch sets all four colors and the tag, because a recycled view would
            // otherwise keep the previous item's red text.
            binding.noDrugTag.visibility = View.GONE
            binding.labelText.setTextColor(primaryTextColor)
            binding.countText.setTextColor(secondaryTextColor)
            binding.dateText.setTextColor(secondaryTextColor)
            binding.subtitleText.setTextColor(if (selectedHospitalId == item.hospital_id) highlightColor else secondaryTextColor)
            // The price is converted to Double for the text_price format, and "×" plus the
            // quantity is appended.
            binding.dateText.text =
                context.getString(R.string.text_price, item.price.toDouble()) + "×${item.item_use_level}"
        }


        // Listeners are set on every bind so that a recycled view reports its current item, not
        // the first one bound to it.
        binding.actionButton.throttleClick { deleteListener(item) }
        binding.valueText.throttleClick { selectSimilarListener(item) }
        binding.containerLayout.throttleClick { itemClickListener(item) }
    }
}
