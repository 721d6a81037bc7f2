/*
 * Binds each Power into the large function tile: icon, name, assistant tag, and a count badge used
 * only by the quickConsult tile. Taps go to the optional onItemClick with the item and its
 * position.
 */
package com.calriria.doctor.ui.main.home.adapter

import android.view.View
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.BinderMainFuncBigBinding
import config.AuthConfig
import app.util.setThrottleClick as onClick
import app.image.loadImage

/**
 * 主功能大的
 */
class MainFuncBigAdapter(val onItemClick: ((Power, Int) -> Unit)? = null) :
    BaseBindingAdapter<Power, BinderMainFuncBigBinding>() {

    /**
     * Used only when a tile is bound, so changing it affects tiles only once they are bound again.
     */
    var redCount: Int = 0

    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: Power) {
        val binder = holder.binding as BinderMainFuncBigBinding
        binder.iconView.loadImage(item.icon)
        binder.subtitle.text = item.name

        // Shown only when AuthConfig.isAssistantEnabled() is true and assistantFlag is 1;
        // otherwise the tag takes no space.
        binder.tvAssistantTag.visibility = if (AuthConfig.isAssistantEnabled() && item.assistantFlag == 1) View.VISIBLE else View.GONE
        binder.noticeView.visibility = if (item.serviceCode == "SERVICE_CHAT") View.GONE else View.GONE
        binder.vRedDot.setVisible(item.funcKey == "doctorArticle" && false)

        // Every path sets both visibility and text, so reused views drop old badges; with redCount
        // 5 the quickConsult tile shows "5", with 0 it hides.
        if ("quickConsult" == item.funcKey && redCount > 0) {
            binder.redNumView.setVisible(true)
            binder.redNumView.text = redCount.toString()
        } else {
            binder.redNumView.setVisible(false)
            binder.redNumView.text = "0"
        }

        // The position is looked up at tap time rather than captured during binding.
        binder.contentLayout.onClick { onItemClick?.invoke(item, holder.adapterPosition) }
    }
}
