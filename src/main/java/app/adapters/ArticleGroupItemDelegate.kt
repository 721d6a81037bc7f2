/*
 * Binds one article row of a grouped list: it casts the item to ArticleGroup.GroupItem, shows the
 * article title, sets the row background and makes a tap on the container open that article's
 * detail by its art_id.
 */
package app.adapters

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.ui.widget.adapter.Holder

class ArticleGroupItemDelegate(val viewType: Int) : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int {
        return R.layout.item_article_group_inside
    }

    override fun onBindViewHolder(holder: Holder, data: Any) {
        holder as Holder
        data as ArticleGroup.GroupItem

        with(holder.containerView) {
            findViewById<TextView>(R.id.contentView).text = data.article.title
            if (data.isLast)
                rootView.setBackgroundResource(R.drawable.white4left_right_bottom_10corner)
            else
                rootView.setBackgroundResource(R.drawable.white4left_right_bottom_10corner)
            // Each bind sets a new listener that captures the current item, so a recycled row
            // opens the article it now shows.
            findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                context.goArticleDetail(1, "", data.article.art_id)
            }
        }
    }
}
