/*
 * Shows each selected medicine as a row: pm_name goes in priceText, pm_spec in totalText, the
 * hospital name in specText, and the price-by-quantity line in unitText. When the requested
 * quantity exceeds stock, noDrugTag appears and the text turns to the error color. Otherwise
 * specText takes the highlight color when the hospital_id matches selectedHospitalId. Delete,
 * similar-selection and row taps each pass the bound item to their constructor callback.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder

import android.view.View
import androidx.core.content.ContextCompat
import app.util.TextViewUtils
import app.util.setThrottleClick as throttleClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.databinding.BinderMedicineSelectedBinding

class MedicineSelectedAdapter(
    val itemClickListener: (data: Medicine.MedicineBean) -> Unit,
    val deleteListener: (data: Medicine.MedicineBean) -> Unit,
    val selectSimilarListener: (data: Medicine.MedicineBean) -> Unit
) :
    BaseBindingAdapter<Medicine.MedicineBean, BinderMedicineSelectedBinding>() {

    /**
     * Compared with each item's hospital_id only for in-stock rows, and only takes effect when a
     * row is rebound.
     */
    var selectedHospitalId: String = ""

    /**
     * Each color is resolved on first bind and then cached.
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

    override fun convert(holder: BaseViewHolder, item: Medicine.MedicineBean) {
        val baseBindingHolder = holder as BaseBindingHolder
        item as Medicine.MedicineBean
        val binding = baseBindingHolder.binding as BinderMedicineSelectedBinding
        binding.priceText.text = item.pm_name
        binding.totalText.text = item.pm_spec
        binding.specText.text = item.hospital_name
        binding.lineLayout.visibility =
            if (baseBindingHolder.layoutPosition != data.size - 1) View.VISIBLE else View.GONE
        TextViewUtils.setTextOrHide(binding.tvRequirement, item.requirement)

        // 检查库存
        if (item.item_use_level > item.stock) {
            binding.noDrugTag.visibility = View.VISIBLE
            binding.priceText.setTextColor(errorColor)
            binding.totalText.setTextColor(errorColor)
            binding.unitText.setTextColor(errorColor)
            binding.specText.setTextColor(errorColor)
            binding.unitText.text = "×${item.item_use_level}"
        } else {
            // Both branches reset every color and the tag's visibility so that recycled rows lose
            // the previous item's styling.
            binding.noDrugTag.visibility = View.GONE
            binding.priceText.setTextColor(primaryTextColor)
            binding.totalText.setTextColor(secondaryTextColor)
            binding.unitText.setTextColor(secondaryTextColor)
            binding.specText.setTextColor(if (selectedHospitalId == item.hospital_id) highlightColor else secondaryTextColor)
            // The price is formatted as Double through text_price, then "×" and the quantity are
            // appended.
            binding.unitText.text =
                context.getString(R.string.text_price, item.price.toDouble()) + "×${item.item_use_level}"
        }


        // Rebound each time so that callbacks receive the item now shown in the row.
        binding.deleteButton.throttleClick { deleteListener(item) }
        binding.countText.throttleClick { selectSimilarListener(item) }
        binding.layout.throttleClick { itemClickListener(item) }
    }
}
