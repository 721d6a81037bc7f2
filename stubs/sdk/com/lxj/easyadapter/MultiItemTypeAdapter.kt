// Stand-in for XPopup's EasyAdapter MultiItemTypeAdapter (unserved library): the adapter's header count and item-click listener, under the names the app's code uses
package com.lxj.easyadapter

import androidx.recyclerview.widget.RecyclerView

abstract class MultiItemTypeAdapter : RecyclerView.Adapter<ViewHolder>() {
    /** hears a tap on an item, given the item's position among the data */
    fun interface OnItemClickListener {
        fun a(position: Int)

        /** hears a long press on an item; true when it handled the press (none by default) */
        fun b(position: Int): Boolean = false
    }

    /** the item-click (and long-press) listener */
    @JvmField var d: OnItemClickListener? = null

    /** header rows before the data */
    open fun a(): Int = 0
}
