/*
 * Shows a bottom sheet of SelectorItem rows with single selection, with its height capped at 55%
 * of the screen. n() hides the title when it is empty and takes the first preselected row as
 * selectedIndex. It then registers ListItemBinder with a click callback. Picking a different row
 * clears every selected flag, marks the clicked item, notifies listener, and redraws only the old
 * and new rows.
 */
package com.calriria.doctor.ui.popup.bottom.noSure

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R

import app.listitem.ListItemBinder
import app.ui.selector.ItemClickListener
import app.ui.selector.SelectorItem

import me.drakeet.multitype.MultiTypeAdapter

class BottomListNoSurePopup<T>(
    context: Context,
    val title: String,
    private val selectable: Boolean,
    val list: List<SelectorItem<T>>,
    var listener: ItemClickListener<SelectorItem<T>>?
): BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_common_bottom_list_no_sure

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    /**
     * Position of the selected row, or -1 when there is none. It is kept in step with the items'
     * selected flags.
     */
    private var selectedIndex: Int = -1

    override fun n() {
        if (title.isEmpty()) {
            findViewById<TextView>(R.id.tvTitle).setVisible(false)
        } else {
            findViewById<TextView>(R.id.tvTitle).setVisible(true)
            findViewById<TextView>(R.id.tvTitle).text = title
        }

        // If several items arrive selected, only the first counts here. The others stay marked
        // until a new pick clears all flags.
        selectedIndex = list.indexOfFirst {
            it.selected
        }

        val adapter = MultiTypeAdapter(list).apply {
            // Single selection: clear the others, refresh the changed rows, then dismiss
            register(SelectorItem::class.java, ListItemBinder(
                selectable,
                { view: View, index: Int, data: SelectorItem<T> ->
                    if (selectedIndex != index) {
                        val last = selectedIndex
                        selectedIndex = index
                        list.forEach {
                            it.selected = false
                        }
                        data.selected = true
                        listener?.onItemClick(view, index, data)

                        // -1 means nothing was selected before, so there is no old row to redraw.
                        if (last != -1) {
                            notifyItemChanged(last)
                        }
                        notifyItemChanged(index)
                    }
                    // Runs on every click, including a tap on the already selected row, which
                    // skips the selection update.
                    this@BottomListNoSurePopup.d()
                }
            ))
        }
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
    }
}
