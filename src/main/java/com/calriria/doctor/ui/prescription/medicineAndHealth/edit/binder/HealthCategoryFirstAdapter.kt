/*
 * Binds each first-level category row. The title shows the category name, and the item's selected
 * flag sets both the title background and whether the line view is visible. A tap on the title
 * passes the item and its position to the constructor callback. The adapter itself never changes
 * the selected flag.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder

import com.calriria.doctor.app.App
import app.theme.ColorResolver as ResourceColors
import com.elrivia.code.R
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Category
import com.calriria.doctor.databinding.BinderHealthEditClassifyFirstBinding
import app.util.setThrottleClick as setOnClick

class HealthCategoryFirstAdapter(
    private val categoryClickListener: (item: Category.CategoryBean, position: Int) -> Unit,
) :
    BaseBindingAdapter<Category.CategoryBean, BinderHealthEditClassifyFirstBinding>() {
    override fun convert(holder: BaseBindingHolder, item: Category.CategoryBean) {
        holder.binding.run {
            titleText.text = item.name
            // The two colours come from two resource classes: the selected background uses the
            // app's own R, while white uses the imported R.
            val bgColor = if (item.isSelected) {
                com.calriria.doctor.R.color.bg_color
            } else {
                R.color.white
            }
            titleText.setBackgroundColor(ResourceColors.getColor(App.getAppContext(), bgColor))
            tvLine.setVisible(item.isSelected)
            // layoutPosition is read when the tap happens, not at bind time, so it reflects any
            // moves since the row was bound.
            titleText.setOnClick { categoryClickListener(item, holder.layoutPosition) }

        }
    }


}
