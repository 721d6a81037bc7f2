/*
 * Binds each Power into a function tile with icon, name, an assistant tag and a numeric badge that
 * only the quickConsult tile can show, driven by redCount. Taps call onItemClick with the item and
 * its position when a callback was given.
 */
package com.calriria.doctor.ui.main.home.adapter

import android.view.View
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.BinderMainFuncBinding
import config.AuthConfig
import app.util.setThrottleClick as onClick
import app.image.loadImage

class MainFuncAdapter(val onItemClick: ((Power, Int) -> Unit)? = null) :
    BaseBindingAdapter<Power, BinderMainFuncBinding>() {

    /**
     * Read only during binding, so a new value appears only on tiles bound again after it is set.
     */
    var redCount: Int = 0

    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: Power) {
        val binder = holder.binding as BinderMainFuncBinding
        binder.iconView.loadImage(item.icon)
        binder.subtitle.text = item.name

        // The tag needs both the global assistant switch and assistantFlag equal to 1; either one
        // failing hides it.
        binder.tvAssistantTag.visibility =
            if (AuthConfig.isAssistantEnabled() && item.assistantFlag == 1) View.VISIBLE else View.GONE
        binder.noticeView.visibility =
            if (item.serviceCode == "SERVICE_CHAT") View.GONE else View.GONE
        binder.vRedDot.setVisible(item.funcKey == "doctorArticle" && false)

        // Both branches set visibility and text, so a recycled view keeps no stale badge; redCount
        // 3 shows "3" on quickConsult, 0 hides it.
        if ("quickConsult" == item.funcKey && redCount > 0) {
            binder.redNumView.setVisible(true)
            binder.redNumView.text = redCount.toString()
        } else {
            binder.redNumView.setVisible(false)
            binder.redNumView.text = "0"
        }

        // holder.adapterPosition is read when the tap happens, not at bind time, so it reflects
        // moves made since binding.
        binder.contentLayout.onClick { onItemClick?.invoke(item, holder.adapterPosition) }
    }
}
