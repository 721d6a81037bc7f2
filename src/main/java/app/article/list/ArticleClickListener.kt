/*
 * When an article row is tapped, opens the screen registered under the recipelGuide route, passing
 * the article id and the delegate's view type as extras.
 */
package app.article.list

import android.view.View
import app.util4.route
import com.calriria.doctor.data.ArticleGroup

class ArticleClickListener(
    private val view: View,
    private val article: ArticleGroup.Article,
    private val adapter: ArticleItemDelegate
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.context.route(
            "recipelGuide",
            "EXTRA_ARTICLE_ID" to article.art_id,
            "EXTRA_ARTICLE_GROUP_TYPE" to adapter.viewType
        )
    }
}
