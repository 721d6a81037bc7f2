/*
 * Reacts to a selected article by asking the repository, through the view model, to unpublish it
 * by artId. A non-cancelable dialog is shown while the request runs.
 */
package app.article

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.home.article.PatientArticleActivity

class ArticleSelectObserver(
    private val activity: PatientArticleActivity
) : Observer<PatientArticle.Article> {
    override fun onChanged(t: PatientArticle.Article) {
        activity.viewModel.run {
            launchOnlySuccess({
                repository.unpublishArticle(t.artId)
            }, {
                // The result is pushed into emptyData for its observers. Failures only show their
                // message as a toast.
                emptyData.value = it
            }, {
                showToast(it.message)
            }, isShowDialog = true, isCancelable = false)
        }
    }
}
