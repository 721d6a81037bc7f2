/*
 * Binds the section-title rows of the article list by inflating the title layout and writing the
 * item string into its titleView.
 */
package app.article.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder

class TitleItemDelegate : LayoutInflatingAdapter<Any>() {
    override fun onBindViewHolder(holder: Holder, item: Any) {
        val holderX = holder as Holder
        // Items must be Strings, or this cast throws a ClassCastException.
        val title = item as String
        holderX.containerView.findViewById<TextView>(R.id.titleView).text = title
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_recipe_guide_item_title
    }
}
