/*
 * Binds one Register row per item and sets the status label, action area and text colors from the
 * adapter type and the register's status. Type 1 hides the status label and the action area. Type
 * 2 shows a status text for statuses 1 and 2. For status 0 it shows the action area until two days
 * after lastDayTime, and after that it shows a completed label instead. Both types fill the name
 * and time text and bind the third text view's click to RegisterClickAction.
 */
package com.calriria.doctor.ui.home.scheduling.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Register
import com.calriria.doctor.databinding.AdapterRegisterBinding
import app.chat.ViewClickBinder
import app.config.CacheStamp
import app.scheduling.binding.RegisterClickAction
import app.util4.CommonUtils

/**
 * mDayOfWeek is passed to CommonUtils.getPeriodName for the time line. onClick is held here so
 * that click actions built with this adapter can reach it.
 */
class RegisterAdapter(private val mType: Int, private val mDayOfWeek: Int, val onClick: ((Register) -> Unit)?) : BaseBindingAdapter<Register, AdapterRegisterBinding>() {
    override fun convert(holder: BaseViewHolder, item: Register) {
        val vh = holder as BaseBindingHolder
        val register = item as Register?
        val binding = vh.binding as AdapterRegisterBinding
        when (mType) {
            1 -> {
                binding.fourthTextView.setVisibility(View.INVISIBLE)
                binding.contentLayout.setVisibility(View.GONE)
            }
            2 -> {
                when (register!!.status) {
                    0 -> {
                        // Current time in seconds, shifted by CacheStamp.timestamp so it can be
                        // compared with register times in the same unit.
                        val now = System.currentTimeMillis() / 1000 + CacheStamp.timestamp
                        // The cutoff is 172800 seconds after lastDayTime; for lastDayTime 1000 the
                        // cutoff is 173800.
                        val lastTime = register.lastDayTime + 24 * 60 * 60 * 2 // 24小时 * 60分钟 * 60秒 * 2天
                        // The comparison is strict, so at exactly the cutoff second the action
                        // area is still shown.
                        if (now - lastTime > 0) {
                            binding.fourthTextView.setVisibility(View.VISIBLE)
                            binding.fourthTextView.setText("已完成")
                            binding.contentLayout.setVisibility(View.GONE)
                        } else {
                            binding.fourthTextView.setVisibility(View.INVISIBLE)
                            binding.contentLayout.setVisibility(View.VISIBLE)
                        }
                    }
                    1 -> {
                        binding.fourthTextView.setVisibility(View.VISIBLE)
                        binding.fourthTextView.setText("已退号")
                        binding.contentLayout.setVisibility(View.GONE)
                    }
                    2 -> {
                        binding.fourthTextView.setVisibility(View.VISIBLE)
                        binding.fourthTextView.setText("未就诊")
                        binding.contentLayout.setVisibility(View.GONE)
                    }
                }

                // Every bind sets all four colors in both branches, so a recycled row never keeps
                // gray text from a previous status-1 item.
                if (register!!.status == 1) {
                    binding.nameLabel.setTextColor(context.getResources().getColor(R.color.item_bg_gray2))
                    binding.nameContent.setTextColor(context.getResources().getColor(R.color.item_bg_gray2))

                    binding.timeLabel.setTextColor(context.getResources().getColor(R.color.item_bg_gray2))
                    binding.timeContent.setTextColor(context.getResources().getColor(R.color.item_bg_gray2))
                } else {
                    binding.nameLabel.setTextColor(context.getResources().getColor(R.color.item_bg_orange))
                    binding.nameContent.setTextColor(context.getResources().getColor(R.color.black))

                    binding.timeLabel.setTextColor(context.getResources().getColor(R.color.item_bg_orange))
                    binding.timeContent.setTextColor(context.getResources().getColor(R.color.black))
                }
            }
        }

        // Gives "userName gender age", with the gender word taken from
        // CommonUtils.getGenderName(sex).
        binding.nameContent.setText(register!!.userName + " " + CommonUtils.getGenderName(register!!.sex) + " " + register!!.age)
        binding.timeContent.setText(CommonUtils.getPeriodName(mDayOfWeek) + " " + register!!.dayTime)
        // The click is rebound on every bind, so it always carries the register now shown in this
        // holder.
        ViewClickBinder.bindClick(binding.thirdTextView, RegisterClickAction(this, register))
    }
}
