/*
 * Binds each hospital row in a search list: the row whose hospital_id matches currentHospitalId
 * gets the tinted background, the hospital name is shown, and a tap hands the row's HospitalBean
 * to hospitalSelectListener.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup.adapter

import androidx.core.view.isGone
import app.util.setThrottleClick as click
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.databinding.AdapterFirstSearchHospitalBinding

class FirstSearchHospitalAdapter(
    private val currentHospitalId: String,
    val hospitalSelectListener: (Hospital.HospitalBean) -> Unit
) : BaseBindingAdapter<Hospital.HospitalBean, AdapterFirstSearchHospitalBinding>() {
    override fun convert(
        holder: BaseBindingHolder, item: Hospital.HospitalBean
    ) {
        holder.getBinding<AdapterFirstSearchHospitalBinding>().apply {
            // Both branches set a background, so a recycled row never keeps the highlight from an
            // earlier item.
            contentLayout.setBackgroundResource(
                if (currentHospitalId == item.hospital_id) {
                    R.drawable.ic_FFF6F6
                } else R.drawable.ic_FFFFFF
            )
            nameText.text = item.hospital_name
            // Recommendation badge only for the default hospital
            iconImage.isGone = item.is_default != 1
            // click is the import alias of setThrottleClick.
            contentLayout.click { hospitalSelectListener.invoke(item) }
        }
    }
}
