/*
 * Shows a bottom sheet for picking a prescription fee from a list of text items, and reports the
 * choice to `listener` as (index, item text, switch 1 or 0). `onCreate` binds the layout, takes
 * the starting selection from the first item already flagged `selected`, fills the adapter and
 * wires the fee text and the confirm button. Selection is held both in `selectedIndex` and in the
 * `selected` flags of the caller's own list items, which are changed in place. `clearChecked`
 * resets every flag before one is set again. Tapping the last row reports at once; other rows only
 * mark a choice until confirm.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import android.widget.Switch
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.databinding.BinderCommonCenterTextBinding
import com.calriria.doctor.databinding.PopupSelectPrescriptionFeeBinding
import popup.PopupConfig
import app.ui.selector.SelectorItem
import java.util.Locale

/**
 * Switch start state depends on `mode`: 0 always uses `switchState`, while any other mode prefers
 * `savedSwitchState` and falls back to `switchState` only when the saved value is -1.
 */
class PrescriptionFeeSelectPopup(
    mContext: Context,
    var fee: Double,
    private val checkedByDefault: Boolean,
    val list: List<SelectorItem<String>>,
    private val switchState: Int,
    private val savedSwitchState: Int,
    private val mode: Int,
    var listener: (Int, String, Int) -> Unit,
) : BottomPopupView(mContext) {
    companion object {
        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: Companion = this

        fun create(
            context: Context,
            fee: Double,
            checkedByDefault: Boolean,
            list: List<SelectorItem<String>>,
            switchState:Int,
            savedSwitchState:Int,
            mode:Int,
            listener: (Int, String, Int) -> Unit,
        ): PrescriptionFeeSelectPopup {
            // The config sets `isDestroyOnDismiss` to false and is assigned as the popup's
            // `popupInfo` before the popup is returned.
            val info = PopupConfig().apply { isDestroyOnDismiss = false }
            val popup = PrescriptionFeeSelectPopup(
                context,
                fee,
                checkedByDefault,
                list,
                switchState,
                savedSwitchState,
                mode,
                listener
            )
            popup.popupInfo = info

            return popup
        }
    }

    class PrescriptionFeeBinder(
        val onItemClick: ((View, Int, SelectorItem<String>) -> Unit)? = null,
    ) : BaseBindingAdapter<SelectorItem<*>, BinderCommonCenterTextBinding>() {
        /**
         * Selected rows get the `theme_bg` background and all others get white, so a redraw after
         * the flags change moves the highlight; a row whose text equals the fixed label is drawn
         * in the primary color.
         */
        override fun convert(holder: BaseViewHolder, item: SelectorItem<*>) {
            holder as BaseBindingHolder
            item as SelectorItem<String>
            val binding = holder.binding as BinderCommonCenterTextBinding
            binding.textView.text = item.data
            if(item.data =="自定义"){
                binding.textView.setTextColor(ContextCompat.getColor(context,R.color.color_primary))
            }
            if (item.selected) {
                binding.container.setBackgroundResource(R.color.theme_bg)
            }else{
                binding.container.setBackgroundResource(com.elrivia.code.R.color.white)
            }
            // The position is read from `layoutPosition` when the click happens, not when the row
            // is bound.
            binding.container.setOnClickListener { onItemClick?.invoke(it, holder.layoutPosition, item) }
        }
    }
    /**
     * The last row reports right away: it dismisses, clears all flags and passes the current
     * `mFeeSwitch` state. Any other row is only marked, and only when it differs from
     * `selectedIndex`. For example, in a 4-item list, tapping index 3 reports at once, but tapping
     * index 1 twice redraws just once.
     */
    val adapter: PrescriptionFeeBinder = PrescriptionFeeBinder { _, position, item ->
        if (position == list.lastIndex) {
            selectedIndex = position
            dismiss()
            clearChecked()
            listener(position, item.data,findViewById<Switch>(R.id.mFeeSwitch).isChecked.let { if (it) 1 else 0 })
            adapter.notifyDataSetChanged()
        }else{
            if(selectedIndex!=position){
                selectedIndex = position
                clearChecked()
                item.selected = true
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * -1 means nothing is chosen, and confirm then reports nothing.
     */
    private var selectedIndex = -1

    override fun onCreate() {
        val binding = PopupSelectPrescriptionFeeBinding.bind(popupImplView)
        // `indexOfFirst` returns -1 when no item is flagged, which leaves the popup with no
        // selection.
        val find = list.indexOfFirst { it.selected }
        selectedIndex = find

        binding.feeSwitch.isChecked = checkedByDefault
        binding.feeText.setOnClickListener {
            // The fee is rounded to two decimals and parsed back so it can match item text by
            // value. For example, 12.3 becomes "12.30" and then 12.3, which matches an item "12.3"
            // or "12.30". Items that are not numbers give null and never match. Only the first
            // match is chosen, and no match leaves the selection as it was.
            val feeSu = "%.2f".format(Locale.CHINA, fee).toDouble()
            for(i in list.indices){
                if(feeSu == list[i].data.toDoubleOrNull() ){
                    clearChecked()
                    list[i].selected = true
                    selectedIndex = i
                    adapter.notifyDataSetChanged()
                    break
                }
            }
        }
        // With no item animator, `notifyDataSetChanged` redraws rows without change animations.
        binding.feeList.itemAnimator = null
        binding.feeList.adapter = adapter
        adapter.setList(list)

        // For example, with mode 1, `savedSwitchState` -1 and `switchState` 1, the switch starts
        // on.
        if (mode == 0) {
            binding.feeSwitch.isChecked = switchState == 1
        } else {
            if (savedSwitchState != -1) {
                binding.feeSwitch.isChecked = savedSwitchState == 1
            } else {
                binding.feeSwitch.isChecked = switchState == 1
            }
        }

        // The popup dismisses first and then reports, but only when a row is chosen.
        binding.confirmButton.setOnClickListener {
            dismiss()
            if (selectedIndex != -1) {
                listener(selectedIndex, list[selectedIndex].data,findViewById<Switch>(R.id.mFeeSwitch).isChecked.let { if (it) 1 else 0 })
            }
        }
    }

    private fun clearChecked() = list.forEach { it.selected = false }

    override fun getImplLayoutId(): Int = R.layout.popup_select_prescription_fee

    /**
     * Height is capped at 70% of the screen, so a 2000 px screen allows 1400 px.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.7f).toInt()
}
