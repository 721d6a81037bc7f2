/*
 * Shows each String item in an item_drug_weight row with "g" appended, so "10" appears as "10g".
 * The click callback gets the raw string without the suffix.
 */
package ui.drug.adapter

import androidx.recyclerview.widget.RecyclerView
import app.util.setThrottleClick
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_drug_weight.view.*

class StringItemAdapter internal constructor(private val listener: (String) -> Unit)
    : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId() = R.layout.item_drug_weight

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as String
        holder.containerView.apply {
            tvContent.text = item + "g"
            tvContent.setThrottleClick {
                listener(item)
            }
        }
    }
}
