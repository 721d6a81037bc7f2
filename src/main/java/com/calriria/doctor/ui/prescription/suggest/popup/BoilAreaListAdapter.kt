/*
 * Binds one DrugMachiningArea.Area per row. The row shows the province name and hands that area's
 * cityList to a new CityFlowAdapter on its tag flow layout.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import app.prescription.binders.CityFlowAdapter
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DrugMachiningArea
import com.calriria.doctor.databinding.AdapterBoilAreaListBinding

class BoilAreaListAdapter : BaseBindingAdapter<DrugMachiningArea.Area, AdapterBoilAreaListBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DrugMachiningArea.Area) {
        holder.getBinding<AdapterBoilAreaListBinding>().textView.text = item.provinceName
        holder.getBinding<AdapterBoilAreaListBinding>().tagFlowLayout.adapter = CityFlowAdapter(item.cityList)
    }
}
