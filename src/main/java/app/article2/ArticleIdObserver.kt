/*
 * Stores an observed ArticleId's art_id on the edit activity, then calls s on its publishDialog;
 * any value that is not an ArticleId throws ClassCastException.
 */
package app.article2

import androidx.lifecycle.Observer
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.ui.home.article.edit.ArticleEditActivity

class ArticleIdObserver(private val activity: ArticleEditActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        activity.articleId = (t as ArticleId).art_id
        activity.publishDialog.s()
    }
}
