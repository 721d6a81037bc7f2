/*
 * Supplies the item_at_index layout for String items; binding only casts the item to String, so a
 * non-String item throws ClassCastException.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder

class StringItemDelegate : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_at_index
    }

    override fun onBindViewHolder(holder: Holder, data: Any) {
        holder as Holder
        data as String
        // This item type has nothing to bind.
    }
}
