/*
 * Binds each RegisterSetting to one row, with the day and the date always shown and the rest
 * chosen by the item's set, status and expire values. When set is 2, only the fourth text view is
 * shown, and expire picks its text colour and background. Otherwise the time range and the count
 * are shown, with status and expire picking their colours and whether the second view appears. A
 * local canClick flag is worked out while binding and read by the row's click handler, so
 * goSettingPage runs only for rows that flag allows.
 */
package com.calriria.doctor.ui.video.adapter

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import app.text.TextBuilder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.VideoSettingInfo
import com.calriria.doctor.databinding.BinderDiagnosisTimeSettingBinding

import app.chat.ViewClickBinder

import app.ui.imageupload.TextColorHelper

@StabilityInferred(parameters = 0)
class DiagnosisTimeSettingAdapter(
    val goSettingPage: (item: VideoSettingInfo.RegisterSetting) -> Unit
) : BaseBindingAdapter<VideoSettingInfo.RegisterSetting, BinderDiagnosisTimeSettingBinding>() {

    override fun convert(holder: BaseViewHolder, item: VideoSettingInfo.RegisterSetting) {
        // The holder must be a BaseBindingHolder, or this cast throws ClassCastException before
        // anything is bound.
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val currentItem = item as VideoSettingInfo.RegisterSetting
        val binding = bindingHolder.getBinding<BinderDiagnosisTimeSettingBinding>()
        binding.sixthTextView.setText(currentItem.dayOfWeek)
        binding.firstTextView.setText(currentItem.dateTime)
        // Whether tapping the item opens the settings page
        var canClick = false
        if (currentItem.set == 2) {
            binding.fourthTextView.setVisibility(View.VISIBLE)
            // An expired item gets the same text colour resource that the other branch uses for
            // status 0 and expired rows, and it stays unclickable.
            if (currentItem.expire == 1) {
                TextColorHelper.setTextColorRes(
                    2131099706,
                    binding.fourthTextView
                )
                binding.fourthTextView.setBackgroundResource(2131232346)
            } else {
                TextColorHelper.setTextColorRes(
                    2131100540,
                    binding.fourthTextView
                )
                binding.fourthTextView.setBackgroundResource(2131232347)
                // Any expire value other than 1 counts as not expired here, including 0 and
                // unknown codes.
                canClick = true
            }
            // Each branch sets the visibility of every view it uses, so a recycled row does not
            // keep views shown by the other branch.
            binding.fifthTextView.setVisibility(View.INVISIBLE)
            binding.thirdTextView.setVisibility(View.INVISIBLE)
            binding.secondTextView.setVisibility(View.INVISIBLE)
        } else {
            binding.fourthTextView.setVisibility(View.INVISIBLE)
            binding.fifthTextView.setVisibility(View.VISIBLE)
            binding.thirdTextView.setVisibility(View.VISIBLE)
            // For example, startTime "08:00" and endTime "12:00" give "08:00~12:00".
            binding.fifthTextView.setText(
                StringBuilder().append(currentItem.startTime).append("~")
                    .append(currentItem.endTime).toString()
            )
            binding.thirdTextView.setText(
                TextBuilder.create("放号数").append(currentItem.num)
                    .toString()
            )
            // A status of 0 shows the second view and leaves canClick false, whatever expire
            // holds.
            if (currentItem.status == 0) {
                binding.secondTextView.setVisibility(View.VISIBLE)
                TextColorHelper.setTextColorRes(
                    2131099706,
                    binding.fifthTextView
                )
                TextColorHelper.setTextColorRes(
                    2131099706,
                    binding.thirdTextView
                )
            } else {
                binding.secondTextView.setVisibility(View.INVISIBLE)
                if (currentItem.expire == 1) {
                    TextColorHelper.setTextColorRes(
                        2131099706,
                        binding.fifthTextView
                    )
                    TextColorHelper.setTextColorRes(
                        2131099706,
                        binding.thirdTextView
                    )
                } else {
                    TextColorHelper.setTextColorRes(
                        2131099839,
                        binding.fifthTextView
                    )
                    TextColorHelper.setTextColorRes(
                        2131099839,
                        binding.thirdTextView
                    )
                    // Only rows that are not set 2, have a status other than 0, and are not
                    // expired reach this line.
                    canClick = true
                }
            }
        }
        // The handler captures this bind's canClick and currentItem, so a tap acts on the state
        // computed for this item.
        ViewClickBinder.onClick(bindingHolder.itemView) {
            if (canClick) {
                goSettingPage(currentItem)
            }
        }
    }
}
