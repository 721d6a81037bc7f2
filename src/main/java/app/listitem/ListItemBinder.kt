/*
 * Binds one row of a bottom list: each item is cast to SelectorItem, its data is turned into a
 * label, its selection is shown by text color, and taps are forwarded through ItemClickListener to
 * onItemClick. A split line is shown only when showSplitLine is set and the row is not the first.
 */
package app.listitem

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.BankName
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.widget.adapter.Holder
import app.ui.selector.SelectorItem
import app.widget.adapter.LayoutInflatingAdapter

class ListItemBinder<T>(
    val showSplitLine: Boolean,
    val onItemClick: ((View, Int, SelectorItem<T>) -> Unit)?
) : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int = R.layout.binder_bottom_list_no_sure

    override fun onBindViewHolder(holder: Holder, item: Any) {
        val holder1 = holder as Holder
        @Suppress("UNCHECKED_CAST")
        val todo = item as SelectorItem<T>
        val itemView = holder1.containerView
        if (showSplitLine) {
            val splitLine = itemView.findViewById<View>(R.id.splitLine)
            // Row 0 hides its line, so lines appear only between rows, e.g. a three-row list shows
            // lines above rows 1 and 2.
            splitLine.setVisible(holder1.getLayoutPosition() != 0)
        } else {
            val splitLine = itemView.findViewById<View>(R.id.splitLine)
            splitLine.setVisible(false)
        }

        val textView = itemView.findViewById<TextView>(R.id.tvContent)
        // Selected items use a different text color
        val color = ContextCompat.getColor(
            itemView.getContext(),
            if (todo.selected) 2131100125 else 2131099842
        )
        textView.setTextColor(color)

        // Two known data types supply their name fields; any other type falls back to toString().
        val title = when (val data = todo.data) {
            is PrescriptionUse.UseBean -> {
                data.useName
            }
            is BankName.BankBean -> {
                data.bank_name
            }
            else -> {
                data.toString()
            }
        }
        textView.setText(title)

        // A new listener is set on each bind so it captures this row's current item.
        textView.setOnClickListener(ItemClickListener(this, holder1, todo))
    }
}
