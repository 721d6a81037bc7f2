/*
 * Binds one patent-medicine prescription detail: a title holding pre_sort and pre_num, the
 * hospital name, a status label, and the pm_items list shown through a new MedicineShowAdapter.
 */
package app.prescription.provider

import app.text.TextBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseItemBindingProvider
import com.dylanc.viewbinding.brvah.BaseViewHolderWithBinding
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.databinding.ProviderMedicineBinding
import com.calriria.doctor.ui.prescription.detail.adapter.MedicineShowAdapter

class MedicineProvider : BaseItemBindingProvider<PrescriptionDetail.Info, ProviderMedicineBinding>() {
    override fun convert(helper: BaseViewHolder, item: PrescriptionDetail.Info) {
        val data = item as PrescriptionDetail.Info
        val binding = (helper as BaseViewHolderWithBinding<ProviderMedicineBinding>).binding

        // pre_sort 1 and pre_num 4 give 成药 (1/4), with the same spacing as the wellness title.
        binding.titleText.text = TextBuilder.builderOf("成药 (").append(data.pre_sort).append('/')
            .append(data.pre_num).append(')').toString()
        binding.firstText.text = data.hospital_name
        // Statuses 1 to 4 get distinct labels, 5 through 8 share one, and any other code yields an
        // empty string.
        binding.secondText.text = when (data.status) {
            1 -> "待支付"
            2 -> "已支付"
            3 -> "已审方"
            4 -> "已发货"
            5, 6, 7, 8 -> "已失效"
            else -> ""
        }

        // Each bind replaces the adapter, so the list is rebuilt from pm_items every time.
        val medicineAdapter = MedicineShowAdapter()
        binding.recyclerView.adapter = medicineAdapter
        medicineAdapter.setList(data.pm_items)
    }

    /**
     * Type -1 routes patent-medicine items here, apart from types 0 and 1 used by the other
     * providers.
     */
    override val itemViewType: Int = -1

    override val layoutId: Int = -1
}
