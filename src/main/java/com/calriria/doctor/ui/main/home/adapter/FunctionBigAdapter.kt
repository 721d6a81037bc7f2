/*
 * Binds each Power item to a large square function cell with the same badges as the compact grid.
 * Each cell's side is a third of the screen width left after a dimension offset. Text and icon
 * sizes come from the layout. The is_open switch image is updated only when compact is true. The
 * three badge states live on the adapter and apply to every cell. Clicks go to
 * BigFunctionClickHandler, which receives the adapter, item, binding and holder.
 */
package com.calriria.doctor.ui.main.home.adapter

import android.view.View
import app.context.ContextHelper
import app.home.click.BigFunctionClickHandler
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.BinderFunctionBigBinding
import app.config.AppSession
import app.util2.CallKitHelper
import app.chat.ViewClickBinder

class FunctionBigAdapter(
        val compact: Boolean,
        val onItemClick: (Power, Int) -> Unit
) : BaseBindingAdapter<Power, BinderFunctionBigBinding>() {

    /**
     * Changing showRedDot or redNumber redraws nothing by itself; callers must notify the adapter
     * afterwards.
     */
    var showRedDot: Boolean = false
    var redNumber: Int = 0
    /**
     * Setting this rebinds all items through notifyDataSetChanged.
     */
    var noticeVisible: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The IM unread count of the customer-service chat shows as the SERVICE_CHAT notice badge. */
    fun updateRedPoint(show: Boolean) {
        noticeVisible = show
    }

    override fun convert(holder: BaseViewHolder, item: Power) {
        holder as BaseBindingHolder
        item as Power
        val binding = holder.getBinding<BinderFunctionBigBinding>()
        // Three square items share the width left after the side spacing
        val width =
            (ScreenUtils.getScreenWidth() - ContextHelper.getCurrentApplication().resources.getDimensionPixelOffset(
                2131165784
            )).toFloat() / 3
        // For example, with a 1080 px screen and a 60 px offset the width is 1020 / 3 = 340 px;
        // toInt truncates any fraction, so the three cells can fall up to 2 px short of the full
        // width.
        var layoutParams = binding.contentLayout.layoutParams
        layoutParams.height = width.toInt()
        layoutParams.width = width.toInt()
        binding.contentLayout.layoutParams = layoutParams
        CallKitHelper.loadImageWithDefaults( binding.iconView,item.icon,0,14)
        binding.secondText.text = item.title
        binding.tvAssistantTag.visibility = if (AppSession.hasAssistants() && item.is_use==1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only the "SERVICE_CHAT" item can show the notice; every other item is hidden on each
        // bind.
        binding.noticeView.visibility = if (item.data_key == "SERVICE_CHAT" && noticeVisible){View.VISIBLE}else{View.GONE}
        // When compact is false, switchView is never touched here, so its visibility comes from
        // the layout.
        if (compact) {
            // is_open 0 and 1 pick a switch image and -1 hides it; other values leave the view
            // unchanged.
            when (item.is_open) {
                0 -> {
                    binding.switchView.setVisible(true)
                    binding.switchView.setImageResource(R.drawable.img_topenind)
                }
                1 -> {
                    binding.switchView.setVisible(true)
                    binding.switchView.setImageResource(R.drawable.img_untopen)
                }
                -1 -> {
                    binding.switchView.setVisible(false)
                }
            }
        }

        if (item.route == "doctorArticle" && showRedDot) {
            binding.vRedDot.setVisible(true)
        } else {
            binding.vRedDot.setVisible(false)
        }
        // The counter shows only for "quickConsult" with a positive redNumber; otherwise it is
        // hidden and its text is reset to "0".
        if (item.route == "quickConsult" && redNumber > 0) {
            binding.redNumView.setVisible(true)
            binding.redNumView.text = redNumber.toString()
        } else {
            binding.redNumView.setVisible(false)
            binding.redNumView.text = 0.toString()
        }

        // Here powerList receives the single Power item of this cell.
        ViewClickBinder.bindClick(
            binding.contentLayout,
            BigFunctionClickHandler(
                adapter = this,
                powerList = item,
                binding = binding,
                holder = holder
            )
        )
    }

}
