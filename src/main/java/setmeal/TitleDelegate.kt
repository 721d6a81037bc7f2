/*
 * Binds a plain String item as the text of a section title.
 */
package setmeal

import app.widget.adapter.LayoutInflatingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.adapter_set_meal_title.view.*

class TitleDelegate : LayoutInflatingAdapter<Any>() {

    override fun onBindViewHolder(holder: Holder, item: Any) {
        val vh = holder as Holder
        // Items routed to this delegate must be Strings; any other type makes this cast throw
        // ClassCastException.
        val title = item as String
        vh.containerView.titleView.text = title
    }

    override fun getLayoutResId(): Int =
            R.layout.adapter_set_meal_title
}
