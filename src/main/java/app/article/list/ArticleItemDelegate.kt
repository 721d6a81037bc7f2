/*
 * Binds one article entry of a grouped list by inflating the child-item layout, showing the
 * article title and attaching a click listener that opens that article.
 */
package app.article.list

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * viewType is fixed for each delegate instance and is sent as the article group type extra when a
 * row is clicked.
 */
class ArticleItemDelegate(val viewType: Int) : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_recipe_guide_child_item
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        val holderX = holder as Holder
        // Items handed to this delegate must be ArticleGroup.Article, or this cast throws a
        // ClassCastException.
        val article = item as ArticleGroup.Article
        val view = holderX.containerView

        view.findViewById<TextView>(R.id.contentView).text = article.title

        view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(ArticleClickListener(view, article, this))
    }
}
