/*
 * Binds each Medicine.MedicineBean row: name, spec, "X" followed by the use level and unit, and an
 * optional requirement. It marks rows whose use level is above stock and sends taps on secondText
 * to editListener with the row's item.
 */
package com.calriria.doctor.ui.prescription.suggest.binder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.databinding.BinderOpenMedicineBinding
import app.theme.applyColor
import app.util.setTextOrHide
import app.util.setThrottleClick as click

class OpenMedicineBinder(
    val editListener: (Medicine.MedicineBean) -> Unit
) : BaseBindingAdapter<Medicine.MedicineBean, BinderOpenMedicineBinding>() {

    override fun convert(holder: BaseViewHolder, item: Medicine.MedicineBean) {
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val itemData = item as Medicine.MedicineBean
        val itemBinder = bindingHolder.binding as BinderOpenMedicineBinding
        itemBinder.thirdText.text = itemData.pm_name
        itemBinder.fifthText.text = itemData.pm_spec
        // For example, use level 3 and unit "bag" show "X3bag".
        itemBinder.fourthText.text = "X${itemData.item_use_level}${itemData.pm_unit}"
        itemBinder.tvRequirement.setTextOrHide(itemData.requirement)
        // Only a use level strictly above stock counts as short, so equal values count as enough.
        // The else branch restores black and grey text and hides the tag, because a reused holder
        // may still be marked.
        if (itemData.item_use_level > itemData.stock) {
            itemBinder.noDrugTag.visibility = View.VISIBLE
            applyColor(R.color.color_de0e0e, itemBinder.thirdText)
            applyColor(R.color.color_de0e0e, itemBinder.fifthText)
        } else {
            itemBinder.noDrugTag.visibility = View.GONE
            applyColor(R.color.color_00, itemBinder.thirdText)
            applyColor(R.color.color_999999, itemBinder.fifthText)
        }
        // The listener is replaced on every bind, so a tap always reports the item most recently
        // bound to this holder.
        itemBinder.secondText.click {
            editListener(itemData)
        }
    }
}
