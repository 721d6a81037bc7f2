/*
 * Binds one card per SchedulingRegister. Each card shows a date-and-period title, a count line
 * with the number colored, and a nested list of the card's Register entries. The outer type and
 * click callback are handed unchanged to a new RegisterAdapter for each card.
 */
package com.calriria.doctor.ui.home.scheduling.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Register
import com.calriria.doctor.data.SchedulingRegister
import com.calriria.doctor.databinding.AdapterSolbeTorBinding
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util4.CommonUtils
import java.util.Date
import java.util.Locale

class SchedulingRegisterAdapter(private val mType: Int, private val onClick: ((Register) -> Unit)?) : BaseBindingAdapter<SchedulingRegister, AdapterSolbeTorBinding>() {
    override fun convert(holder: BaseViewHolder, item: SchedulingRegister) {
        val vh = holder as BaseBindingHolder
        val info = item as SchedulingRegister?
        val binding = vh.binding as AdapterSolbeTorBinding
        val pattern = "yyyy-MM-dd"
        // registerTime is in seconds and is multiplied by 1000 because Date takes milliseconds;
        // registerTime 86400 gives Date(86400000).
        binding.titleText.setText(CommonUtils.formatDate(pattern, Date(info!!.registerTime * 1000)) + " " + CommonUtils.getPeriodName(info!!.dayType))

        val ss = binding.contentText
        val tsf = String.format(Locale.CHINA, "已经预约 %d 人", info!!.registerPeople.toInt())
        val ssf = SpannableString(tsf)
        // The prefix holds no digits, so the first match of the count's digits is the number
        // itself; for 12 the span starts at index 5 and covers 2 characters.
        val d1 = tsf.indexOf(info!!.registerPeople.toInt().toString())
        val d2 = info!!.registerPeople.toInt().toString().length
        ssf.setSpan(ForegroundColorSpan(ActivityUtils.getTopActivity().getResources().getColor(R.color.item_bg_orange7)), d1, d1 + d2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setText(ssf)

        // A fresh inner adapter is built on every bind, using this card's dayType for the period
        // names of its rows.
        val adapter = RegisterAdapter(mType, info.dayType, onClick)
        // The holder's RecyclerView is reused across binds, so the decoration is added only when
        // none exists; otherwise the spacing would stack on every rebind.
        if (binding.recordList.itemDecorationCount == 0) binding.recordList.addItemDecoration(CommonLinearLayoutItemDecoration(0, 0, 0,0, 2131165573))
        binding.recordList.setAdapter(adapter)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setAutoMeasureEnabled(true)
        binding.recordList.setLayoutManager(layoutManager)
        adapter.setList(info.list)
    }

    /**
     * Returning the position as the view type gives each position its own view type, so holders
     * are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
