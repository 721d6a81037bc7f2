/*
 * Fills one nested price line, putting the Price entry's title and price into the two text views.
 * It serves as the inner adapter that PrescriptionExclusivePreviewPriceAdapter creates for each
 * item's priceList.
 */
package com.calriria.doctor.ui.prescription.suggest.adapter

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PrescriptionExclusivePreviewBean
import com.calriria.doctor.databinding.BinderPreExclusivePreviewFeeItemSubBinding

class PrescriptionExclusivePreviewPriceSubAdapter : BaseBindingAdapter<PrescriptionExclusivePreviewBean.Item.Price, BinderPreExclusivePreviewFeeItemSubBinding>() {
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: PrescriptionExclusivePreviewBean.Item.Price) {
        holder.getBinding<BinderPreExclusivePreviewFeeItemSubBinding>().apply {
            title.text = item.title
            text.text = item.price
        }
    }
}
