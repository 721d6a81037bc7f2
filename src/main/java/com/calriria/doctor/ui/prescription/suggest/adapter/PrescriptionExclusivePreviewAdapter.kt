/*
 * Binds each PrescriptionExclusivePreviewBean.Item to a row with a rounded image from
 * prePosterSrc, preName and preAgrDesc as text, and a delete button. The caller supplies
 * deleteClick and decides what removing an item means.
 */
package com.calriria.doctor.ui.prescription.suggest.adapter

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PrescriptionExclusivePreviewBean
import com.calriria.doctor.databinding.BinderPreExclusivePreviewItemBinding
import app.image.loadRoundCorner
import app.util.setThrottleClick as throttleClick

class PrescriptionExclusivePreviewAdapter(val deleteClick: (PrescriptionExclusivePreviewBean.Item, Int) -> Unit) :
    BaseBindingAdapter<PrescriptionExclusivePreviewBean.Item, BinderPreExclusivePreviewItemBinding>() {
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: PrescriptionExclusivePreviewBean.Item) {
        holder.getBinding<BinderPreExclusivePreviewItemBinding>().apply {
            previewImage.loadRoundCorner(item.prePosterSrc)
            firstText.text = item.preName
            secondText.text = item.preAgrDesc
            // The position is read when the click happens, not at bind time, so it matches where
            // the row is now. It can be RecyclerView.NO_POSITION (-1) if the row is being removed.
            btnDelete.throttleClick {
                deleteClick(item, holder.adapterPosition)
            }
        }
    }
}
