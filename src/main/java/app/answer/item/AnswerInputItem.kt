/*
 * Adapter item that inflates the answer input layout and, on each bind, sets the EditText hint
 * from the constructor's description; the bound string item itself is not used.
 */
package app.answer.item

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder

class AnswerInputItem(
    private val description: String,
) : LayoutInflatingAdapter<String>() {

    override fun getLayoutResId(): Int {
        return R.layout.item_answer_input
    }

    override fun onBindViewHolder(holder: Holder, item: String) {
        holder as Holder
        item as String
        val input = holder.containerView.findViewById<EditText>(R.id.etAnswer)
        // An empty description falls back to a fixed default hint, so the field is not left
        // without one.
        input.setHint(if (description.isEmpty()) "请根据问题进行描述" else description)
    }
}
