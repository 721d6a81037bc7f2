/*
 * Binds each BindDoctor row to a two-line card whose border drawable depends on whether the entry
 * is current. Each line shows a fixed label followed by a value tinted with a blue colour
 * resource. Row clicks go through a BindDoctorClickListener built from this adapter and the item.
 * The constructor's callback is kept in onItemClick for that listener to reach.
 */
package com.calriria.doctor.ui.account.login

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.BindDoctor
import com.calriria.doctor.databinding.AdapterAssistantsSelectBinding

import app.context.ContextHelper
import login.BindDoctorClickListener
import app.theme.ColorResolver

class AssistantsSelectAdapter(
    clickListener: (BindDoctor) -> Unit
) : BaseBindingAdapter<BindDoctor, AdapterAssistantsSelectBinding>() {

    @JvmField
    val onItemClick: (BindDoctor) -> Unit = clickListener

    /**
     * Colours only the value: the span runs from label.length to the full length, so the
     * 5-character label "助理姓名:" with a 3-character name tints indices 5 to 8. INCLUSIVE_EXCLUSIVE
     * lets text inserted at the value's start take the colour.
     */
    fun buildLabelSpan(label: String, value: String): SpannableString =
        SpannableString(label + value).apply {
            setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        ContextHelper.getContext(),
                        R.color.blue2
                    )
                ),
                label.length,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

    override fun convert(holder: BaseViewHolder, item: BindDoctor) {
        val h = holder as BaseBindingAdapter.BaseBindingHolder
        val item = item as BindDoctor
        val vb = h.binding as AdapterAssistantsSelectBinding
        // Only is_current equal to 1 selects border1_blue_bg1; every other value falls back to
        // border1_blue_bg0.
        vb.containerView.setBackgroundResource(
            if (item.is_current == 1) R.drawable.border1_blue_bg1
            else R.drawable.border1_blue_bg0
        )
        vb.firstText.setText(buildLabelSpan("助理姓名:", item.ass_name))
        vb.secondText.setText(buildLabelSpan("医生姓名:", item.doctor_name))
        // The listener is rebuilt on every bind, so a recycled view clicks through to the item it
        // currently shows.
        vb.containerView.setOnClickListener(BindDoctorClickListener(this, item))
    }
}
