/*
 * Shows a bottom sheet that lists SelectorItem values under a title, with the selected item in
 * green and the others in grey. onCreate registers SelectItemBinder for the items. Tapping an item
 * makes it the only selected one in the caller's list, refreshes the list, dismisses the sheet and
 * reports the item's data as a string. getMaxHeight caps the height.
 */
package com.calriria.doctor.ui.popup

import app.widget.adapter.LayoutInflatingAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.popup_day_num_select.view.*
import me.drakeet.multitype.MultiTypeAdapter
import app.ui.selector.ItemClickListener
import app.ui.selector.SelectorItem

class DayNumSelectPopup(
    mContext: Context,
    private val title: String,
    private val list: MutableList<SelectorItem<String>>,
    private val selectListener: ItemClickListener<String>? = null
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_day_num_select
    }

    override fun onCreate() {
        tvTitle.text = title

        val adapter = MultiTypeAdapter()
        // The selected flags are changed in the caller's list object itself, not in a copy.
        adapter.register(SelectorItem::class.java, SelectItemBinder { view, position, selectedItem ->
            for (item in list) {
                item.selected = false
            }
            selectedItem.selected = true
            adapter.notifyDataSetChanged()
            // The listener is called after dismiss, with the view, the position and
            // data.toString(); for example, data 7 arrives as "7".
            dismiss()
            selectListener?.onItemClick(view, position, selectedItem.data.toString())
        })
        adapter.setItems(list)
        mRecycler.adapter = adapter
        // Scrolls to the first item already marked selected when the sheet opens.
        mRecycler.scrollToPosition(list.indexOfFirst { it.selected })

    }

    /**
     * 设置最大高度
     */
    override fun getMaxHeight(): Int {
        // Height is capped at 55% of ScreenUtils.getScreenHeight(), truncated; for example 2000 gives 1100.
        return (ScreenUtils.getScreenHeight() * .55f).toInt()
    }

    // 列表适配器
    class SelectItemBinder(val onItemClick: (View, Int, SelectorItem<*>) -> Unit) : LayoutInflatingAdapter<Any>() {

        // 绑定列表项并设置点击
        override fun onBindViewHolder(holder: Holder, data: Any) {
            val mHolder = holder as Holder
            val item = data as SelectorItem<*>
            val itemView = mHolder.containerView

            // The colour follows item.selected at bind time, which is why the click handler calls
            // notifyDataSetChanged after moving the flag.
            itemView.findViewById<TextView>(R.id.tvContent)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (item.selected) R.color.green_28BB5F else R.color.color_a6a6a6
                    )
                )
            itemView.findViewById<TextView>(R.id.tvContent).text = item.data.toString()

            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not captured at bind time.
                onItemClick.invoke(itemView, mHolder.adapterPosition, item)
            }
        }

        override fun getLayoutResId(): Int {
            return R.layout.adapter_popup_list_select_item
        }
    }


}
