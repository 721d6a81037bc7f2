/*
 * Shows a bottom sheet with a fixed title over a list of SelectorItem rows, lets the user pick one
 * row, and reports that pick when the confirm view is tapped. Tapping a row records its position
 * and item, clears every item's selected flag, marks the tapped item and redraws the whole list.
 * The confirm handler passes selectedIndex and its item to listener, then dismisses. The list must
 * not be empty, because construction reads its first element.
 */
package com.calriria.doctor.ui.popup.refuse

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import me.drakeet.multitype.MultiTypeAdapter
import app.ui.selector.ItemClickListener
import app.ui.selector.SelectorBinder
import app.ui.selector.SelectorItem

class BottomSelectorPopupView<T>(
    context: Context,
    val list: List<SelectorItem<T>>
) : BottomPopupView(context) {

    companion object {
        private const val INITIAL_INDEX = 0
    }

    val enabled = true
    val title: String = "请选择拒绝原因"
    /**
     * Starts at 0, so confirming without tapping any row reports the first item.
     */
    var selectedIndex = INITIAL_INDEX
    var selectedItem = list[INITIAL_INDEX]
    var listener: ItemClickListener<SelectorItem<T>>? = null

    override fun getImplLayoutId(): Int = R.layout.pow_dialog_bottom_selector

    override fun n() {
        val adapter = MultiTypeAdapter(list)
        adapter.register(SelectorItem::class.java as Class<SelectorItem<T>>, SelectorBinder<T> { _, position, _ ->
            if (enabled) {
                selectedIndex = position
                selectedItem = list[position]
                clearSelection()
                list[selectedIndex].selected = true
                adapter.notifyDataSetChanged()
            }
        })

        findViewById<TextView>(R.id.bottomSelectorTitle).text = title

        findViewById<RecyclerView>(R.id.bottomSelectorRecyclerView).adapter = adapter
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.bottomSelectorConfirm).setOnClickListener {
            listener?.onItemClick(it, selectedIndex, list[selectedIndex])
            dismiss()
        }
    }


    /**
     * Runs before the tapped item is flagged, so at most one item stays selected after a tap.
     */
    fun clearSelection() {
        list.forEach { it.selected = false }
    }

    /**
     * For a reported screen height of 2000 this returns 1100; toInt drops any fraction.
     */
    override fun getMaxHeight(): Int {
        // Caps the popup at 55% of the value returned by ScreenUtils.getScreenHeight().
        return (ScreenUtils.getScreenHeight() * 0.55F).toInt()
    }
}
