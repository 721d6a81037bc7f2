/*
 * Shows a titled bottom sheet of BottomData rows in a RecyclerView, with its height capped at 55%
 * of the screen. n() sets the title, builds a MultiTypeAdapter over the list and registers
 * ItemDelegate for BottomData, whose row clicks are relayed to the optional listener.
 */
package com.calriria.doctor.ui.popup.bottom.list

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R

import app.adapter.item.ItemDelegate
import app.ui.selector.ItemClickListener
import bottom.BottomData

import me.drakeet.multitype.MultiTypeAdapter

class BottomListPopup<T : Any>(
    context: Context,
    val title: String,
    val list: List<BottomData<T>>,
    val listener: ItemClickListener<BottomData<T>>?
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_bottom_list

    /**
     * 55% of ScreenUtils.getScreenHeight(), truncated toward zero: 1920 gives 1056.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    override fun n() {
        findViewById<TextView>(R.id.tvTitle).text = title

        val adapterList = MultiTypeAdapter(list)
        // The wrapper relays each click with its view, position and data. A null listener leaves
        // the rows inert instead of failing.
        adapterList.register(BottomData::class.java, ItemDelegate(object : ItemClickListener<BottomData<T>> {
            override fun onItemClick(view: View, position: Int, data: BottomData<T>) {
                listener?.onItemClick(view, position, data)
            }
        }))
        findViewById<RecyclerView>(R.id.bottomRecyclerView).adapter = adapterList
        adapterList.notifyDataSetChanged()
    }
}
