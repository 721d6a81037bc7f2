/*
 * List adapter for drug types. It highlights the row whose drugType equals selectedId with another
 * text color, another background and a visible underline. Tapping a row makes it the selection,
 * reports it through onTypeSelected, and redraws every row.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import androidx.core.content.ContextCompat
import com.elrivia.code.R
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DrugType
import com.calriria.doctor.databinding.BinderDrugTypeBinding

class DrugTypeBinder(
    private var selectedId: Int,
    private val onTypeSelected: (DrugType) -> Unit
) : BaseBindingAdapter<DrugType, BinderDrugTypeBinding>() {

    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: DrugType) {
        val binding = holder.getBinding<BinderDrugTypeBinding>()

        binding.firstText.text = item.drugTypeName
        binding.firstText.setTextColor(
            ContextCompat.getColor(context, if (selectedId == item.drugType) 2131100125 else 2131099839
            )
        )
        binding.contentLayout.setBackgroundResource(if (selectedId == item.drugType) 2131232289 else R.color.white)

        binding.tvLine.setVisible(selectedId == item.drugType)

        binding.contentLayout.setOnClickListener {
            // selectedId is changed before the callback runs, so the adapter has already recorded
            // the new selection when the callback is called.
            selectedId = item.drugType
            onTypeSelected(item)

            // A full refresh is needed because both the newly selected row and the previously
            // selected row change their look.
            notifyDataSetChanged()
        }
    }
}
