package power

import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * Static layout. Nothing is bound from the string item.
 */
class TextItemDelegate : LayoutInflatingAdapter<String>() {
    override fun getLayoutResId(): Int = 2131493265
    override fun onBindViewHolder(holder: Holder, item: String) {
    }
}
