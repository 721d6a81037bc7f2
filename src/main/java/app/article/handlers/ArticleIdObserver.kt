/*
 * Takes a newly saved article ID, stores its artId on the paste activity, and only then calls s()
 * on the activity's publishDialog value.
 */
package app.article.handlers

import androidx.lifecycle.Observer
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity

/**
 * Article Id Observer
 *
 * 文章ID更新Observer
 */
class ArticleIdObserver(private val activity: ArticlePasteActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        // The cast is unchecked, so any value that is not an ArticleId throws ClassCastException.
        val articleId = t as ArticleId
        activity.articleId = articleId.artId
        activity.publishDialog.value.s()
    }
}
