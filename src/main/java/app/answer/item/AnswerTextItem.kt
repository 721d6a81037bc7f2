/*
 * Adapter item that inflates item_group_empty and shows each bound string in the tvAnswer TextView
 * found inside that layout.
 */
package app.answer.item

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder

class AnswerTextItem : LayoutInflatingAdapter<String>() {

    override fun getLayoutResId(): Int {
        return R.layout.item_group_empty
    }

    override fun onBindViewHolder(holder: Holder, item: String) {
        holder as Holder
        val text = holder.containerView.findViewById<TextView>(R.id.tvAnswer)
        // Setting the text on every bind replaces whatever a recycled row showed before.
        text.setText(item as String)
    }
}
