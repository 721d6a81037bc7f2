/*
 * Binds the separator layout only; the String item is ignored, so the row stays exactly as
 * inflated.
 */
package power

import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder

class TextItemDelegate : LayoutInflatingAdapter<String>() {
    override fun getLayoutResId(): Int = R.layout.binder_my_power_separator
    override fun onBindViewHolder(holder: Holder, item: String) {
    }
}
