/*
 * Binds a group header row of the grouped article list: the item is cast to ArticleGroup.GroupHead
 * and its title is shown in the header layout's title view.
 */
package app.adapters

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.ui.widget.adapter.Holder

class GroupHeadItemDelegate : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_article_group
    }

    override fun onBindViewHolder(holder: Holder, data: Any) {
        holder as Holder
        data as ArticleGroup.GroupHead

        with(holder.containerView) {
            findViewById<TextView>(R.id.titleView).text = data.title
        }
    }
}
