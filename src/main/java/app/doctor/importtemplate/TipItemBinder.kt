/*
 * Binds a plain tip row. The item data must be a String, which is shown as the tip text; any other
 * data type fails the cast.
 */
package app.doctor.importtemplate

import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_import_tip.view.*

class TipItemBinder : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_import_tip
    }

    override fun onBindViewHolder(holder: Holder, data: Any) {
        val realHolder = holder as Holder
        val bean = data as String
        realHolder.containerView.tipView.text = bean
    }
}
