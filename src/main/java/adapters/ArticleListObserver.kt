/*
 * Replaces the picker's items with the loaded list and redraws it, then shows the empty page when
 * the list is empty.
 */
package adapters

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.advisory.chat.article.ChooseArticleActivity

/**
 * The doctor's articles fill the picker; a new list clears the selection.
 */
class ArticleListObserver(private val activity: ChooseArticleActivity) : Observer<PatientArticle> {
    override fun onChanged(value: PatientArticle) {
        activity.items.clear()
        activity.items.addAll(value.list)
        // -1 marks that no row is chosen, because an old index could point at a different article
        // in the new list.
        activity.articleBinder.selectedPosition = -1
        activity.adapter.notifyDataSetChanged()
        if (activity.items.isEmpty()) activity.showEmpty() else activity.showContent()
    }
}
