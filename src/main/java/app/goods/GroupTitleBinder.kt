/*
 * Inflates binder_title and shows a GroupTitle's title in titleView. Binding any other item type
 * throws ClassCastException at the cast, so this binder must be registered only for GroupTitle.
 */
package app.goods

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder

class GroupTitleBinder : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int = R.layout.binder_title

    override fun onBindViewHolder(holder: Holder, any: Any) {
        holder as Holder
        val title = any as GroupTitle
        val view = holder.containerView
        view.findViewById<TextView>(R.id.titleView).text = title.title
    }
}
