/*
 * Binds one wellness-formula prescription detail: a title holding pre_sort and pre_num, the
 * hospital name, a status label, and the oil_items list shown through a new HealthShowAdapter.
 */
package app.prescription.provider

import app.text.TextBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseItemBindingProvider
import com.dylanc.viewbinding.brvah.BaseViewHolderWithBinding
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.databinding.ProviderHealthBinding
import com.calriria.doctor.ui.prescription.detail.adapter.HealthShowAdapter

class HealthProvider : BaseItemBindingProvider<PrescriptionDetail.Info, ProviderHealthBinding>() {
    override fun convert(helper: BaseViewHolder, item: PrescriptionDetail.Info) {
        val data = item as PrescriptionDetail.Info
        val binding = (helper as BaseViewHolderWithBinding<ProviderHealthBinding>).binding

        // Unlike the herbal title, a space comes before the parenthesis: pre_sort 2 and pre_num 3
        // give 养生方 (2/3).
        binding.titleText.text = TextBuilder.builderOf("养生方 (").append(data.pre_sort).append('/')
            .append(data.pre_num).append(')').toString()
        binding.valueText.text = data.hospital_name
        // Same status mapping as the other providers: 5 through 8 share a label, unknown values
        // clear it.
        binding.unitText.text = when (data.status) {
            1 -> "待支付"
            2 -> "已支付"
            3 -> "已审方"
            4 -> "已发货"
            5, 6, 7, 8 -> "已失效"
            else -> ""
        }

        // A fresh adapter is attached on each bind, so the list holds only this item's oil_items.
        val adapter = HealthShowAdapter()
        binding.healthList.adapter = adapter
        adapter.setList(data.oil_items)
    }

    /**
     * Type 0 routes wellness-formula items to this provider.
     */
    override val itemViewType: Int = 0

    override val layoutId: Int = -1
}
