/*
 * Binds each PrescriptionExclusivePreviewBean.Item to a row with its preName as the title and a
 * nested vertical list of its price entries. That nested list is shown by
 * PrescriptionExclusivePreviewPriceSubAdapter.
 */
package com.calriria.doctor.ui.prescription.suggest.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PrescriptionExclusivePreviewBean
import com.calriria.doctor.databinding.BinderPreExclusivePreviewFeeItemBinding

class PrescriptionExclusivePreviewPriceAdapter : BaseBindingAdapter<PrescriptionExclusivePreviewBean.Item, BinderPreExclusivePreviewFeeItemBinding>() {
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: PrescriptionExclusivePreviewBean.Item) {
        holder.getBinding<BinderPreExclusivePreviewFeeItemBinding>().apply {
            tvTitle.text = item.preName
            recyclerView.run {
                // Each bind makes a new layout manager and sub-adapter, so a recycled row drops
                // the nested list it showed before and shows only this item's priceList.
                layoutManager = LinearLayoutManager(context)
                val subAdapter = PrescriptionExclusivePreviewPriceSubAdapter()
                adapter = subAdapter
                subAdapter.setList(item.priceList)
            }
        }
    }
}
