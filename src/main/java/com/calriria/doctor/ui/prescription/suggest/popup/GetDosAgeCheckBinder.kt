/*
 * Binds each GetDosAgeCheck.DayNum to a dose chip. Checked items get the brand background with
 * white text, and unchecked ones get a plain padded background with dark text. Taps on the chip go
 * through GetDosAgeItemClick, which receives the item, this adapter and the holder.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.graphics.Color
import app.prescription.binders.GetDosAgeItemClick
import app.chat.ViewClickBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.databinding.BinderDosageCheckBinding

class GetDosAgeCheckBinder(val itemClickListener: ((dosPos: Int,getDosAgeCheck:GetDosAgeCheck.DayNum) -> Unit)? = null): BaseBindingAdapter<GetDosAgeCheck.DayNum, BinderDosageCheckBinding>() {

    override fun convert(holder: BaseViewHolder, item: GetDosAgeCheck.DayNum) {
        // The holder must be a BaseBindingHolder, or the cast throws before anything is drawn.
        holder as BaseBindingHolder
        item as GetDosAgeCheck.DayNum
        val binding = holder.getBinding<BinderDosageCheckBinding>()
        if (item.isCheck) {
            binding.doseTextView.setBackgroundResource(R.drawable.bg_brand_cr)
            binding.doseTextView.setTextColor(Color.parseColor("#ffffff"))
        }else{
            binding.doseTextView.setBackgroundResource(R.drawable.bg_patient_info_padding10)
            binding.doseTextView.setTextColor(Color.parseColor("#333333"))
        }
        ViewClickBinder.setSingleClick(binding.doseTextView,GetDosAgeItemClick( item, this,holder))
        // The "其他" entry is shown as it stands; any other totalNum gets "剂" appended, so a
        // totalNum of "7" reads "7剂".
        if(item.totalNum == "其他") {
            binding.doseTextView.text = item.totalNum.toString()
        } else {
            binding.doseTextView.text = item.totalNum + "剂"
        }
    }
}
