/*
 * Forwards a click on an item view to the adapter's d listener. It passes the holder's adapter
 * position minus adapter.a(), and nothing happens when d is null.
 */
package app.listener2

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemClickListener(private val adapter: MultiItemTypeAdapter, private val holder: ViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val listener = adapter.d
        listener?.a(holder.adapterPosition - adapter.a())
    }
}
