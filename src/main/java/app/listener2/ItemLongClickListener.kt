/*
 * Handles a long press on an item view by calling b on the adapter's d listener with the holder's
 * adapter position minus adapter.a(). It returns b's result, or false when there is no listener,
 * so the press is then not consumed.
 */
package app.listener2

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemLongClickListener(private val adapter: MultiItemTypeAdapter, private val holder: ViewHolder) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (adapter.d != null) {
            val position = holder.adapterPosition - adapter.a()
            return adapter.d!!.b(position)
        }
        return false
    }
}
