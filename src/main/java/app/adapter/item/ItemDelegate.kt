/*
 * Binds one row of a bottom list: it shows the item's data as text and makes the row container's
 * tap report this delegate, the holder and the item through an AdvisoryItemClickListener.
 */
package app.adapter.item

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder

import advisory.AdvisoryItemClickListener
import app.ui.selector.ItemClickListener
import app.widget.adapter.LayoutInflatingAdapter
import bottom.BottomData

class ItemDelegate<T>(@JvmField val onItemClick: ItemClickListener<BottomData<T>>) : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId() = R.layout.binder_bottom_list

    override fun onBindViewHolder(holder: Holder, data: Any) {
        val h = holder as Holder
        // Unchecked casts: data must be a BottomData, or binding throws ClassCastException.
        val item = data as BottomData<T>
        val view = h.containerView
        view.findViewById<TextView>(R.id.titleView).text = item.data.toString()
        view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(AdvisoryItemClickListener(this, h, item))
    }

}
