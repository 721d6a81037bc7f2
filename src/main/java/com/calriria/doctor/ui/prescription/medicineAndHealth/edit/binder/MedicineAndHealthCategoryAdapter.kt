/*
 * Binds each category's name into a row and calls categoryClickListener with that category when
 * the name is tapped, using a throttled click handler.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder

import app.util.setThrottleClick as throttleClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Category
import com.calriria.doctor.databinding.BinderMedicineAndHealthCategoryBinding

class MedicineAndHealthCategoryAdapter(
    val categoryClickListener: (data: Category.CategoryBean) -> Unit
) :
    BaseBindingAdapter<Category.CategoryBean, BinderMedicineAndHealthCategoryBinding>() {
    override fun convert(holder: BaseViewHolder, item: Category.CategoryBean) {
        val baseBindingHolder = holder as BaseBindingHolder
        item as Category.CategoryBean
        val binding = baseBindingHolder.binding as BinderMedicineAndHealthCategoryBinding

        binding.categoryText.text = item.category_name

        // Set on each bind so that a recycled row passes its current category rather than the one
        // it held before.
        binding.categoryText.throttleClick {
            categoryClickListener(item)
        }
    }

}
