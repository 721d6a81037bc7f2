/*
 * Lists strings, one per row, each shown as patientInfo text.
 */
package com.calriria.doctor.ui.ai

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.databinding.BinderItemAiPatientInfoBinding

class AIPatientInfoAdapter : BaseBindingAdapter<String, BinderItemAiPatientInfoBinding>() {

    /**
     * The as cast throws ClassCastException if the holder carries another binding type.
     */
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        (holder.binding as BinderItemAiPatientInfoBinding).patientInfo.text = item
    }
}
