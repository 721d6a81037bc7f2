/*
 * Shows a bottom sheet that lists items, highlights the current selection and reports the chosen
 * item through selectListener. n() binds the layout and defaults the selection to the first item.
 * It also wires an optional confirm button and builds a BottomListAdapter whose row taps come back
 * to a callback in the popup. That callback updates selectedItem in both the popup and the
 * adapter, so the highlight and the confirm button see the same item. In confirm mode a tap only
 * moves the highlight, and the confirm button delivers the item. Otherwise a tap delivers the item
 * at once and calls d().
 */
package com.calriria.doctor.view.popup

import android.content.Context
import android.view.View

import app.util.setThrottleClick as throttleClick
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.CommonPrice
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.QuickReplyTypeBean
import com.calriria.doctor.databinding.AdapterBottomListBinding
import com.calriria.doctor.databinding.PopupCommonBottomListBinding

import app.ui.imageupload.TextColorHelper
import popup.PopupConfig

class CommonBottomListPopup<T>(
    context: Context,
    private val title: String,
    private val headContent: String,
    private var selectedItem: T?,
    private val items: List<T>,
    private val confirmMode: Boolean,
    private val showTitle: Boolean,
    private val selectListener: (T) -> Unit
) : BottomPopupView(context) {
    /**
     * This is assigned in n() before any row can be tapped, and the row-tap callback reads it.
     */
    private lateinit var bottomAdapter: BottomListAdapter<T>
    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_bottom_list
    }

    override fun n() {
        val binding = PopupCommonBottomListBinding.bind(popupImplView)

        // When selectedItem is null, items must not be empty, because items[0] is read here.
        if (selectedItem == null) {
            selectedItem = items[0]
        }
        binding.tvTitle.apply {
            text = title
            visibility = if (showTitle) View.VISIBLE else View.GONE
        }
        binding.tvSure.apply {
            visibility = if (confirmMode) View.VISIBLE else View.GONE
            throttleClick {
                // The selection is non-null here because of the default set above, unless the list
                // itself holds null.
                selectListener(selectedItem!!)
                d()
            }
        }
        // An empty headContent leaves tvHeadContent as the layout defines it.
        if (headContent.isNotEmpty()) {
            binding.tvHeadContent.setVisible(true)
            binding.tvHeadContent.text = headContent
        }
        // Both copies of the selection are updated so the confirm button and the row backgrounds
        // agree. Each case calls notifyDataSetChanged so the old and new rows are redrawn.
        bottomAdapter = BottomListAdapter(selectedItem) {
            selectedItem = it
            bottomAdapter.selectedItem = it
            if (confirmMode) {
                bottomAdapter.notifyDataSetChanged()
            } else {
                bottomAdapter.notifyDataSetChanged()
                selectListener(it)
                d()
            }
        }
        // With no item animator, the full rebind after each selection change redraws rows without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = bottomAdapter
        bottomAdapter.setList(items)
    }

    /**
     * The height is capped at 55% of ScreenUtils.getScreenHeight(), e.g. 2000 gives 1100.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * .55f).toInt()
    }

    /**
     * Renders one row per item and picks the selected or unselected background by comparing the
     * item with selectedItem using ==.
     */
    class BottomListAdapter<T>(
        var selectedItem: T?,
        val selectListener: (T) -> Unit,
    ) : BaseBindingAdapter<T, AdapterBottomListBinding>() {
        override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: T) {
            val binding = holder.binding as AdapterBottomListBinding
            val selectRes = R.drawable.common_bottom_list_select_shape
            val unselectRes = R.drawable.common_bottom_list_unselect_shape

            // Only these five types get text and a background; a row of any other type keeps
            // whatever the reused view already shows.
            when (item) {
                is Hospital.HospitalBean -> {
                    binding.containerLayout.setBackgroundResource(if (selectedItem == item) selectRes else unselectRes)
                    binding.textView.text = item.hospital_name
                }

                is CommonString -> {
                    binding.containerLayout.setBackgroundResource(if (selectedItem == item) selectRes else unselectRes)
                    binding.textView.text = item.content
                }

                is CommonPrice -> {
                    // A CommonPrice with id -1 is never highlighted and is drawn in color3. For
                    // example, id -1 gives the unselected shape even when it equals selectedItem.
                    binding.containerLayout.setBackgroundResource(if (selectedItem == item && item.id != -1) selectRes else unselectRes)
                    binding.textView.text = item.price
                    TextColorHelper.setTextColorRes(if (item.id == -1) R.color.color3 else R.color.black, binding.textView)
                }

                is QuickReplyTypeBean -> {
                    binding.containerLayout.setBackgroundResource(if (selectedItem == item) selectRes else unselectRes)
                    binding.textView.text = item.typeName
                }

                is String -> {
                    binding.containerLayout.setBackgroundResource(if (selectedItem == item) selectRes else unselectRes)
                    binding.textView.text = item
                }
            }
            // Every row, whatever its type, forwards its item on a throttled tap.
            binding.containerLayout.throttleClick {
                selectListener(item as T)
            }
        }
    }

    companion object {
        /**
         * @param headContent 标题前的文字
         * @param showTitle 是否显示标题
         * @param confirmMode 是否需要确定按钮来选择item
         */
        fun <T> newInstance(
            context: Context,
            title: String,
            selectedItem: T?,
            items: List<T>,
            confirmMode: Boolean,
            showTitle: Boolean = true,
            headContent: String = "",
            selectListener: (T) -> Unit
        ): CommonBottomListPopup<T> {
            val popup = CommonBottomListPopup(
                context = context,
                title = title,
                headContent = headContent,
                selectedItem = selectedItem,
                items = items,
                confirmMode = confirmMode,
                showTitle = showTitle, selectListener = selectListener
            )
            // Each popup gets a fresh PopupConfig with type 1, stored in a_5. CommonTextPopup
            // stores its config without setting type.
            val popupInfo = PopupConfig()
            popupInfo.type = 1
            popup.a_5 = popupInfo
            return popup
        }

        /** newInstance with the selection handler named action. */
        fun <T> create(
            context: Context,
            title: String,
            selectedItem: T?,
            items: List<T>,
            confirmMode: Boolean,
            showTitle: Boolean = true,
            headContent: String = "",
            action: (T) -> Unit
        ): CommonBottomListPopup<T> =
            newInstance(context, title, selectedItem, items, confirmMode, showTitle, headContent, action)
    }
}
