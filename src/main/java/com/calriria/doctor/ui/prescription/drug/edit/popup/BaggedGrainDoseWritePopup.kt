/*
 * A bottom popup that inflates popup_bagged_grain_dose_write, the layout named by getImplLayoutId,
 * and in n() binds PopupBaggedGrainDoseWriteBinding to the inflated popupImplView so its views can
 * be reached through binding.
 */
package com.calriria.doctor.ui.prescription.drug.edit.popup

import android.annotation.SuppressLint
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupBaggedGrainDoseWriteBinding

@SuppressLint("SetTextI18n")
class BaggedGrainDoseWritePopup protected constructor() : BottomPopupView(null) {

    private lateinit var binding: PopupBaggedGrainDoseWriteBinding

    public override fun n() {
        binding = PopupBaggedGrainDoseWriteBinding.bind(popupImplView)
        StringBuilder().append('\u3010')
        throw NullPointerException()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bagged_grain_dose_write
    }
}
