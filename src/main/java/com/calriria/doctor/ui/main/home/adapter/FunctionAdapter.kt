/*
 * Binds each Power item to a function cell with an icon, a title, an assistant tag, a chat notice
 * badge, an article red dot and a consult counter. The compact flag is fixed per adapter. In
 * compact mode the cell gets a 24 dp icon, 13 dip text and an is_open switch image; otherwise it
 * gets a 35 dp icon and 14 dip text. The three badge states live on the adapter and apply to every
 * cell. Clicks go to FunctionClickHandler, which receives the adapter, item, binding and holder.
 */
package com.calriria.doctor.ui.main.home.adapter

import android.util.TypedValue
import android.view.View
import app.context.ContextHelper
import app.home.click.FunctionClickHandler
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.BinderFunctionBinding
import app.config.AppSession
import app.theme.ColorResolver
import app.util2.CallKitHelper
import app.chat.ViewClickBinder

class FunctionAdapter(
    val compact: Boolean,
    val onItemClick: (Power, Int) -> Unit
) : BaseBindingAdapter<Power, BinderFunctionBinding>() {

    /**
     * Changing showRedDot or redNumber does not redraw anything by itself; the caller must notify
     * the adapter before bound cells reflect the new value.
     */
    var showRedDot: Boolean = false
    var redNumber: Int = 0
    /**
     * Setting this redraws every item through notifyDataSetChanged, even when the value has not
     * changed.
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
        // Narrows the base holder so getBinding can be called; a holder of any other type throws
        // ClassCastException.
        holder as BaseBindingHolder
        item as Power
        val binding = holder.getBinding<BinderFunctionBinding>()
        CallKitHelper.loadImageWithDefaults( binding.iconView,item.icon,0,14)
        binding.secondText.text = item.title
        // The tag shows only when the session has assistants and this item's is_use is 1.
        binding.tvAssistantTag.visibility = if (AppSession.hasAssistants()&&item.is_use==1){ View.VISIBLE }else{View.GONE}
        // Only the item whose data_key is "SERVICE_CHAT" can show the notice, and only while
        // noticeVisible is true. Every other item hides it on each bind, so a recycled view does
        // not keep the badge.
        binding.noticeView.visibility = if (item.data_key == "SERVICE_CHAT" && noticeVisible){View.VISIBLE}else{View.GONE}
        if (compact) {
            binding.secondText.run {
                setTextColor(ColorResolver.resolve(ContextHelper.getCurrentApplication(), R.color.color333))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            }
            var layoutParams = binding.iconView.layoutParams
            // getDimensionPixelOffset converts dp_24 to whole pixels by truncating.
            layoutParams.height = ContextHelper.getCurrentApplication().resources.getDimensionPixelOffset(R.dimen.dp_24);
            layoutParams.width = ContextHelper.getCurrentApplication().resources.getDimensionPixelOffset(R.dimen.dp_24);
            binding.iconView.layoutParams = layoutParams
            // is_open 0 and 1 each pick a different switch image and -1 hides the switch. Any
            // other value leaves switchView as the recycled view last had it.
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
        } else {
            binding.secondText.run {
                setTextColor(ColorResolver.resolve(ContextHelper.getCurrentApplication(), R.color.bgText333))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            var layoutParams = binding.iconView.layoutParams
            layoutParams.height = ContextHelper.getCurrentApplication().resources.getDimensionPixelOffset(R.dimen.dp_35);
            layoutParams.width = ContextHelper.getCurrentApplication().resources.getDimensionPixelOffset(R.dimen.dp_35);

            binding.iconView.layoutParams = layoutParams

        }

        // The red dot can appear only on the "doctorArticle" route, and only while showRedDot is
        // set.
        if (item.route == "doctorArticle" && showRedDot) {
            binding.vRedDot.setVisible(true)
        } else {
            binding.vRedDot.setVisible(false)
        }
        // The counter shows only on the "quickConsult" route with a positive count. For example,
        // redNumber 3 shows "3", while 0 or a negative number hides the view and resets its text
        // to "0".
        if (item.route == "quickConsult" && redNumber > 0) {
            binding.redNumView.setVisible(true)
            binding.redNumView.text = redNumber.toString()
        } else {
            binding.redNumView.setVisible(false)
            binding.redNumView.text = 0.toString()
        }
        // The listener is rebound on every bind, so the handler holds this position's item and
        // holder rather than those of an earlier binding.
        ViewClickBinder.bindClick(
            binding.contentLayout,
            FunctionClickHandler(
                adapter = this,
                item = item,
                binding = binding,
                holder = holder
            )
        )
    }

}
