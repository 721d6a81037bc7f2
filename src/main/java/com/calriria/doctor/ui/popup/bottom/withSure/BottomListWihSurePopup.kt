/*
 * Bottom popup that lists SelectableItem entries through a MultiTypeAdapter and reports the chosen
 * one only when the confirm view is tapped. The override n binds the title and list and takes the
 * starting selection from the first item flagged selected. It also wires confirm to call b and
 * then the listener with selectedIndex and selectedItem.
 */
package com.calriria.doctor.ui.popup.bottom.withSure

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.register
import app.base.common.ui.popup.list.binder.SelectItemCallback
import app.base.common.ui.popup.list.binder.SelectableItemBinder
import app.base.common.ui.popup.item.ItemSelectListener
import app.base.common.ui.popup.item.SelectableItem
import lib.utils.common.cache.CacheUtils

/**
 *@desc      : 列表弹窗（确认）
 */
class BottomListWihSurePopup<T>(
    context: Context,
    val title: String, val list: List<SelectableItem<T>>,
    var listener: ItemSelectListener<SelectableItem<T>>?
) : BottomPopupView(context) {

    /**
     * Caps the height at 55% of the screen height; for example, a 2000 px screen gives 1100.
     */
    override fun getMaxHeight() = (0.55f * CacheUtils.getScreenHeight()).toInt()
    override fun getImplLayoutId() = R.layout.popup_common_bottom_list_with_sure

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * -1 means no selection, and confirm ignores taps while it holds that value.
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
        }

    /**
     * Reads list[0] at construction, so building the popup with an empty list throws
     * IndexOutOfBoundsException.
     */
    var selectedItem: SelectableItem<T> = list[0]
        set(value) {
            field = value
        }

    override fun n() {
        getCachedView<TextView>(R.id.tvTitle).setText(title)
        val adapter = MultiTypeAdapter(list)
        adapter.register(
            SelectableItemBinder<T>(SelectItemCallback<T>(this, adapter))
        )
        getCachedView<RecyclerView>(R.id.mRecycler).adapter = adapter
        adapter.notifyDataSetChanged()
        // Takes the first flagged item: flags false, true, true give 1. With no flag set the index
        // is -1 and selectedItem keeps list[0].
        selectedIndex = list.indexOfFirst { it.selected }
        if (-1 != selectedIndex) {
            selectedItem = list[selectedIndex]
        }
        getCachedView<TextView>(R.id.tvSure).setOnClickListener {
            if (-1 == selectedIndex) {
                return@setOnClickListener
            }
            this@BottomListWihSurePopup.b()
            listener?.onItemSelected(it, selectedIndex, selectedItem)
        }
    }

    // Looks a child view up once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> getCachedView(id: Int): V {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view as V
    }
}
