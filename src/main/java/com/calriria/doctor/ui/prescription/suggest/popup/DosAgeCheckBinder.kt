/*
 * Grid adapter for day-count choices in the dosage check popup. Each cell shows the count followed
 * by 次, and its background and text color follow the item's isCheck flag. Clicks go to
 * DosAgeItemClick with the item, this adapter and the holder. onDayNumSelected holds the callback
 * given at construction.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.graphics.Color
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.databinding.BinderDosageCheckBinding
import app.util.setThrottleClick as bindClick
import app.prescription.binders.DosAgeItemClick

class DosAgeCheckBinder(val onDayNumSelected: ((Int, DosAgeCheck.DayNum) -> Unit)? = null) :
    BaseBindingAdapter<DosAgeCheck.DayNum, BinderDosageCheckBinding>() {

    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: DosAgeCheck.DayNum) {
        val binding = holder.getBinding<BinderDosageCheckBinding>()

        // Checked cells get white text, and unchecked ones get dark grey (#333333).
        if (item.isCheck) {
            binding.doseTextView.setBackgroundResource(2131231115)
            binding.doseTextView.setTextColor(Color.parseColor("#ffffff"))
        } else {
            binding.doseTextView.setBackgroundResource(2131231125)
            binding.doseTextView.setTextColor(Color.parseColor("#333333"))
        }

        binding.doseTextView.bindClick(DosAgeItemClick(item, this, holder))

        binding.doseTextView.text = "${item.dayNum}次"
    }
}
