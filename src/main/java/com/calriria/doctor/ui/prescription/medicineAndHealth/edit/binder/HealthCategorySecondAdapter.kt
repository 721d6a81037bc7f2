/*
 * Binds each ointment row with its thumbnail, name, spec, price and disease text. A tap on the
 * content layout reports the item and its current layout position.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder

import com.elrivia.code.extend.setVisible
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.BinderHealthEditClassifySecondBinding
import app.image.loadImage
import app.util.setThrottleClick as setOnClick

class HealthCategorySecondAdapter(
    private val categoryClickListener: (item: Ointment.OintmentBean, position: Int) -> Unit
) :
    BaseBindingAdapter<Ointment.OintmentBean, BinderHealthEditClassifySecondBinding>() {

    override fun convert(holder: BaseBindingHolder, item: Ointment.OintmentBean) {
        holder.binding.run {
            // A null thumbnail is passed on as an empty string. The 0 and 14 arguments go to
            // loadImage unchanged.
            iv.loadImage(item.oil_thumb ?: "", 0, 14)
            valueText.text = item.oil_name
            descText.text = item.oil_spec
            subtitleText.text = "${item.price}元"
            // The disease line is hidden when the text is null or empty, so a missing value leaves
            // no blank row.
            tvDesc.setVisible(!item.oil_disease.isNullOrEmpty())
            tvDesc.text = item.oil_disease
            contentLayout.setOnClick { categoryClickListener(item, holder.layoutPosition) }
        }
    }

}
